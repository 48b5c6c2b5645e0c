/*
 * Binds the views of the region_list_item layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the tree and hands it to bind. bind resolves each required child id in order,
 * reuses the root itself for flagImg, and throws a NullPointerException naming the first id it
 * cannot find. Callers then read the fields and use getRoot as the item's view.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class RegionListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkCountry;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CardView countryFlagCard;

  @NonNull
  public final ImageView crownVipFr;

  @NonNull
  public final RelativeLayout flagImageR;

  /**
   * Refers to the same object as getRoot(). bind fills it from the root itself rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout flagImg;

  @NonNull
  public final TextView regionLimit;

  @NonNull
  public final TextView regionTitle;

  private RegionListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkCountry,
      @NonNull ImageView countryFlag, @NonNull CardView countryFlagCard,
      @NonNull ImageView crownVipFr, @NonNull RelativeLayout flagImageR,
      @NonNull RelativeLayout flagImg, @NonNull TextView regionLimit,
      @NonNull TextView regionTitle) {
    this.rootView = rootView;
    this.checkCountry = checkCountry;
    this.countryFlag = countryFlag;
    this.countryFlagCard = countryFlagCard;
    this.crownVipFr = crownVipFr;
    this.flagImageR = flagImageR;
    this.flagImg = flagImg;
    this.regionLimit = regionLimit;
    this.regionTitle = regionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root rather than the parent, and parent
    // supplies only layout params. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.region_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and breaks out, so the code after the block reports
    // only the first missing view in lookup order.
    missingId: {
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

      id = R.id.country_flag_card;
      CardView countryFlagCard = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagCard == null) {
        break missingId;
      }

      id = R.id.crownVipFr;
      ImageView crownVipFr = ViewBindings.findChildViewById(rootView, id);
      if (crownVipFr == null) {
        break missingId;
      }

      id = R.id.flag_image_r;
      RelativeLayout flagImageR = ViewBindings.findChildViewById(rootView, id);
      if (flagImageR == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, never rootView itself, so the root's own
      // view cannot be found that way and is cast directly instead. The cast needs no null check,
      // but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout flagImg = (RelativeLayout) rootView;

      id = R.id.region_limit;
      TextView regionLimit = ViewBindings.findChildViewById(rootView, id);
      if (regionLimit == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      // The same rootView object is passed both as the root and as flagImg.
      return new RegionListItemBinding((RelativeLayout) rootView, checkCountry, countryFlag,
          countryFlagCard, crownVipFr, flagImageR, flagImg, regionLimit, regionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
