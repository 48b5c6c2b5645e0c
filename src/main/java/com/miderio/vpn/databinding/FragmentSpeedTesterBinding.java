/*
 * Binds the speed-tester screen's views to typed fields so callers can reach each view without
 * their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_speed_tester and passes its root to bind, which searches the tree once for 49
 * ids in a fixed order. When every id is found, bind calls the private constructor, which stores
 * each view in a final field. The first id that is not found stops the search, and bind throws
 * with that id's resource name. getRoot then returns the top ConstraintLayout that was passed to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ss.profilepercentageview.ProfilePercentageView;
import com.miderio.vpn.R;

/**
 * The constructor is private, so every instance comes from bind, and only after all 49 lookups
 * have succeeded; each field is final and keeps the same view for the life of the binding.
 */
public final class FragmentSpeedTesterBinding implements ViewBinding {
  /**
   * This field holds the top ConstraintLayout that getRoot returns. It is a different object from
   * the public rootView field, which is a FrameLayout child found by R.id.root_view, so the two
   * names must not be mixed up.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  /**
   * Found by R.id.back_start. Snake-case ids become camel-case fields in the same way for
   * down_arrow, go_btn, go_iv and up_arrow.
   */
  @NonNull
  public final ImageView backStart;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainer2;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView downArrow2;

  @NonNull
  public final TextView durationInfo;

  @NonNull
  public final TextView durationInfo2;

  /**
   * durationInfoCard and locationInfoCard and their twins are RelativeLayouts, while the matching
   * Info and InfoIp fields are TextViews; each field is found by its own id.
   */
  @NonNull
  public final RelativeLayout durationInfoCard;

  @NonNull
  public final RelativeLayout durationInfoCard2;

  @NonNull
  public final TextView durationInfoIp;

  @NonNull
  public final TextView durationInfoIp2;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout25;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout5;

  /**
   * go is a TextView found by R.id.go, while goBtn is a FrameLayout from R.id.go_btn and goIv an
   * ImageView from R.id.go_iv.
   */
  @NonNull
  public final TextView go;

  @NonNull
  public final FrameLayout goBtn;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final RelativeLayout locationInfoCard;

  @NonNull
  public final RelativeLayout locationInfoCard2;

  @NonNull
  public final TextView locationInfoIp;

  @NonNull
  public final TextView locationInfoIp2;

  @NonNull
  public final TextView mbs;

  @NonNull
  public final TextView mbs2;

  /**
   * mbs223 is an ImageView, although mbs and mbs2 are TextViews, so the similar names do not mean
   * a shared type.
   */
  @NonNull
  public final ImageView mbs223;

  @NonNull
  public final TextView phoneInfo;

  @NonNull
  public final TextView ping;

  /**
   * The four ProfilePercentageView fields come from the com.ss.profilepercentageview library and
   * are found by the ids ppvProfile, ppvProfile00, ppvProfile2 and ppvProfile22.
   */
  @NonNull
  public final ProfilePercentageView ppvProfile;

  @NonNull
  public final ProfilePercentageView ppvProfile00;

  @NonNull
  public final ProfilePercentageView ppvProfile2;

  @NonNull
  public final ProfilePercentageView ppvProfile22;

  /**
   * Holds the FrameLayout with id R.id.root_view, not the layout root; getRoot returns rootView_
   * instead.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the FrameLayout with id R.id.root_view2; inside bind it arrives through the local
   * variable rootView22.
   */
  @NonNull
  public final FrameLayout rootView2;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView txtPing;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final ImageView upArrow2;

