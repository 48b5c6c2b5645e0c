/*
 * Binds the views of the dialog_contents layout: inflate creates the tree, and bind collects ten
 * required children by ID and hands them, with the root, to the private constructor. The first
 * absent ID stops bind with a NullPointerException naming that ID, so a binding is never partly
 * filled.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class DialogContentsBinding implements ViewBinding {
  /**
   * Same object as the public contents field; bind takes both from the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contents;

  @NonNull
  public final ImageView fiveStar;

  @NonNull
  public final ImageView fourStar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView notNow;

  @NonNull
  public final ImageView oneStar;

  @NonNull
  public final ImageView threeStar;

  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView twoStar;

  /**
   * Reachable only through bind, after every view has been checked for null.
   */
  private DialogContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contents, @NonNull ImageView fiveStar,
      @NonNull ImageView fourStar, @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout, @NonNull TextView notNow, @NonNull ImageView oneStar,
      @NonNull ImageView threeStar, @NonNull ImageView title, @NonNull ImageView twoStar) {
    this.rootView = rootView;
    this.contents = contents;
    this.fiveStar = fiveStar;
    this.fourStar = fourStar;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.notNow = notNow;
    this.oneStar = oneStar;
    this.threeStar = threeStar;
    this.title = title;
    this.twoStar = twoStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only to shape the root's layout parameters, and attaches through addView when
   * asked; parent must be non-null in that case.
   */
  @NonNull
  public static DialogContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any ID lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when child views are also missing. It also makes contents and
      // getRoot the same view.
      ConstraintLayout contents = (ConstraintLayout) rootView;

      // Each step stores the ID before searching so that, after a break, id names the missing
      // view; with fiveStar present but fourStar absent, the message names fourStar's ID.
      id = R.id.fiveStar;
      ImageView fiveStar = ViewBindings.findChildViewById(rootView, id);
      if (fiveStar == null) {
        break missingId;
      }

      id = R.id.fourStar;
      ImageView fourStar = ViewBindings.findChildViewById(rootView, id);
      if (fourStar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.not_now;
      TextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.oneStar;
      ImageView oneStar = ViewBindings.findChildViewById(rootView, id);
      if (oneStar == null) {
        break missingId;
      }

      id = R.id.threeStar;
      ImageView threeStar = ViewBindings.findChildViewById(rootView, id);
      if (threeStar == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoStar;
      ImageView twoStar = ViewBindings.findChildViewById(rootView, id);
      if (twoStar == null) {
        break missingId;
      }

      // Argument order must follow the constructor; most arguments are ImageViews, so a swap would
      // compile and bind the wrong view.
      return new DialogContentsBinding((ConstraintLayout) rootView, contents, fiveStar, fourStar,
          imageView4, imageView6, linearLayout, notNow, oneStar, threeStar, title, twoStar);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
