/*
 * Holds direct references to the views of the contents_fragment layout, so callers can reach them
 * without searching the tree again. Either inflate overload builds the view tree and hands it to
 * bind. Bind looks up every required child by ID in a fixed order and passes them, together with
 * the root, to the private constructor. A binding exists only when every lookup succeeds; the
 * first absent ID ends the search and raises a NullPointerException that names that ID. The layout
 * root must be a ConstraintLayout, and it is stored twice: as the value of getRoot and as
 * contentsBack.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

/**
 * Fields are final and set once in the constructor, so a binding keeps referring to the views
 * found when bind ran, even if the tree is changed later.
 */
public final class ContentsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. The trailing underscore separates it from the
   * public rootView field, which is a different view: the child FrameLayout with ID root_view, not
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView borderData;

  @NonNull
  public final ImageView box;

  @NonNull
  public final LinearLayout boxLinear;

  @NonNull
  public final CardView card;

  /**
   * Same object as rootView_: bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentsBack;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final RelativeLayout downloadInfo;

  @NonNull
  public final TextView durationInfo;

  @NonNull
  public final RelativeLayout durationInfoCard;

  @NonNull
  public final TextView durationInfoIp;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView flagName;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView ipAddres;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView localIp;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final RelativeLayout locationInfoCard;

  @NonNull
  public final TextView locationInfoIp;

  @NonNull
  public final TextView protocol;

  /**
   * Child FrameLayout found under ID root_view; despite its name it is not the layout root, which
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView selectCountryImg;

  @NonNull
  public final ImageView speedTester;

  @NonNull
  public final AppCompatToggleButton switchBtn;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView timerBox;

  @NonNull
  public final ImageView timerImg;

  @NonNull
  public final TextView txtBox;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final RelativeLayout uploadInfo;

  @NonNull
  public final TextView uploading;

  @NonNull
  public final ImageView vip;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null. The parameters follow the same order as the fields.
   */
  private ContentsFragmentBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView border,
      @NonNull ImageView borderData, @NonNull ImageView box, @NonNull LinearLayout boxLinear,
      @NonNull CardView card, @NonNull ConstraintLayout contentsBack, @NonNull ImageView downArrow,
      @NonNull RelativeLayout downloadInfo, @NonNull TextView durationInfo,
      @NonNull RelativeLayout durationInfoCard, @NonNull TextView durationInfoIp,
      @NonNull ImageView flagImage, @NonNull TextView flagName, @NonNull ImageView imageView12,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView ipAddres,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull TextView localIp, @NonNull TextView locationInfo,
      @NonNull RelativeLayout locationInfoCard, @NonNull TextView locationInfoIp,
      @NonNull TextView protocol, @NonNull FrameLayout rootView,
      @NonNull ImageView selectCountryImg, @NonNull ImageView speedTester,
      @NonNull AppCompatToggleButton switchBtn, @NonNull TextView textView10,
      @NonNull TextView textView5, @NonNull TextView timerBox, @NonNull ImageView timerImg,
      @NonNull TextView txtBox, @NonNull ImageView upArrow, @NonNull RelativeLayout uploadInfo,
      @NonNull TextView uploading, @NonNull ImageView vip) {
    this.rootView_ = rootView_;
    this.bannerContainer = bannerContainer;
    this.border = border;
    this.borderData = borderData;
    this.box = box;
    this.boxLinear = boxLinear;
    this.card = card;
    this.contentsBack = contentsBack;
    this.downArrow = downArrow;
    this.downloadInfo = downloadInfo;
    this.durationInfo = durationInfo;
    this.durationInfoCard = durationInfoCard;
    this.durationInfoIp = durationInfoIp;
    this.flagImage = flagImage;
    this.flagName = flagName;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ipAddres = ipAddres;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.localIp = localIp;
    this.locationInfo = locationInfo;
    this.locationInfoCard = locationInfoCard;
    this.locationInfoIp = locationInfoIp;
    this.protocol = protocol;
    this.rootView = rootView;
    this.selectCountryImg = selectCountryImg;
    this.speedTester = speedTester;
    this.switchBtn = switchBtn;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.timerBox = timerBox;
    this.timerImg = timerImg;
    this.txtBox = txtBox;
    this.upArrow = upArrow;
    this.uploadInfo = uploadInfo;
    this.uploading = uploading;
    this.vip = vip;
  }

  /**
   * Returns the ConstraintLayout that bind was called on; for a binding made by inflate this is
   * the newly inflated root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ContentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with its attach flag kept false, so the root receives layout
   * parameters that suit the parent without being added to it. Attaching then happens only through
   * the explicit addView. When attachToParent is true, parent must not be null, since addView is
   * called on it.
   */
  @NonNull
  public static ContentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView with ViewBindings.findChildViewById. Each step
   * writes the ID into id before the search, so when a null result breaks out of the labelled
   * block, id still names the view that was missing.
   */
  @NonNull
  public static ContentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break lands after it, at the code that builds the error message; only
    // the return inside the block yields a binding.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // Example: if bannerContainer and border are found but border_data is not, id equals
      // R.id.border_data at the break, and the exception message ends with that entry's resource
      // name, of the form package:id/border_data.
      id = R.id.border_data;
      ImageView borderData = ViewBindings.findChildViewById(rootView, id);
      if (borderData == null) {
        break missingId;
      }

      id = R.id.box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.box_linear;
      LinearLayout boxLinear = ViewBindings.findChildViewById(rootView, id);
      if (boxLinear == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root itself serves as contentsBack. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout. Because the cast sits after the card lookup, a missing
      // bannerContainer, border, border_data, box, box_linear or card is reported before a wrong
      // root type.
      ConstraintLayout contents_back = (ConstraintLayout) rootView;

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.downloadInfo;
      RelativeLayout downloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfo == null) {
        break missingId;
      }

      id = R.id.durationInfo;
      TextView durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.durationInfoCard;
      RelativeLayout durationInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (durationInfoCard == null) {
        break missingId;
      }

      id = R.id.durationInfoIp;
      TextView durationInfoIp = ViewBindings.findChildViewById(rootView, id);
      if (durationInfoIp == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.flagName;
      TextView flagName = ViewBindings.findChildViewById(rootView, id);
      if (flagName == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ipAddres;
      TextView ipAddres = ViewBindings.findChildViewById(rootView, id);
      if (ipAddres == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.localIp;
      TextView localIp = ViewBindings.findChildViewById(rootView, id);
      if (localIp == null) {
        break missingId;
      }

      id = R.id.locationInfo;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.locationInfoCard;
      RelativeLayout locationInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoCard == null) {
        break missingId;
      }

      id = R.id.locationInfoIp;
      TextView locationInfoIp = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoIp == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      // The local is spelled root_view because the parameter rootView already names the root that
      // is being searched.
      id = R.id.root_view;
      FrameLayout root_view = ViewBindings.findChildViewById(rootView, id);
      if (root_view == null) {
        break missingId;
      }

      id = R.id.select_country_img;
      ImageView selectCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryImg == null) {
        break missingId;
      }

      id = R.id.speedTester;
      ImageView speedTester = ViewBindings.findChildViewById(rootView, id);
      if (speedTester == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      AppCompatToggleButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.timerBox;
      TextView timerBox = ViewBindings.findChildViewById(rootView, id);
      if (timerBox == null) {
        break missingId;
      }

      id = R.id.timer_img;
      ImageView timerImg = ViewBindings.findChildViewById(rootView, id);
      if (timerImg == null) {
        break missingId;
      }

      id = R.id.txt_box;
      TextView txtBox = ViewBindings.findChildViewById(rootView, id);
      if (txtBox == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.uploadInfo;
      RelativeLayout uploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfo == null) {
        break missingId;
      }

      id = R.id.uploading;
      TextView uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The root is cast again for the first argument, giving the same object as contents_back.
      // Arguments must keep the constructor's order: many neighbours share a type, so a swap would
      // still compile and bind the wrong view.
      return new ContentsFragmentBinding((ConstraintLayout) rootView, bannerContainer, border,
          borderData, box, boxLinear, card, contents_back, downArrow, downloadInfo, durationInfo,
          durationInfoCard, durationInfoIp, flagImage, flagName, imageView12, imageView3, imageView4,
          ipAddres, linearLayout2, linearLayout3, linearLayout4, linearLayout5, localIp,
          locationInfo, locationInfoCard, locationInfoIp, protocol, root_view, selectCountryImg,
          speedTester, switchBtn, textView10, textView5, timerBox, timerImg, txtBox, upArrow,
          uploadInfo, uploading, vip);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind receive this exception directly; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
