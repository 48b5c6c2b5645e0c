/*
 * Binds the subscribe_container layout, a ConstraintLayout root with a back ImageView, a
 * ProgressBar and a RecyclerView. The inflate overloads inflate the layout and pass its root to
 * bind, which fetches the three children in that order and throws a NullPointerException naming
 * the first missing ID, so every public field of an instance is non-null.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class SubscribeContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView unlockRecycler;

  private SubscribeContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView unlockRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.unlockRecycler = unlockRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscribe_container, parent, false);
    // The view was inflated unattached so that the root, not the parent, goes to bind; adding it
    // here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it names the absent view.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.unlockRecycler;
      RecyclerView unlockRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unlockRecycler == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new SubscribeContainerBinding((ConstraintLayout) rootView, back, progressBar,
          unlockRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
