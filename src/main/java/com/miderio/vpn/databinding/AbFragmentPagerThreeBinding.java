/*
 * Binds ab_fragment_pager_three, a ConstraintLayout root with one text view and one image, to
 * final fields. inflate() creates the tree, and bind() either finds both views or throws.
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

public final class AbFragmentPagerThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final ImageView imageView9;

  /**
   * Private, and reached only from bind() once both lookups succeed.
   */
  private AbFragmentPagerThreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abTitle,
      @NonNull ImageView imageView9) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.imageView9 = imageView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbFragmentPagerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbFragmentPagerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching is done on the next lines, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ab_fragment_pager_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ab_title is looked up before imageView9, so when both are missing only ab_title appears in the
   * message.
   */
  @NonNull
  public static AbFragmentPagerThreeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.ab_title;
      TextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new AbFragmentPagerThreeBinding((ConstraintLayout) rootView, abTitle, imageView9);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
