/*
 * Binds the layout resource named layout: a LinearLayout root with one Button under btnn. inflate
 * inflates it detached, optionally adds it to a parent, then calls bind. bind returns the binding,
 * or throws NullPointerException naming btnn when that Button is absent.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class LayoutBinding implements ViewBinding {
    @NonNull
   private final LinearLayout rootView;

    @NonNull
   public final Button btnn;

  private LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnn) {
    this.rootView = rootView;
    this.btnn = btnn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the LinearLayout root itself, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnn;
      Button btnn = ViewBindings.findChildViewById(rootView, id);
      if (btnn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutBinding((LinearLayout) rootView, btnn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
