/*
 * Binds the plan picker layout's views to typed fields in one pass. inflate builds the layout and
 * passes its root to bind. bind looks each child up by id in field order and builds the holder
 * only once every lookup has succeeded. A missing id ends the lookups at once and raises an
 * exception that names the resource of that id.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

/**
 * Holds the views of R.layout.new_subscriptions_fragment, the plan picker row of the subscription
 * screen. The root itself is the info view.
 */
public final class NewSubscriptionsFragmentBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and the constructor receives the same object a second
   * time as its info argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout continueBtn;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView descriptionFour;

  @NonNull
  public final TextView descriptionOne;

  @NonNull
  public final TextView descriptionThree;

  @NonNull
  public final TextView descriptionTwo;

  @NonNull
  public final FrameLayout discountMonth;

  @NonNull
  public final FrameLayout discountThreeMonth;

  @NonNull
  public final FrameLayout discountYear;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView imageView16;

  /**
   * This is the same object as rootView, so changing info's visibility, padding or background
   * changes the whole layout.
   */
  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView monthPriceTv;

  @NonNull
  public final TextView monthTimeTv;

  @NonNull
  public final FrameLayout oneMonth;

  @NonNull
  public final FrameLayout oneWeek;

  @NonNull
  public final FrameLayout oneYear;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final FrameLayout threeMonth;

  @NonNull
  public final TextView threeMonthPriceTv;

  @NonNull
  public final TextView threeMonthTimeTv;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView weekPriceTv;

  @NonNull
  public final TextView weekTimeTv;

  @NonNull
  public final TextView yearPriceTv;

  @NonNull
  public final TextView yearTimeTv;

  /**
   * Private, so instances come only from bind, which passes an argument only after finding it.
   */
  private NewSubscriptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout continueBtn, @NonNull TextView continueText,
      @NonNull TextView descriptionFour, @NonNull TextView descriptionOne,
      @NonNull TextView descriptionThree, @NonNull TextView descriptionTwo,
      @NonNull FrameLayout discountMonth, @NonNull FrameLayout discountThreeMonth,
      @NonNull FrameLayout discountYear, @NonNull ImageView done, @NonNull ImageView imageView16,
      @NonNull ConstraintLayout info, @NonNull TextView monthPriceTv, @NonNull TextView monthTimeTv,
      @NonNull FrameLayout oneMonth, @NonNull FrameLayout oneWeek, @NonNull FrameLayout oneYear,
      @NonNull TextView textView25, @NonNull FrameLayout threeMonth,
      @NonNull TextView threeMonthPriceTv, @NonNull TextView threeMonthTimeTv,
      @NonNull TextView title, @NonNull View view, @NonNull TextView weekPriceTv,
      @NonNull TextView weekTimeTv, @NonNull TextView yearPriceTv, @NonNull TextView yearTimeTv) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.continueText = continueText;
    this.descriptionFour = descriptionFour;
    this.descriptionOne = descriptionOne;
    this.descriptionThree = descriptionThree;
    this.descriptionTwo = descriptionTwo;
    this.discountMonth = discountMonth;
    this.discountThreeMonth = discountThreeMonth;
    this.discountYear = discountYear;
    this.done = done;
    this.imageView16 = imageView16;
    this.info = info;
    this.monthPriceTv = monthPriceTv;
    this.monthTimeTv = monthTimeTv;
    this.oneMonth = oneMonth;
    this.oneWeek = oneWeek;
    this.oneYear = oneYear;
    this.textView25 = textView25;
    this.threeMonth = threeMonth;
    this.threeMonthPriceTv = threeMonthPriceTv;
    this.threeMonthTimeTv = threeMonthTimeTv;
    this.title = title;
    this.view = view;
    this.weekPriceTv = weekPriceTv;
    this.weekTimeTv = weekTimeTv;
    this.yearPriceTv = yearPriceTv;
    this.yearTimeTv = yearTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent applies the root's layout params and the returned root is not
   * attached.
   */
  @NonNull
  public static NewSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSubscriptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent still supplies the root's
    // layout params; the addView below then attaches it.
    View root = inflater.inflate(R.layout.new_subscriptions_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSubscriptionsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    // The 26 lookups follow the fields' order, not the layout's. Example: if description_one and
    // title are both missing, only description_one appears in the message, because it is checked
    // first.
    missingId: {
      id = R.id.continue_btn;
      // Each found view is cast to the field's type. A view with the right id but another class
      // fails with a ClassCastException, not with the missing-view message.
      FrameLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.description_four;
      TextView descriptionFour = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFour == null) {
        break missingId;
      }

      id = R.id.description_one;
      TextView descriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOne == null) {
        break missingId;
      }

      id = R.id.description_three;
      TextView descriptionThree = ViewBindings.findChildViewById(rootView, id);
      if (descriptionThree == null) {
        break missingId;
      }

      id = R.id.description_two;
      TextView descriptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTwo == null) {
        break missingId;
      }

      id = R.id.discount_month;
      FrameLayout discountMonth = ViewBindings.findChildViewById(rootView, id);
      if (discountMonth == null) {
        break missingId;
      }

      id = R.id.discount_three_month;
      FrameLayout discountThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (discountThreeMonth == null) {
        break missingId;
      }

      id = R.id.discount_year;
      FrameLayout discountYear = ViewBindings.findChildViewById(rootView, id);
      if (discountYear == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, even if a later id is missing.
      ConstraintLayout info = (ConstraintLayout) rootView;

      id = R.id.month_price_tv;
      TextView monthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceTv == null) {
        break missingId;
      }

      id = R.id.month_time_tv;
      TextView monthTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTimeTv == null) {
        break missingId;
      }

      id = R.id.one_month;
      FrameLayout oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.one_week;
      FrameLayout oneWeek = ViewBindings.findChildViewById(rootView, id);
      if (oneWeek == null) {
        break missingId;
      }

      id = R.id.one_year;
      FrameLayout oneYear = ViewBindings.findChildViewById(rootView, id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.three_month;
      FrameLayout threeMonth = ViewBindings.findChildViewById(rootView, id);
      if (threeMonth == null) {
        break missingId;
      }

      id = R.id.three_month_price_tv;
      TextView threeMonthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthPriceTv == null) {
        break missingId;
      }

      id = R.id.three_month_time_tv;
      TextView threeMonthTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthTimeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Typed as View, so a view of any class with this id satisfies the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.week_price_tv;
      TextView weekPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceTv == null) {
        break missingId;
      }

      id = R.id.week_time_tv;
      TextView weekTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTimeTv == null) {
        break missingId;
      }

      id = R.id.year_price_tv;
      TextView yearPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceTv == null) {
        break missingId;
      }

      id = R.id.year_time_tv;
      TextView yearTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTimeTv == null) {
        break missingId;
      }

      // Reached only after all 26 lookups found a view. rootView is cast again for the
      // constructor's first argument.
      return new NewSubscriptionsFragmentBinding((ConstraintLayout) rootView, continueBtn,
          continueText, descriptionFour, descriptionOne, descriptionThree, descriptionTwo,
          discountMonth, discountThreeMonth, discountYear, done, imageView16, info, monthPriceTv,
          monthTimeTv, oneMonth, oneWeek, oneYear, textView25, threeMonth, threeMonthPriceTv,
          threeMonthTimeTv, title, view, weekPriceTv, weekTimeTv, yearPriceTv, yearTimeTv);
    }
    // Example: if year_time_tv is the only absent view, every earlier lookup succeeds and the
    // message ends with ":id/year_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
