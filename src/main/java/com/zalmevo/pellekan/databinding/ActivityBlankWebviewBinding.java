/*
 * Generated view binding for the activity_blank_webview layout, holding typed references to its
 * progress bar and its WebView. inflate creates the view tree, and bind looks up both children. If
 * a child is not found, bind throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class ActivityBlankWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar2;

  @NonNull
  public final WebView webview2W;

  private ActivityBlankWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar2, @NonNull WebView webview2W) {
    this.rootView = rootView;
    this.progressbar2 = progressbar2;
    this.webview2W = webview2W;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is added to it after being
   * inflated with attachment turned off.
   */
  @NonNull
  public static ActivityBlankWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blank_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. If
    // progressbar2 is missing, webview2_w is never searched.
    missingId: {
      id = R.id.progressbar2;
      ProgressBar progressbar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressbar2 == null) {
        break missingId;
      }

      id = R.id.webview2_w;
      WebView webview2W = ViewBindings.findChildViewById(rootView, id);
      if (webview2W == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBlankWebviewBinding((LinearLayout) rootView, progressbar2, webview2W);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
