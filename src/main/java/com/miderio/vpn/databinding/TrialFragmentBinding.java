/*
 * Holds typed references to the views of the trial_fragment layout, whose root is a ScrollView.
 * Callers either inflate the layout through an inflate overload or hand an existing root to bind.
 * Both paths end in bind, which looks up each required child by id and fails with a
 * NullPointerException naming the first id it cannot find. The fields are final, so an instance
 * stays tied to the view tree it was bound with.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class TrialFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ScrollView backTrial;

  @NonNull
  public final ImageView next;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView privacyPolicytxt;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final TextView userAgreementtxt;

  private TrialFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView backTrial,
      @NonNull ImageView next, @NonNull RelativeLayout privacyPolicy,
      @NonNull TextView privacyPolicytxt, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView title, @NonNull TextView txt, @NonNull RelativeLayout userAgreement,
      @NonNull TextView userAgreementtxt) {
    this.rootView = rootView;
    this.backTrial = backTrial;
    this.next = next;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicytxt = privacyPolicytxt;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.txt = txt;
    this.userAgreement = userAgreement;
    this.userAgreementtxt = userAgreementtxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches the view. The parent only supplies
    // layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.trial_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      // The root itself is the backTrial view; a root that is not a ScrollView fails here with a
      // ClassCastException.
      ScrollView backTrial = (ScrollView) rootView;

      id = R.id.next;
      // findChildViewById searches below the root, not the root itself; a null result breaks out
      // of the labeled block.
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicytxt;
      TextView privacyPolicytxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicytxt == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementtxt;
      TextView userAgreementtxt = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementtxt == null) {
        break missingId;
      }

      return new TrialFragmentBinding((ScrollView) rootView, backTrial, next, privacyPolicy,
          privacyPolicytxt, textView3, textView4, title, txt, userAgreement, userAgreementtxt);
    }
    // Reached only through a break. For example, if next and privacyPolicy are found but
    // privacyPolicytxt is not, id is R.id.privacyPolicytxt and the message carries that resource
    // name. Checks run in field order, so only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
