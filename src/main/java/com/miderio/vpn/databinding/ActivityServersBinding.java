/*
 * Binds the activity_servers layout, rooted in a ScrollView, to an object that keeps the root and
 * its required children, among them a TabLayout and a ViewPager, as final fields. Inflation goes
 * through inflate, which always passes the new tree to bind; bind can also wrap a tree built
 * elsewhere. Nothing is constructed until every child id resolves, and the first one that does not
 * is reported in a NullPointerException.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.miderio.vpn.R;

public final class ActivityServersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bannerContainerLocation;

  @NonNull
  public final ImageView checkCountry;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageButton crossServers;

  @NonNull
  public final FrameLayout crossServersFm;

  @NonNull
  public final RelativeLayout flagImageR;

  @NonNull
  public final RelativeLayout optimalLocation;

  @NonNull
  public final TextView optimalSubtitle;

  @NonNull
  public final TextView optimalTitle;

  /**
   * Holds the root ScrollView itself, not a child, so scroll and getRoot() refer to one object.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toolbarold;

  @NonNull
  public final ViewPager viewPager;

  private ActivityServersBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout bannerContainerLocation, @NonNull ImageView checkCountry,
      @NonNull ImageView countryFlag, @NonNull ImageButton crossServers,
      @NonNull FrameLayout crossServersFm, @NonNull RelativeLayout flagImageR,
      @NonNull RelativeLayout optimalLocation, @NonNull TextView optimalSubtitle,
      @NonNull TextView optimalTitle, @NonNull ScrollView scroll, @NonNull TabLayout tabLayout,
      @NonNull TextView toolbarold, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainerLocation = bannerContainerLocation;
    this.checkCountry = checkCountry;
    this.countryFlag = countryFlag;
    this.crossServers = crossServers;
    this.crossServersFm = crossServersFm;
    this.flagImageR = flagImageR;
    this.optimalLocation = optimalLocation;
    this.optimalSubtitle = optimalSubtitle;
    this.optimalTitle = optimalTitle;
    this.scroll = scroll;
    this.tabLayout = tabLayout;
    this.toolbarold = toolbarold;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root rather than the parent, which is what
    // bind needs; the parent only supplies layout params, attaching happens next, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServersBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Ids are tried top to bottom and the first miss ends the search: if bannerContainerLocation
    // and check_country exist but country_flag does not, the message names country_flag and none
    // of the nine later ids are looked up.
    missingId: {
      id = R.id.bannerContainerLocation;
      FrameLayout bannerContainerLocation = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerLocation == null) {
        break missingId;
      }

      id = R.id.check_country;
      ImageView checkCountry = ViewBindings.findChildViewById(rootView, id);
      if (checkCountry == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.crossServers;
      ImageButton crossServers = ViewBindings.findChildViewById(rootView, id);
      if (crossServers == null) {
        break missingId;
      }

      id = R.id.crossServersFm;
      FrameLayout crossServersFm = ViewBindings.findChildViewById(rootView, id);
      if (crossServersFm == null) {
        break missingId;
      }

      id = R.id.flag_image_r;
      RelativeLayout flagImageR = ViewBindings.findChildViewById(rootView, id);
      if (flagImageR == null) {
        break missingId;
      }

      id = R.id.optimalLocation;
      RelativeLayout optimalLocation = ViewBindings.findChildViewById(rootView, id);
      if (optimalLocation == null) {
        break missingId;
      }

      id = R.id.optimal_subtitle;
      TextView optimalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optimalSubtitle == null) {
        break missingId;
      }

      id = R.id.optimal_title;
      TextView optimalTitle = ViewBindings.findChildViewById(rootView, id);
      if (optimalTitle == null) {
        break missingId;
      }

      // scroll comes from casting the root instead of a lookup; it is reached only after the first
      // nine children are found, and a root that is not a ScrollView throws ClassCastException at
      // this point.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarold;
      TextView toolbarold = ViewBindings.findChildViewById(rootView, id);
      if (toolbarold == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same ScrollView is passed twice, once as the private root and once as the public
      // scroll field.
      return new ActivityServersBinding((ScrollView) rootView, bannerContainerLocation,
          checkCountry, countryFlag, crossServers, crossServersFm, flagImageR, optimalLocation,
          optimalSubtitle, optimalTitle, scroll, tabLayout, toolbarold, viewPager);
    }
    // Reached only through a break, with id left at the failed lookup; the resource name is
    // appended to the fixed prefix and thrown as a NullPointerException rather than returning
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
