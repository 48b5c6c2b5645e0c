/*
 * Binds a small layout inflated from R.layout.free_server, a ConstraintLayout with one TextView
 * and one ImageView. Both inflate overloads hand the root to bind. bind looks up shaderS and then
 * tabBackFree, stops at the first one missing, and throws with that id's name. It builds the
 * binding only when both are found.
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

public final class FreeServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shaderS;

  @NonNull
  public final ImageView tabBackFree;

  private FreeServerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shaderS,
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
  public static FreeServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards, and only when the
    // flag is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.free_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeServerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order matters for the error message: if both views are missing, only shaderS is
      // named.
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

      // The root cast runs only after both children have been found, and throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FreeServerBinding((ConstraintLayout) rootView, shaderS, tabBackFree);
    }
    // Reached only through a break, with id set to the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
