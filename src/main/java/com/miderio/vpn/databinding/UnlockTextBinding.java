/*
 * Binds the unlock_text layout, a ConstraintLayout root holding text views and two RelativeLayout
 * rows, to typed fields. Both inflate overloads inflate the layout and pass the root to bind. bind
 * fetches each required child by id in a fixed order and throws a NullPointerException naming the
 * first missing one.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class UnlockTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView policy;

  /**
   * privacyBack is the root layout itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout privacyBack;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final RelativeLayout userAgreement;

  private UnlockTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull TextView policy, @NonNull ConstraintLayout privacyBack,
      @NonNull RelativeLayout privacyPolicy, @NonNull TextView privacyPolicyText,
      @NonNull RelativeLayout userAgreement) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.policy = policy;
    this.privacyBack = privacyBack;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyText = privacyPolicyText;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view. When attachToParent is true,
    // parent must be non-null and the root is added to it by hand.
    View root = inflater.inflate(R.layout.unlock_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the code after the block can report which view was
      // absent.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // This cast of the root sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even after agreement and policy were found.
      ConstraintLayout privacyBack = (ConstraintLayout) rootView;

      id = R.id.privacyPolicy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      RelativeLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      return new UnlockTextBinding((ConstraintLayout) rootView, agreement, policy, privacyBack,
          privacyPolicy, privacyPolicyText, userAgreement);
    }
    // Only reached through a break. For example, if agreement and policy exist but privacyPolicy
    // does not, id is R.id.privacyPolicy and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
