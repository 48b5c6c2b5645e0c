/*
 * Binds the vip_server layout, a ConstraintLayout root with an ImageView and a TextView, to typed
 * fields. inflate creates the view tree and delegates to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class VipServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabBackVip;

  @NonNull
  public final TextView tabText;

  private VipServerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabBackVip,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBackVip = tabBackVip;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, only shapes the root's layout
    // params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipServerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up in field order: if tabBackVip is missing, tabText is never searched and the
      // error names R.id.tabBackVip.
      id = R.id.tabBackVip;
      ImageView tabBackVip = ViewBindings.findChildViewById(rootView, id);
      if (tabBackVip == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after both
      // children were already found.
      return new VipServerBinding((ConstraintLayout) rootView, tabBackVip, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
