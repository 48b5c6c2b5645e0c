/*
 * Binds the confidential_fragment layout, a ConstraintLayout root holding text paragraphs, images
 * and an accept FrameLayout, to an object whose final fields hold those views. inflate creates the
 * tree and passes it to bind, which resolves thirteen children by id in a fixed order and builds
 * the instance only when all are present; otherwise it throws with the name of the first id that
 * failed.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class ConfidentialFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout accept;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView lastSubTitle;

  @NonNull
  public final TextView paragraph1;

  @NonNull
  public final TextView paragraph2;

  @NonNull
  public final TextView paragraph3;

  @NonNull
  public final TextView paragraph4;

  @NonNull
  public final RelativeLayout scrollConfi;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to obtain an instance, and its null checks ensure every field
   * passed in is non-null.
   */
  private ConfidentialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout accept, @NonNull ImageView imageView5, @NonNull ImageView imageView8,
      @NonNull TextView lastSubTitle, @NonNull TextView paragraph1, @NonNull TextView paragraph2,
      @NonNull TextView paragraph3, @NonNull TextView paragraph4,
      @NonNull RelativeLayout scrollConfi, @NonNull TextView subTitle, @NonNull TextView textView6,
      @NonNull TextView textView8, @NonNull TextView title) {
    this.rootView = rootView;
    this.accept = accept;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.lastSubTitle = lastSubTitle;
    this.paragraph1 = paragraph1;
    this.paragraph2 = paragraph2;
    this.paragraph3 = paragraph3;
    this.paragraph4 = paragraph4;
    this.scrollConfi = scrollConfi;
    this.subTitle = subTitle;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfidentialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfidentialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root only because attachToRoot is false; the parent, if
    // any, just lends layout params. Attaching is done by hand next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.confidential_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfidentialFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the missing view;
    // with accept present and imageView5 absent, the exception reports imageView5 and the eleven
    // later ids stay unchecked.
    missingId: {
      id = R.id.accept;
      FrameLayout accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.lastSubTitle;
      TextView lastSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastSubTitle == null) {
        break missingId;
      }

      id = R.id.paragraph1;
      TextView paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.paragraph2;
      TextView paragraph2 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph2 == null) {
        break missingId;
      }

      id = R.id.paragraph3;
      TextView paragraph3 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph3 == null) {
        break missingId;
      }

      id = R.id.paragraph4;
      TextView paragraph4 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph4 == null) {
        break missingId;
      }

      id = R.id.scrollConfi;
      RelativeLayout scrollConfi = ViewBindings.findChildViewById(rootView, id);
      if (scrollConfi == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the children, the root is cast rather than searched for, so a layout whose root is
      // not a ConstraintLayout throws ClassCastException here, after all thirteen lookups succeed.
      return new ConfidentialFragmentBinding((ConstraintLayout) rootView, accept, imageView5,
          imageView8, lastSubTitle, paragraph1, paragraph2, paragraph3, paragraph4, scrollConfi,
          subTitle, textView6, textView8, title);
    }
    // The block ends only in a return or a break, so this point is reached solely on a missing
    // child; getResourceName turns the numeric id into its readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
