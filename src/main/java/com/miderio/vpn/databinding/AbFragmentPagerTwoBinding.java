/*
 * Turns the ab_fragment_pager_two layout into an object whose final fields are its
 * ConstraintLayout root and three required child views, so callers read fields instead of
 * repeating id lookups. Both inflate overloads end in bind, which finds each child by id and
 * either passes them all to the private constructor or throws naming the first id it could not
 * find.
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

public final class AbFragmentPagerTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abSubtitle;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView imageView9;

  private AbFragmentPagerTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abSubtitle, @NonNull TextView abTitle, @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.abSubtitle = abSubtitle;
    this.abTitle = abTitle;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbFragmentPagerTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbFragmentPagerTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the new root; attachToRoot stays
    // false so the call returns the root rather than the parent, and attaching happens next, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ab_fragment_pager_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbFragmentPagerTwoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Children are checked in the order written: if ab_subtitle is present but ab_title is not, id
    // still holds the ab_title id on exit and imageView9 is never searched.
    missingId: {
      id = R.id.ab_subtitle;
      TextView abSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (abSubtitle == null) {
        break missingId;
      }

      id = R.id.ab_title;
      TextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // rootView itself is cast rather than searched for, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new AbFragmentPagerTwoBinding((ConstraintLayout) rootView, abSubtitle, abTitle,
          imageView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
