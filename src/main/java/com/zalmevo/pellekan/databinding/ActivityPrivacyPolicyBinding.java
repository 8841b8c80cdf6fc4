/*
 * Binds the activity_privacy_policy layout: a RelativeLayout root holding one WebView under
 * policy_wv. inflate inflates the layout and hands the root to bind, which looks up the WebView
 * and throws with its resource name if it is absent.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    @NonNull
   private final RelativeLayout rootView;

    @NonNull
   public final WebView policyWv;

  private ActivityPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView policyWv) {
    this.rootView = rootView;
    this.policyWv = policyWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied only after inflation, so the view passed to bind is always this
   * layout's own root; a true value needs a non-null parent.
   */
  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.policy_wv;
      WebView policyWv = ViewBindings.findChildViewById(rootView, id);
      if (policyWv == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type fails
      // with ClassCastException instead of the missing-view error.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, policyWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
