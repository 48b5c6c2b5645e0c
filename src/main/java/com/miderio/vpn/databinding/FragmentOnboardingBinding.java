/*
 * Looks up the onboarding layout's views by id once and keeps them as typed fields. inflate builds
 * the layout through the given inflater and passes the root to bind. bind searches the root's
 * descendants for each id in turn and constructs the holder only after the last lookup succeeds;
 * otherwise it throws with the resource name of the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miderio.vpn.R;

/**
 * Holds the views of R.layout.fragment_onboarding. Every field is required: bind() either finds
 * all of them or throws.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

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
  public final FrameLayout next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtBuy;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout buyMonth, @NonNull ImageView check1, @NonNull ImageView check2,
      @NonNull ImageView check3, @NonNull ImageView check4, @NonNull FrameLayout next,
      @NonNull ViewPager2 pager, @NonNull ProgressBar progressBar, @NonNull TextView txtBuy) {
    this.rootView = rootView;
    this.back = back;
    this.buyMonth = buyMonth;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.next = next;
    this.pager = pager;
    this.progressBar = progressBar;
    this.txtBuy = txtBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so no parent supplies the root's layout params
   * and the root stays detached.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching, so the parent still supplies the root's
    // layout params. If attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    // The lookups run in field order and the first missing one ends the search, so the message
    // names only that id even if other views are absent too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.next;
      FrameLayout next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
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

      // Reached only when all ten lookups returned a view.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, back, buyMonth, check1,
          check2, check3, check4, next, pager, progressBar, txtBuy);
    }
    // Example: if only next is missing, the exception's message ends with ":id/next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
