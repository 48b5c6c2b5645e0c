/*
 * Binds the dialog_contents_notifications layout: inflate builds the tree, bind finds its four
 * required children by ID, and the private constructor stores them with the root.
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

public final class DialogContentsNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allow;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final ImageView title;

  private DialogContentsNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allow, @NonNull TextView dismiss, @NonNull TextView notNow,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.allow = allow;
    this.dismiss = dismiss;
    this.notNow = notNow;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise parent only shapes the root's layout parameters.
   */
  @NonNull
  public static DialogContentsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contents_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentsNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The root has no named field besides the one behind getRoot, and it is cast only when the
    // result is constructed. So a missing child is reported before a root that is not a
    // ConstraintLayout would raise ClassCastException.
    missingId: {
      id = R.id.allow;
      TextView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.not_now;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogContentsNotificationsBinding((ConstraintLayout) rootView, allow, dismiss,
          notNow, title);
    }
    // id still holds the ID of the first missing view; for example, if allow is found but dismiss
    // is not, the message names dismiss's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
