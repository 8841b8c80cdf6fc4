/*
 * Generated view binding for the aaa_navigation_items layout. It inflates the layout, or takes an
 * existing root, and looks up the menu text, the RecyclerView, the name text and the logo image
 * once, so callers hold typed references. bind checks the views in a fixed order and stops at the
 * first one not found.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class AaaNavigationItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getmenuTv;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final TextView namefamilyTv;

  @NonNull
  public final ImageView navLogoIv;

  private AaaNavigationItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView getmenuTv,
      @NonNull RecyclerView menuRv, @NonNull TextView namefamilyTv,
      @NonNull ImageView navLogoIv) {
    this.rootView = rootView;
    this.getmenuTv = getmenuTv;
    this.menuRv = menuRv;
    this.namefamilyTv = namefamilyTv;
    this.navLogoIv = navLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaNavigationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added to parent by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static AaaNavigationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aaa_navigation_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaNavigationItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.getmenu_tv;
      TextView getmenuTv = ViewBindings.findChildViewById(rootView, id);
      if (getmenuTv == null) {
        break missingId;
      }

      id = R.id.menu_rv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      id = R.id.namefamily_tv;
      TextView namefamilyTv = ViewBindings.findChildViewById(rootView, id);
      if (namefamilyTv == null) {
        break missingId;
      }

      id = R.id.nav_logo_iv;
      ImageView navLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (navLogoIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AaaNavigationItemsBinding((LinearLayout) rootView, getmenuTv, menuRv,
          namefamilyTv, navLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if getmenu_tv is found but menu_rv is not, the message ends with the full
    // resource name of menu_rv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
