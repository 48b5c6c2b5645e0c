/*
 * Binds the views of the paywall_fragment layout to typed fields, so callers reach each one
 * without repeated id lookups. Both inflate overloads end in bind. bind looks up every required id
 * under the root in a fixed order and builds an instance only once all of them are found. The
 * first absent id stops the lookups and is reported by resource name in a NullPointerException, so
 * a constructed binding has every field pointing into the tree returned by getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class PaywallFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is already typed as ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buyPremium;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView2;

  /**
   * Declared as TextView whatever its name. bind assigns the view under R.id.imageView23 to a
   * TextView local, so a layout that puts another view class there fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final TextView imageView23;

  @NonNull
  public final FrameLayout materialCardView2;

  @NonNull
  public final TextView orTextView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView txtBuy;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Many neighbouring parameters share a type, so swapped arguments would still compile but would
   * attach fields to the wrong views.
   */
  private PaywallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buyPremium, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView17, @NonNull ImageView imageView2,
      @NonNull TextView imageView23, @NonNull FrameLayout materialCardView2,
      @NonNull TextView orTextView, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView txtBuy) {
    this.rootView = rootView;
    this.buyPremium = buyPremium;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView2 = imageView2;
    this.imageView23 = imageView23;
    this.materialCardView2 = materialCardView2;
    this.orTextView = orTextView;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.txtBuy = txtBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is not attached; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static PaywallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PaywallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater.inflate would otherwise
    // return the parent instead of the new root that bind needs. The parent is still passed so the
    // root gets layout params from it, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.paywall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaywallFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id looked up, so after a break the code below the block knows which view
    // was missing. Lookups run in field order, and only the first missing id is reported even when
    // several are absent.
    missingId: {
      id = R.id.buy_premium;
      // findChildViewById searches the root's descendants and yields null when the id is absent.
      // The local's declared type decides the cast applied to the result.
      FrameLayout buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      TextView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      FrameLayout materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = R.id.or_text_view;
      TextView orTextView = ViewBindings.findChildViewById(rootView, id);
      if (orTextView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new PaywallFragmentBinding((ConstraintLayout) rootView, buyPremium, guideline,
          guideline2, imageView13, imageView14, imageView15, imageView17, imageView2, imageView23,
          materialCardView2, orTextView, textView20, textView21, textView22, textView23, textView24,
          txtBuy);
    }
    // getResourceName turns the numeric id into its package:id/entry name, for example one ending
    // in id/txt_buy when that was the failed lookup, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
