/*
 * Binds a layout inflated from R.layout.free_server_white to the same two ids and field types as
 * FreeServerBinding, shaderS as a TextView and tabBackFree as an ImageView. Only the layout
 * resource differs. The inflate overloads pass the new root to bind, which looks up shaderS first
 * and then tabBackFree, and throws on the first one it cannot find.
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

public final class FreeServerWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shaderS;

  @NonNull
  public final ImageView tabBackFree;

  private FreeServerWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shaderS,
      @NonNull ImageView tabBackFree) {
    this.rootView = rootView;
    this.shaderS = shaderS;
    this.tabBackFree = tabBackFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeServerWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeServerWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the white variant of the layout; the parent supplies layout params only, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.free_server_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeServerWhiteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Uses the same id as FreeServerBinding, so both layouts must declare it for either binding
      // to succeed.
      id = R.id.shaderS;
      TextView shaderS = ViewBindings.findChildViewById(rootView, id);
      if (shaderS == null) {
        break missingId;
      }

      id = R.id.tabBackFree;
      ImageView tabBackFree = ViewBindings.findChildViewById(rootView, id);
      if (tabBackFree == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, and throws
      // ClassCastException if the layout's root has another type.
      return new FreeServerWhiteBinding((ConstraintLayout) rootView, shaderS, tabBackFree);
    }
    // id still holds whichever lookup failed, so the message names shaderS or tabBackFree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
