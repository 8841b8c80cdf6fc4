/*
 * Wraps the layout inflated from R.layout.waiting_db, exposing its RelativeLayout root and one
 * ImageView. Both inflate methods inflate first and then call bind. bind finds the image beneath
 * the root or throws a NullPointerException that names the missing id.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class WaitingDbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView waitingImg;

  private WaitingDbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView waitingImg) {
    this.rootView = rootView;
    this.waitingImg = waitingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root; when attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static WaitingDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waiting_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingDbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.waiting_img;
      ImageView waitingImg = ViewBindings.findChildViewById(rootView, id);
      if (waitingImg == null) {
        break missingId;
      }

      // Only reached once waiting_img was found; the cast requires the root to be a RelativeLayout
      // and otherwise throws ClassCastException.
      return new WaitingDbBinding((RelativeLayout) rootView, waitingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
