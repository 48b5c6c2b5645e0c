/*
 * Binds ab_fragment_pager_one, a ConstraintLayout root holding one image and two text views, to
 * final fields. inflate() builds the tree and calls bind(). bind() requires all three views by id
 * and throws instead of returning a partial binding.
 */
package com.miderio.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.vpn.R;

public final class AbFragmentPagerOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView subtitleAb;

  @NonNull
  public final TextView textView17;

  /**
   * Only bind() calls this, after checking all three views.
   */
  private AbFragmentPagerOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView subtitleAb, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.subtitleAb = subtitleAb;
    this.textView17 = textView17;
  }

  /**
   * Returns the root view that bind() received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbFragmentPagerOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbFragmentPagerOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the next lines add the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.ab_fragment_pager_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run imageView9, subtitle_ab, textView17, so if all three are absent the error names
   * imageView9.
   */
  @NonNull
  public static AbFragmentPagerOneBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.subtitle_ab;
      TextView subtitleAb = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAb == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new AbFragmentPagerOneBinding((ConstraintLayout) rootView, imageView9, subtitleAb,
          textView17);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
