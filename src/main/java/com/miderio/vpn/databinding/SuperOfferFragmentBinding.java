/*
 * Holds typed references to the twenty-one views of the super_offer_fragment layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate that layout unattached, optionally add it to a
 * parent, and pass the root to bind. bind fetches twenty children by ID in a fixed order, takes
 * the root itself for superOfferBack, and throws a NullPointerException naming the first ID it
 * cannot find, so an instance exists only with every view present.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class SuperOfferFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The back and progressBar ID names are also used by SubscribeContainerBinding; lookups are
   * confined to this root, so views from that layout are never picked up here.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView box;

  /**
   * Holds a FrameLayout, not an ImageButton; only imageButton2 is an ImageButton.
   */
  @NonNull
  public final FrameLayout imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView lines;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView saleTxt;

  @NonNull
  public final ImageView subTitleInYear;

  /**
   * Same object as rootView, since the root carries this ID.
   */
  @NonNull
  public final ConstraintLayout superOfferBack;

  @NonNull
  public final TextView textView;

  /**
   * Holds a FrameLayout, while the other textView fields are TextViews.
   */
  @NonNull
  public final FrameLayout textView11;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerBox;

  @NonNull
  public final TextView titleReporttxt;

  /**
   * Private; bind is its only caller and supplies the root both as rootView and as superOfferBack.
   */
  private SuperOfferFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView box, @NonNull FrameLayout imageButton,
      @NonNull ImageButton imageButton2, @NonNull ImageView imageView,
      @NonNull ImageView imageView21, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView lines,
      @NonNull ProgressBar progressBar, @NonNull TextView saleTxt,
      @NonNull ImageView subTitleInYear, @NonNull ConstraintLayout superOfferBack,
      @NonNull TextView textView, @NonNull FrameLayout textView11, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView timer,
      @NonNull TextView timerBox, @NonNull TextView titleReporttxt) {
    this.rootView = rootView;
    this.back = back;
    this.box = box;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageView = imageView;
    this.imageView21 = imageView21;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lines = lines;
    this.progressBar = progressBar;
    this.saleTxt = saleTxt;
    this.subTitleInYear = subTitleInYear;
    this.superOfferBack = superOfferBack;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.timer = timer;
    this.timerBox = timerBox;
    this.titleReporttxt = titleReporttxt;
  }

  /**
   * Declared as ConstraintLayout rather than View, so callers get the root's own type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root then gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, which bind needs; a
    // passed parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.super_offer_fragment, parent, false);
    // Attaching by hand here requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperOfferFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every lookup, so after a break it names the view that was not found.
      // The order of these checks decides which ID is reported when several are missing, and each
      // lookup casts to its declared type, so a view of another class throws ClassCastException.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.imageButton;
      FrameLayout imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lines;
      ImageView lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saleTxt;
      TextView saleTxt = ViewBindings.findChildViewById(rootView, id);
      if (saleTxt == null) {
        break missingId;
      }

      id = R.id.subTitleInYear;
      ImageView subTitleInYear = ViewBindings.findChildViewById(rootView, id);
      if (subTitleInYear == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own ID is matched by
      // casting the root instead of by a lookup.
      ConstraintLayout superOfferBack = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView11;
      FrameLayout textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerBox;
      TextView timerBox = ViewBindings.findChildViewById(rootView, id);
      if (timerBox == null) {
        break missingId;
      }

      id = R.id.titleReporttxt;
      TextView titleReporttxt = ViewBindings.findChildViewById(rootView, id);
      if (titleReporttxt == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found their views.
      return new SuperOfferFragmentBinding((ConstraintLayout) rootView, back, box, imageButton,
          imageButton2, imageView, imageView21, linearLayout, linearLayout2, lines, progressBar,
          saleTxt, subTitleInYear, superOfferBack, textView, textView11, textView14, textView15,
          textView16, timer, timerBox, titleReporttxt);
    }
    // Only reached through a break. For example, if the layout lacked both timer and timerBox, the
    // timer check runs first, so id holds R.id.timer and the message names timer, not timerBox.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, which is more readable than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
