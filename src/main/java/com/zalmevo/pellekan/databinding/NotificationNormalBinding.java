/*
 * Wraps the layout inflated from R.layout.notification_normal, exposing its RelativeLayout root
 * and one TextView. Inflation goes through bind, which looks up that single child beneath the root
 * and throws a NullPointerException naming the id if it is missing.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class NotificationNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notiTextTv;

  private NotificationNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notiTextTv) {
    this.rootView = rootView;
    this.notiTextTv = notiTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static NotificationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noti_text_tv;
      TextView notiTextTv = ViewBindings.findChildViewById(rootView, id);
      if (notiTextTv == null) {
        break missingId;
      }

      // Only reached once noti_text_tv was found; a root that is not a RelativeLayout fails this
      // cast with ClassCastException instead of the missing-id error.
      return new NotificationNormalBinding((RelativeLayout) rootView, notiTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
