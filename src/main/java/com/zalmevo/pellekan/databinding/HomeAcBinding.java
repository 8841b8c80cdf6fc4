/*
 * Binds the home_ac layout: a RelativeLayout root and six children, namely an ImageView, a
 * ProgressBar, a TextView, a LinearLayout, an EditText and a WebView. Both inflate overloads
 * finish in bind, which looks the children up in field order and constructs the binding only when
 * all six are present. A missing child raises NullPointerException carrying its resource name, so
 * no field of a returned binding is ever null.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class HomeAcBinding implements ViewBinding {
    @NonNull
   private final RelativeLayout rootView;

    @NonNull
   public final ImageView img1;

    @NonNull
   public final ProgressBar progressbar;

    @NonNull
   public final TextView refreshTv;

    /**
     * Found under the ID ssssss and typed LinearLayout; a view of another class under that ID
     * fails the typed assignment in bind.
     */
    @NonNull
   public final LinearLayout ssssss;

    @NonNull
   public final EditText tokenEt;

    @NonNull
   public final WebView webviewW;

  /**
   * Private and called only from bind; the six views arrive in the same order they are declared,
   * and that order must be kept if fields are added.
   */
  private HomeAcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img1,
      @NonNull ProgressBar progressbar, @NonNull TextView refreshTv, @NonNull LinearLayout ssssss,
      @NonNull EditText tokenEt, @NonNull WebView webviewW) {
    this.rootView = rootView;
    this.img1 = img1;
    this.progressbar = progressbar;
    this.refreshTv = refreshTv;
    this.ssssss = ssssss;
    this.tokenEt = tokenEt;
    this.webviewW = webviewW;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed here only so the root gets matching layout params; attachment, when
    // requested, is done by the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is img1, progressbar, refresh_tv, ssssss, token_et, webview_w. When several
    // children are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.ssssss;
      LinearLayout ssssss = ViewBindings.findChildViewById(rootView, id);
      if (ssssss == null) {
        break missingId;
      }

      id = R.id.token_et;
      EditText tokenEt = ViewBindings.findChildViewById(rootView, id);
      if (tokenEt == null) {
        break missingId;
      }

      id = R.id.webview_w;
      WebView webviewW = ViewBindings.findChildViewById(rootView, id);
      if (webviewW == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to pass; any other root type throws
      // ClassCastException.
      return new HomeAcBinding((RelativeLayout) rootView, img1, progressbar, refreshTv, ssssss,
          tokenEt, webviewW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
