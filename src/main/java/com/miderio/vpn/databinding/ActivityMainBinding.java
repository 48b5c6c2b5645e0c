/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to an object that exposes that
 * root and its required children, among them a FragmentContainerView and a NavigationView, as
 * final fields. inflate creates the view tree and always hands it to bind, and bind can also wrap
 * a tree inflated elsewhere. bind resolves every child by id before building anything, so a caller
 * gets either a fully populated object or an exception naming the first absent id.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.miderio.vpn.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so the references stay fixed to the views found at bind time.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView crown1;

  @NonNull
  public final ImageView crown2;

  @NonNull
  public final ImageView crown3;

  @NonNull
  public final ImageView crown4;

  /**
   * Not a child: bind assigns the root itself here, so drawerLayout and getRoot() return the same
   * object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView languageLogo;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rel2;

  @NonNull
  public final RelativeLayout rel3;

  @NonNull
  public final RelativeLayout rel4;

  @NonNull
  public final RelativeLayout rel5;

  @NonNull
  public final TextView tet;

  @NonNull
  public final TextView tet1;

  @NonNull
  public final TextView tet2;

  @NonNull
  public final TextView tet3;

  @NonNull
  public final TextView tet4;

  @NonNull
  public final TextView textView9;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView crown1,
      @NonNull ImageView crown2, @NonNull ImageView crown3, @NonNull ImageView crown4,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageView,
      @NonNull ImageView languageLogo, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navView, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rel2,
      @NonNull RelativeLayout rel3, @NonNull RelativeLayout rel4, @NonNull RelativeLayout rel5,
      @NonNull TextView tet, @NonNull TextView tet1, @NonNull TextView tet2, @NonNull TextView tet3,
      @NonNull TextView tet4, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.crown1 = crown1;
    this.crown2 = crown2;
    this.crown3 = crown3;
    this.crown4 = crown4;
    this.drawerLayout = drawerLayout;
    this.imageView = imageView;
    this.languageLogo = languageLogo;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.rel1 = rel1;
    this.rel2 = rel2;
    this.rel3 = rel3;
    this.rel4 = rel4;
    this.rel5 = rel5;
    this.tet = tet;
    this.tet1 = tet1;
    this.tet2 = tet2;
    this.tet3 = tet3;
    this.tet4 = tet4;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the inflater has no container to build layout params for the
    // root from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root, not the parent,
    // which is what bind must receive; attaching is done by hand next. attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups follow the order below; for example, if crown1 to crown4 are found but imageView is
    // absent, id holds the imageView id when the block exits and the remaining fourteen ids are
    // never checked.
    missingId: {
      id = R.id.crown1;
      ImageView crown1 = ViewBindings.findChildViewById(rootView, id);
      if (crown1 == null) {
        break missingId;
      }

      id = R.id.crown2;
      ImageView crown2 = ViewBindings.findChildViewById(rootView, id);
      if (crown2 == null) {
        break missingId;
      }

      id = R.id.crown3;
      ImageView crown3 = ViewBindings.findChildViewById(rootView, id);
      if (crown3 == null) {
        break missingId;
      }

      id = R.id.crown4;
      ImageView crown4 = ViewBindings.findChildViewById(rootView, id);
      if (crown4 == null) {
        break missingId;
      }

      // The root fills the drawerLayout field by a cast, not a lookup; it runs only once crown1 to
      // crown4 are found, and a root of another type throws ClassCastException here before any
      // later id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.language_logo;
      ImageView languageLogo = ViewBindings.findChildViewById(rootView, id);
      if (languageLogo == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rel2;
      RelativeLayout rel2 = ViewBindings.findChildViewById(rootView, id);
      if (rel2 == null) {
        break missingId;
      }

      id = R.id.rel3;
      RelativeLayout rel3 = ViewBindings.findChildViewById(rootView, id);
      if (rel3 == null) {
        break missingId;
      }

      id = R.id.rel4;
      RelativeLayout rel4 = ViewBindings.findChildViewById(rootView, id);
      if (rel4 == null) {
        break missingId;
      }

      id = R.id.rel5;
      RelativeLayout rel5 = ViewBindings.findChildViewById(rootView, id);
      if (rel5 == null) {
        break missingId;
      }

      id = R.id.tet;
      TextView tet = ViewBindings.findChildViewById(rootView, id);
      if (tet == null) {
        break missingId;
      }

      id = R.id.tet1;
      TextView tet1 = ViewBindings.findChildViewById(rootView, id);
      if (tet1 == null) {
        break missingId;
      }

      id = R.id.tet2;
      TextView tet2 = ViewBindings.findChildViewById(rootView, id);
      if (tet2 == null) {
        break missingId;
      }

      id = R.id.tet3;
      TextView tet3 = ViewBindings.findChildViewById(rootView, id);
      if (tet3 == null) {
        break missingId;
      }

      id = R.id.tet4;
      TextView tet4 = ViewBindings.findChildViewById(rootView, id);
      if (tet4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and sixth arguments are the same
      // DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, crown1, crown2, crown3, crown4,
          drawerLayout, imageView, languageLogo, navHostFragment, navView, rel1, rel2, rel3, rel4,
          rel5, tet, tet1, tet2, tet3, tet4, textView9);
    }
    // getResourceName gives the full package:type/entry form of the id that ended the block, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
