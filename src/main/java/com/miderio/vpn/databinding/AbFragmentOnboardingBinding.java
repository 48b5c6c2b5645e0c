/*
 * Binds the views of the ab_fragment_onboarding layout to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind(). bind() looks up fifteen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A binding exists only when every view is found; the first
 * missing one aborts the bind with an exception naming its resource.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miderio.vpn.R;

public final class AbFragmentOnboardingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(). It is typed as ConstraintLayout because
   * bind() casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout buyMonth;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check3;

  @NonNull
  public final ImageView check4;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final FrameLayout materialCardView2;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final ImageView nextArrowIv;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBuy;

  /**
   * Private, so bind() is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private AbFragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout backBtn, @NonNull FrameLayout buyMonth, @NonNull ImageView check1,
      @NonNull ImageView check2, @NonNull ImageView check3, @NonNull ImageView check4,
      @NonNull TextView finishTv, @NonNull LinearLayout linearLayout8,
      @NonNull FrameLayout materialCardView2, @NonNull FrameLayout next,
      @NonNull ImageView nextArrowIv, @NonNull ViewPager2 pager, @NonNull ProgressBar progressBar,
      @NonNull TextView txtBuy) {
    this.rootView = rootView;
    this.back = back;
    this.backBtn = backBtn;
    this.buyMonth = buyMonth;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.finishTv = finishTv;
    this.linearLayout8 = linearLayout8;
    this.materialCardView2 = materialCardView2;
    this.next = next;
    this.nextArrowIv = nextArrowIv;
    this.pager = pager;
    this.progressBar = progressBar;
    this.txtBuy = txtBuy;
  }

  /**
   * Returns the same root view that bind() was given, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes in the XML, such as layout_width, are
   * not turned into LayoutParams.
   */
  @NonNull
  public static AbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbFragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when parent is given, it only supplies the LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.ab_fragment_onboarding, parent, false);
    // Attaching is done by hand before bind(), so parent must be non-null whenever attachToParent
    // is true. If bind() then throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the declared order and reports only the first one missing. For example,
   * if both check2 and pager are absent, the message names check2.
   */
  @NonNull
  public static AbFragmentOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, while success returns
    // from inside it.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants but not the root itself, so an id set on
      // the root view does not count.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buy_month;
      FrameLayout buyMonth = ViewBindings.findChildViewById(rootView, id);
      if (buyMonth == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ImageView check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      FrameLayout materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.next;
      FrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_arrow_iv;
      ImageView nextArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (nextArrowIv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView comes from a layout whose root is not a
      // ConstraintLayout, even if every id was found.
      return new AbFragmentOnboardingBinding((ConstraintLayout) rootView, back, backBtn, buyMonth,
          check1, check2, check3, check4, finishTv, linearLayout8, materialCardView2, next,
          nextArrowIv, pager, progressBar, txtBuy);
    }
    // Reached only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind() never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