  /**
   * Arguments are matched by position to the fields, in the order bind passes them. Many
   * neighbours share a type, for example arrow and arrow2 are both ImageViews, so reordering
   * parameters without changing bind's call would swap views without any compile error.
   */
  private FragmentSpeedTesterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView arrow, @NonNull ImageView arrow2, @NonNull ImageView backStart,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainer2,
      @NonNull ImageView downArrow, @NonNull ImageView downArrow2, @NonNull TextView durationInfo,
      @NonNull TextView durationInfo2, @NonNull RelativeLayout durationInfoCard,
      @NonNull RelativeLayout durationInfoCard2, @NonNull TextView durationInfoIp,
      @NonNull TextView durationInfoIp2, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout25, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayout5, @NonNull TextView go, @NonNull FrameLayout goBtn,
      @NonNull ImageView goIv, @NonNull ImageView hint, @NonNull ImageView imageView1,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull TextView locationInfo,
      @NonNull RelativeLayout locationInfoCard, @NonNull RelativeLayout locationInfoCard2,
      @NonNull TextView locationInfoIp, @NonNull TextView locationInfoIp2, @NonNull TextView mbs,
      @NonNull TextView mbs2, @NonNull ImageView mbs223, @NonNull TextView phoneInfo,
      @NonNull TextView ping, @NonNull ProfilePercentageView ppvProfile,
      @NonNull ProfilePercentageView ppvProfile00, @NonNull ProfilePercentageView ppvProfile2,
      @NonNull ProfilePercentageView ppvProfile22, @NonNull FrameLayout rootView,
      @NonNull FrameLayout rootView2, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView txtPing, @NonNull ImageView upArrow, @NonNull ImageView upArrow2) {
    this.rootView_ = rootView_;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.backStart = backStart;
    this.bannerContainer = bannerContainer;
    this.bannerContainer2 = bannerContainer2;
    this.downArrow = downArrow;
    this.downArrow2 = downArrow2;
    this.durationInfo = durationInfo;
    this.durationInfo2 = durationInfo2;
    this.durationInfoCard = durationInfoCard;
    this.durationInfoCard2 = durationInfoCard2;
    this.durationInfoIp = durationInfoIp;
    this.durationInfoIp2 = durationInfoIp2;
    this.frameLayout2 = frameLayout2;
    this.frameLayout25 = frameLayout25;
    this.frameLayout3 = frameLayout3;
    this.frameLayout5 = frameLayout5;
    this.go = go;
    this.goBtn = goBtn;
    this.goIv = goIv;
    this.hint = hint;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView3 = imageView3;
    this.linearLayout13 = linearLayout13;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.locationInfo = locationInfo;
    this.locationInfoCard = locationInfoCard;
    this.locationInfoCard2 = locationInfoCard2;
    this.locationInfoIp = locationInfoIp;
    this.locationInfoIp2 = locationInfoIp2;
    this.mbs = mbs;
    this.mbs2 = mbs2;
    this.mbs223 = mbs223;
    this.phoneInfo = phoneInfo;
    this.ping = ping;
    this.ppvProfile = ppvProfile;
    this.ppvProfile00 = ppvProfile00;
    this.ppvProfile2 = ppvProfile2;
    this.ppvProfile22 = ppvProfile22;
    this.rootView = rootView;
    this.rootView2 = rootView2;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.txtPing = txtPing;
    this.upArrow = upArrow;
    this.upArrow2 = upArrow2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast, meaning the top of the inflated
    // tree.
    return rootView_;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params built
   * from a container.
   */
  @NonNull
  public static FragmentSpeedTesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from parent
   * without adding the view; this method adds the root itself when asked. Because bind runs after
   * that add, a missing view throws with the root already inside parent.
   */
  @NonNull
  public static FragmentSpeedTesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_speed_tester, parent, false);
    // A true flag needs a non-null parent: with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedTesterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so at any break id holds the failing view's id. The
    // block ends in a return, so the code after it is reached only through a break.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches below rootView and skips the root itself. Its generic result is
      // cast to the local's type, so a view that has this id but a different class throws
      // ClassCastException here instead of breaking out.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Twins such as arrow and arrow2 have separate ids. A layout that holds only one of them
      // fails at the second lookup.
      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.back_start;
      ImageView backStart = ViewBindings.findChildViewById(rootView, id);
      if (backStart == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerContainer2;
      FrameLayout bannerContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer2 == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.down_arrow2;
      ImageView downArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (downArrow2 == null) {
        break missingId;
      }

      id = R.id.durationInfo;
      TextView durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.durationInfo2;
      TextView durationInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo2 == null) {
        break missingId;
      }

      id = R.id.durationInfoCard;
      RelativeLayout durationInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (durationInfoCard == null) {
        break missingId;
      }

      id = R.id.durationInfoCard2;
      RelativeLayout durationInfoCard2 = ViewBindings.findChildViewById(rootView, id);
      if (durationInfoCard2 == null) {
        break missingId;
      }

      id = R.id.durationInfoIp;
      TextView durationInfoIp = ViewBindings.findChildViewById(rootView, id);
      if (durationInfoIp == null) {
        break missingId;
      }

      id = R.id.durationInfoIp2;
      TextView durationInfoIp2 = ViewBindings.findChildViewById(rootView, id);
      if (durationInfoIp2 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout25;
      FrameLayout frameLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout25 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }

      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.go_btn;
      FrameLayout goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.go_iv;
      ImageView goIv = ViewBindings.findChildViewById(rootView, id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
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

      id = R.id.locationInfoCard2;
      RelativeLayout locationInfoCard2 = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoCard2 == null) {
        break missingId;
      }

      id = R.id.locationInfoIp;
      TextView locationInfoIp = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoIp == null) {
        break missingId;
      }

      id = R.id.locationInfoIp2;
      TextView locationInfoIp2 = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoIp2 == null) {
        break missingId;
      }

      id = R.id.mbs;
      TextView mbs = ViewBindings.findChildViewById(rootView, id);
      if (mbs == null) {
        break missingId;
      }

      id = R.id.mbs2;
      TextView mbs2 = ViewBindings.findChildViewById(rootView, id);
      if (mbs2 == null) {
        break missingId;
      }

      id = R.id.mbs223;
      ImageView mbs223 = ViewBindings.findChildViewById(rootView, id);
      if (mbs223 == null) {
        break missingId;
      }

      id = R.id.phoneInfo;
      TextView phoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfo == null) {
        break missingId;
      }

      id = R.id.ping;
      TextView ping = ViewBindings.findChildViewById(rootView, id);
      if (ping == null) {
        break missingId;
      }

      id = R.id.ppvProfile;
      ProfilePercentageView ppvProfile = ViewBindings.findChildViewById(rootView, id);
      if (ppvProfile == null) {
        break missingId;
      }

      id = R.id.ppvProfile00;
      ProfilePercentageView ppvProfile00 = ViewBindings.findChildViewById(rootView, id);
      if (ppvProfile00 == null) {
        break missingId;
      }

      id = R.id.ppvProfile2;
      ProfilePercentageView ppvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (ppvProfile2 == null) {
        break missingId;
      }

      id = R.id.ppvProfile22;
      ProfilePercentageView ppvProfile22 = ViewBindings.findChildViewById(rootView, id);
      if (ppvProfile22 == null) {
        break missingId;
      }

      // The local is named rootView2 because the parameter already uses rootView. It holds
      // R.id.root_view and fills the public rootView field.
      id = R.id.root_view;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // Holds R.id.root_view2 and fills the rootView2 field, shifted by one name in the same way
      // as the line above.
      id = R.id.root_view2;
      FrameLayout rootView22 = ViewBindings.findChildViewById(rootView, id);
      if (rootView22 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.txtPing;
      TextView txtPing = ViewBindings.findChildViewById(rootView, id);
      if (txtPing == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.up_arrow2;
      ImageView upArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (upArrow2 == null) {
        break missingId;
      }

      // The cast runs only after all 49 views have been found, and throws ClassCastException if
      // the root is not a ConstraintLayout. The arguments follow the constructor's parameter order
      // exactly.
      return new FragmentSpeedTesterBinding((ConstraintLayout) rootView, arrow, arrow2, backStart,
          bannerContainer, bannerContainer2, downArrow, downArrow2, durationInfo, durationInfo2,
          durationInfoCard, durationInfoCard2, durationInfoIp, durationInfoIp2, frameLayout2,
          frameLayout25, frameLayout3, frameLayout5, go, goBtn, goIv, hint, imageView1, imageView10,
          imageView11, imageView3, linearLayout13, linearLayout2, linearLayout3, locationInfo,
          locationInfoCard, locationInfoCard2, locationInfoIp, locationInfoIp2, mbs, mbs2, mbs223,
          phoneInfo, ping, ppvProfile, ppvProfile00, ppvProfile2, ppvProfile22, rootView2,
          rootView22, textView18, textView19, txtPing, upArrow, upArrow2);
    }
    // Reached only through a break. getResourceName gives a full name of the form
    // package:id/entry, so if arrow is found but arrow2 is not, the message ends in id/arrow2 and
    // later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required id stops at bind time, rather than leaving a
    // null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
