/*
 * Holds typed references to the twenty-two views of the subscriptions_fragment layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate that layout unattached, optionally add it
 * to a parent, and hand the root to bind. bind fetches twenty-one children by ID one after another
 * and takes the root itself as the twenty-second, then passes everything to the private
 * constructor. The first absent ID stops the chain and becomes a NullPointerException, so no
 * instance is ever built with a null view.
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

public final class SubscriptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allPur;

  @NonNull
  public final ImageView backSixMonthPrice;

  @NonNull
  public final ImageView backThreeMonthPrice;

  @NonNull
  public final ImageView backoneMonthPrice;

  @NonNull
  public final ImageView backoneYearPrice;

  @NonNull
  public final TextView continueBtn;

  @NonNull
  public final FrameLayout done;

  @NonNull
  public final TextView doneTxt;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView7;

  /**
   * Same object as rootView: the root itself carries the info ID.
   */
  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final RelativeLayout oneMonth;

  @NonNull
  public final TextView oneMonthPrice;

  @NonNull
  public final TextView oneWeekPrice;

  @NonNull
  public final RelativeLayout oneYear;

  @NonNull
  public final TextView oneYearPrice;

  @NonNull
  public final RelativeLayout sixMonth;

  @NonNull
  public final TextView sixMonthPrice;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subscribe;

  @NonNull
  public final RelativeLayout threeMonth;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances; it passes the root twice, as rootView and as
   * info.
   */
  private SubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allPur, @NonNull ImageView backSixMonthPrice,
      @NonNull ImageView backThreeMonthPrice, @NonNull ImageView backoneMonthPrice,
      @NonNull ImageView backoneYearPrice, @NonNull TextView continueBtn, @NonNull FrameLayout done,
      @NonNull TextView doneTxt, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView7,
      @NonNull ConstraintLayout info, @NonNull RelativeLayout oneMonth,
      @NonNull TextView oneMonthPrice, @NonNull TextView oneWeekPrice,
      @NonNull RelativeLayout oneYear, @NonNull TextView oneYearPrice,
      @NonNull RelativeLayout sixMonth, @NonNull TextView sixMonthPrice, @NonNull TextView subTitle,
      @NonNull TextView subscribe, @NonNull RelativeLayout threeMonth, @NonNull TextView title) {
    // Only stores references; no view is looked up or changed here.
    this.rootView = rootView;
    this.allPur = allPur;
    this.backSixMonthPrice = backSixMonthPrice;
    this.backThreeMonthPrice = backThreeMonthPrice;
    this.backoneMonthPrice = backoneMonthPrice;
    this.backoneYearPrice = backoneYearPrice;
    this.continueBtn = continueBtn;
    this.done = done;
    this.doneTxt = doneTxt;
    this.frameLayout = frameLayout;
    this.imageView7 = imageView7;
    this.info = info;
    this.oneMonth = oneMonth;
    this.oneMonthPrice = oneMonthPrice;
    this.oneWeekPrice = oneWeekPrice;
    this.oneYear = oneYear;
    this.oneYearPrice = oneYearPrice;
    this.sixMonth = sixMonth;
    this.sixMonthPrice = sixMonthPrice;
    this.subTitle = subTitle;
    this.subscribe = subscribe;
    this.threeMonth = threeMonth;
    this.title = title;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than the parent; the
    // parent only lends layout parameters here.
    View root = inflater.inflate(R.layout.subscriptions_fragment, parent, false);
    // Attaching by hand keeps bind's input the layout root; a true flag requires a non-null parent
    // for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so after a break id names the view that was
      // absent; because the checks run in this order, only the first missing view is reported.
      // Each lookup also casts to the declared type, so a view of the wrong class throws
      // ClassCastException instead.
      id = R.id.all_pur;
      ImageView allPur = ViewBindings.findChildViewById(rootView, id);
      if (allPur == null) {
        break missingId;
      }

      id = R.id.backSixMonthPrice;
      ImageView backSixMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (backSixMonthPrice == null) {
        break missingId;
      }

      id = R.id.backThreeMonthPrice;
      ImageView backThreeMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (backThreeMonthPrice == null) {
        break missingId;
      }

      id = R.id.backoneMonthPrice;
      ImageView backoneMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (backoneMonthPrice == null) {
        break missingId;
      }

      id = R.id.backoneYearPrice;
      ImageView backoneYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (backoneYearPrice == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // done is checked before done_txt, so if both are missing the message names done.
      id = R.id.done;
      FrameLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.done_txt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own info ID is matched by
      // casting the root directly.
      ConstraintLayout info = (ConstraintLayout) rootView;

      id = R.id.one_month;
      RelativeLayout oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.oneMonthPrice;
      TextView oneMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPrice == null) {
        break missingId;
      }

      id = R.id.oneWeekPrice;
      TextView oneWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekPrice == null) {
        break missingId;
      }

      id = R.id.one_year;
      RelativeLayout oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.oneYearPrice;
      TextView oneYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneYearPrice == null) {
        break missingId;
      }

      id = R.id.six_month;
      RelativeLayout sixMonth = ViewBindings.findChildViewById(rootView, id);
      if (sixMonth == null) {
        break missingId;
      }

      id = R.id.sixMonthPrice;
      TextView sixMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthPrice == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subscribe;
      TextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.three_month;
      RelativeLayout threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the first argument and info are the
      // same ConstraintLayout.
      return new SubscriptionsFragmentBinding((ConstraintLayout) rootView, allPur,
          backSixMonthPrice, backThreeMonthPrice, backoneMonthPrice, backoneYearPrice, continueBtn,
          done, doneTxt, frameLayout, imageView7, info, oneMonth, oneMonthPrice, oneWeekPrice,
          oneYear, oneYearPrice, sixMonth, sixMonthPrice, subTitle, subscribe, threeMonth, title);
    }
    // Only reached through a break. For example, if every view checked before oneWeekPrice exists
    // but oneWeekPrice does not, id still holds R.id.oneWeekPrice, and getResourceName turns it
    // into a package:type/entry name ending in id/oneWeekPrice for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view; nothing is bound in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
