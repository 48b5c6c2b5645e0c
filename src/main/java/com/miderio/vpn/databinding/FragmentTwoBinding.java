/*
 * Binds the region screen, a ScrollView root inflated from R.layout.fragment_two, to a single
 * RecyclerView field. The inflate overloads pass the new root to bind, which finds the one
 * required child or throws with its resource name.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class FragmentTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView regionRecyclerView;

  private FragmentTwoBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView regionRecyclerView) {
    this.rootView = rootView;
    this.regionRecyclerView = regionRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added separately below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required id. If it is absent, the block breaks with id still set, which
      // names region_recycler_view in the error.
      id = R.id.region_recycler_view;
      RecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the layout's root is some other type.
      return new FragmentTwoBinding((ScrollView) rootView, regionRecyclerView);
    }
    // Builds the message from the resource name, which has the form
    // package:id/region_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
