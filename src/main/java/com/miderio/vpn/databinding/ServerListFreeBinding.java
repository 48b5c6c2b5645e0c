/*
 * Holds typed references to the views of the server_list_free layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and end in bind, and bind can also be
 * given a root inflated elsewhere. bind looks up each required child by ID once, in a fixed order,
 * and throws a NullPointerException naming the first ID it cannot find, so an instance exists only
 * when all seven view fields are filled.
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

public final class ServerListFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkCountry;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final CardView countryFlagCard;

  @NonNull
  public final RelativeLayout flagImageR;

  /**
   * Refers to the same object as rootView; see bind.
   */
  @NonNull
  public final RelativeLayout flagImg;

  @NonNull
  public final ImageView regionLimit;

  @NonNull
  public final TextView regionTitle;

  private ServerListFreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkCountry,
      @NonNull ImageView countryFlag, @NonNull CardView countryFlagCard,
      @NonNull RelativeLayout flagImageR, @NonNull RelativeLayout flagImg,
      @NonNull ImageView regionLimit, @NonNull TextView regionTitle) {
    this.rootView = rootView;
    this.checkCountry = checkCountry;
    this.countryFlag = countryFlag;
    this.countryFlagCard = countryFlagCard;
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
  public static ServerListFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root, not the parent, which is
    // what bind needs; the parent still supplies layout parameters, and attaching is done by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.server_list_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListFreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup, so after a break it still holds the ID whose view was
      // absent.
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

      id = R.id.flag_image_r;
      RelativeLayout flagImageR = ViewBindings.findChildViewById(rootView, id);
      if (flagImageR == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID is matched by casting
      // the root; a root of another type throws ClassCastException.
      RelativeLayout flagImg = (RelativeLayout) rootView;

      id = R.id.region_limit;
      ImageView regionLimit = ViewBindings.findChildViewById(rootView, id);
      if (regionLimit == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = ViewBindings.findChildViewById(rootView, id);
      if (regionTitle == null) {
        break missingId;
      }

      return new ServerListFreeBinding((RelativeLayout) rootView, checkCountry, countryFlag,
          countryFlagCard, flagImageR, flagImg, regionLimit, regionTitle);
    }
    // Reached only through a break; converts the remembered ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
