/*
 * Binds the seven child views of ab_fragment_pager_four, whose root is a ScrollView, to final
 * fields. The inflate overloads build the tree and call bind(), which must find every view by id
 * before it constructs the binding. If any view is missing, bind() throws and no binding is
 * returned.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class AbFragmentPagerFourBinding implements ViewBinding {
  /**
   * Typed ScrollView, unlike the other pager bindings, because bind() casts the root to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout maxSpeedLayout;

  @NonNull
  public final LinearLayout noAdsLayout;

  @NonNull
  public final LinearLayout noNotifLayout;

  @NonNull
  public final ImageView price;

  @NonNull
  public final LinearLayout serversLayout;

  /**
   * Only bind() calls this private constructor, and only after all seven lookups have succeeded.
   */
  private AbFragmentPagerFourBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView9,
      @NonNull LinearLayout linearLayout12, @NonNull LinearLayout maxSpeedLayout,
      @NonNull LinearLayout noAdsLayout, @NonNull LinearLayout noNotifLayout,
      @NonNull ImageView price, @NonNull LinearLayout serversLayout) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.linearLayout12 = linearLayout12;
    this.maxSpeedLayout = maxSpeedLayout;
    this.noAdsLayout = noAdsLayout;
    this.noNotifLayout = noNotifLayout;
    this.price = price;
    this.serversLayout = serversLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbFragmentPagerFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbFragmentPagerFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, happens on the next lines with
    // addView.
    View root = inflater.inflate(R.layout.ab_fragment_pager_four, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order imageView9, linearLayout12, max_speed_layout, no_ads_layout,
   * no_notif_layout, price, servers_layout, and stops at the first absent one.
   */
  @NonNull
  public static AbFragmentPagerFourBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.max_speed_layout;
      LinearLayout maxSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedLayout == null) {
        break missingId;
      }

      id = R.id.no_ads_layout;
      LinearLayout noAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAdsLayout == null) {
        break missingId;
      }

      id = R.id.no_notif_layout;
      LinearLayout noNotifLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotifLayout == null) {
        break missingId;
      }

      id = R.id.price;
      ImageView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.servers_layout;
      LinearLayout serversLayout = ViewBindings.findChildViewById(rootView, id);
      if (serversLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, for example when bind() is
      // handed the root of a different layout.
      return new AbFragmentPagerFourBinding((ScrollView) rootView, imageView9, linearLayout12,
          maxSpeedLayout, noAdsLayout, noNotifLayout, price, serversLayout);
    }
    // The message carries the resource name of the view that failed, in the form package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
