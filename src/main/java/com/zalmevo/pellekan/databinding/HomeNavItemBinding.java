/*
 * Binds the home_nav_item layout: a LinearLayout root with two TextViews under menu_iv and
 * menu_tv. inflate inflates the layout and passes the root to bind, which finds both children and
 * throws with the resource name of the first missing one. The root is also exposed a second time
 * through the root field.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class HomeNavItemBinding implements ViewBinding {
    @NonNull
   private final LinearLayout rootView;

    /**
     * Declared as TextView, so the view under menu_iv must be a TextView or a subclass, or the
     * typed assignment in bind fails.
     */
    @NonNull
   public final TextView menuIv;

    @NonNull
   public final TextView menuTv;

    /**
     * Always the same object as rootView, so it equals what getRoot() returns. It is set from a
     * cast rather than a lookup, so it never triggers the missing-view error.
     */
    @NonNull
   public final LinearLayout root;

  private HomeNavItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuIv,
      @NonNull TextView menuTv, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.menuTv = menuTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only after inflation, and only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static HomeNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.menu_iv;
      TextView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      TextView menuTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTv == null) {
        break missingId;
      }

      // Taken directly from rootView instead of being looked up, because findChildViewById
      // searches only the views beneath rootView.
      LinearLayout root = (LinearLayout) rootView;

      return new HomeNavItemBinding((LinearLayout) rootView, menuIv, menuTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
