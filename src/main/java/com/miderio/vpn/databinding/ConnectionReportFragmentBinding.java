/*
 * Gives typed access to the views of the connection_report_fragment layout. Callers either inflate
 * the layout through one of the inflate overloads, which hand the new root to bind, or pass an
 * already inflated root straight to bind. bind looks up every required child by its resource id in
 * a fixed order. It then either returns a binding whose public final fields all hold non-null
 * views, or throws NullPointerException naming the first id it could not find. The root must be a
 * ConstraintLayout and is exposed both through getRoot and through the connectionReportBack field.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

/**
 * Implements ViewBinding so code holding only the interface can still reach the root through
 * getRoot. An instance cannot change once built, since every field is final and is set once in the
 * private constructor.
 */
public final class ConnectionReportFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind passes the same object for connectionReportBack, so this
   * field and that one always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once from bind after its own null check, so none is null on
   * a built instance. Field names follow the layout ids, with snake_case ids such as buy_month
   * appearing in camelCase as buyMonth.
   */
  @NonNull
  public final ImageView buyMonth;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout for this field.
   */
  @NonNull
  public final ConstraintLayout connectionReportBack;

  @NonNull
  public final TextView countries14;

  @NonNull
  public final RelativeLayout downloadInfo;

  @NonNull
  public final TextView downloading;

  @NonNull
  public final TextView durationInfo;

  @NonNull
  public final RelativeLayout durationInfoCard;

  @NonNull
  public final TextView durationInfoIp;

  @NonNull
  public final ImageView globe;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView lastTitle;

  @NonNull
  public final ConstraintLayout line1;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout loadsInfo;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final RelativeLayout locationInfoCard;

  @NonNull
  public final TextView locationInfoIp;

  @NonNull
  public final TextView noAds;

  @NonNull
  public final TextView noPush;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final ScrollView scrollReport;

  @NonNull
  public final TextView servers;

  @NonNull
  public final TextView speedTxt;

  @NonNull
  public final TextView subTitleReport;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView time;

  @NonNull
  public final ImageView upArrow;

  @NonNull
  public final RelativeLayout uploadInfo;

  @NonNull
  public final TextView uploading;

  /**
   * Private, so an instance can only come from bind, either directly or via inflate. Many
   * parameters share a type, so the compiler cannot catch two TextViews passed in swapped
   * positions. The argument list in bind must follow this parameter order exactly.
   */
  private ConnectionReportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buyMonth,
      @NonNull ConstraintLayout connectionReportBack, @NonNull TextView countries14,
      @NonNull RelativeLayout downloadInfo, @NonNull TextView downloading, @NonNull TextView durationInfo,
      @NonNull RelativeLayout durationInfoCard, @NonNull TextView durationInfoIp, @NonNull ImageView globe,
      @NonNull ImageView imageView12, @NonNull ImageView imageView23, @NonNull TextView lastTitle,
      @NonNull ConstraintLayout line1, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull LinearLayout loadsInfo, @NonNull TextView locationInfo,
      @NonNull RelativeLayout locationInfoCard, @NonNull TextView locationInfoIp,
      @NonNull TextView noAds, @NonNull TextView noPush, @NonNull ImageView premiumBtn,
      @NonNull ScrollView scrollReport, @NonNull TextView servers, @NonNull TextView speedTxt,
      @NonNull TextView subTitleReport, @NonNull TextView textView13, @NonNull TextView textView16,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull ImageView time,
      @NonNull ImageView upArrow, @NonNull RelativeLayout uploadInfo,
      @NonNull TextView uploading) {
    this.rootView = rootView;
    this.buyMonth = buyMonth;
    this.connectionReportBack = connectionReportBack;
    this.countries14 = countries14;
    this.downloadInfo = downloadInfo;
    this.downloading = downloading;
    this.durationInfo = durationInfo;
    this.durationInfoCard = durationInfoCard;
    this.durationInfoIp = durationInfoIp;
    this.globe = globe;
    this.imageView12 = imageView12;
    this.imageView23 = imageView23;
    this.lastTitle = lastTitle;
    this.line1 = line1;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout2 = linearLayout2;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.loadsInfo = loadsInfo;
    this.locationInfo = locationInfo;
    this.locationInfoCard = locationInfoCard;
    this.locationInfoIp = locationInfoIp;
    this.noAds = noAds;
    this.noPush = noPush;
    this.premiumBtn = premiumBtn;
    this.scrollReport = scrollReport;
    this.servers = servers;
    this.speedTxt = speedTxt;
    this.subTitleReport = subTitleReport;
    this.textView13 = textView13;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.time = time;
    this.upArrow = upArrow;
    this.uploadInfo = uploadInfo;
    this.uploading = uploading;
  }

  /**
   * Returns the layout's root, which is the same instance as connectionReportBack.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from. The caller must attach and size the returned view itself.
   */
  @NonNull
  public static ConnectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With false,
    // LayoutInflater returns the layout's own root rather than the parent, and bind needs that
    // root to cast to ConstraintLayout. A given parent still supplies matching LayoutParams.
    // Attachment is then done by hand just below.
    View root = inflater.inflate(R.layout.connection_report_fragment, parent, false);
    // addView runs only when asked, so a parent is required whenever attachToParent is true. With
    // attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind checks it, so when bind throws, the root is
    // already attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only on one produced by inflate. Each
   * check sets id before its lookup, so on failure id still holds the id that was missing.
   */
  @NonNull
  public static ConnectionReportFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: every break jumps past the return to the
    // code after the block, with id holding the id that was not found. Checks run in a fixed
    // order, so only the first missing view is reported even when several are absent. For example,
    // with buy_month present and countries14 absent, id ends as R.id.countries14.
    missingId: {
      id = R.id.buy_month;
      // findChildViewById searches the views below the root and returns null for an absent id
      // rather than throwing. That is why each lookup is followed by its own null check.
      ImageView buyMonth = ViewBindings.findChildViewById(rootView, id);
      if (buyMonth == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search only covers views below it. A
      // root of another type fails here with ClassCastException instead of the missing-view
      // NullPointerException, and only after buy_month has been found.
      ConstraintLayout connectionReportBack = (ConstraintLayout) rootView;

      id = R.id.countries14;
      TextView countries14 = ViewBindings.findChildViewById(rootView, id);
      if (countries14 == null) {
        break missingId;
      }

      id = R.id.downloadInfo;
      RelativeLayout downloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfo == null) {
        break missingId;
      }

      id = R.id.downloading;
      TextView downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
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

      id = R.id.globe;
      ImageView globe = ViewBindings.findChildViewById(rootView, id);
      if (globe == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.lastTitle;
      TextView lastTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 shares the ConstraintLayout type with the root but is a separate child, found by its
      // own id.
      ConstraintLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.loadsInfo;
      LinearLayout loadsInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadsInfo == null) {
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

      id = R.id.noAds;
      TextView noAds = ViewBindings.findChildViewById(rootView, id);
      if (noAds == null) {
        break missingId;
      }

      id = R.id.noPush;
      TextView noPush = ViewBindings.findChildViewById(rootView, id);
      if (noPush == null) {
        break missingId;
      }

      // premium_btn and scroll_report are snake_case ids bound to camelCase fields. The R.id names
      // here must match the layout exactly, or the lookup returns null and bind throws.
      id = R.id.premium_btn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
        break missingId;
      }

      id = R.id.scroll_report;
      ScrollView scrollReport = ViewBindings.findChildViewById(rootView, id);
      if (scrollReport == null) {
        break missingId;
      }

      id = R.id.servers;
      TextView servers = ViewBindings.findChildViewById(rootView, id);
      if (servers == null) {
        break missingId;
      }

      id = R.id.speedTxt;
      TextView speedTxt = ViewBindings.findChildViewById(rootView, id);
      if (speedTxt == null) {
        break missingId;
      }

      id = R.id.subTitleReport;
      TextView subTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (subTitleReport == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.time;
      ImageView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.upArrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      id = R.id.uploadInfo;
      RelativeLayout uploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (uploadInfo == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means every required view was found.
      id = R.id.uploading;
      TextView uploading = ViewBindings.findChildViewById(rootView, id);
      if (uploading == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as connectionReportBack, which is how
      // both fields end up referencing the same view.
      return new ConnectionReportFragmentBinding((ConstraintLayout) rootView, buyMonth,
          connectionReportBack, countries14, downloadInfo, downloading, durationInfo,
          durationInfoCard, durationInfoIp, globe, imageView12, imageView23, lastTitle, line1,
          linearLayout10, linearLayout11, linearLayout2, linearLayout6, linearLayout7,
          linearLayout8, linearLayout9, loadsInfo, locationInfo, locationInfoCard,
          locationInfoIp, noAds, noPush, premiumBtn, scrollReport, servers, speedTxt,
          subTitleReport, textView13, textView16, textView2, textView5, time, upArrow, uploadInfo,
          uploading);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form. The
    // message then reads, for instance, Missing required view with ID:
    // com.miderio.vpn:id/countries14 rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whichever it is, ends in this one NullPointerException; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
