/*
 * Binds the activity_test layout: a LinearLayout root with an EditText under keyboardtest and a
 * TextView under openkeyboard_tv. Both inflate overloads end in bind, which checks the two IDs in
 * that order and throws naming the first one not found. As a result, any binding that is returned
 * holds both views.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
   private final LinearLayout rootView;

    @NonNull
   public final EditText keyboardtest;

    @NonNull
   public final TextView openkeyboardTv;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull EditText keyboardtest,
      @NonNull TextView openkeyboardTv) {
    this.rootView = rootView;
    this.keyboardtest = keyboardtest;
    this.openkeyboardTv = openkeyboardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root carries no container layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.keyboardtest;
      EditText keyboardtest = ViewBindings.findChildViewById(rootView, id);
      if (keyboardtest == null) {
        break missingId;
      }

      id = R.id.openkeyboard_tv;
      TextView openkeyboardTv = ViewBindings.findChildViewById(rootView, id);
      if (openkeyboardTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type makes bind throw
      // ClassCastException rather than the missing-view error.
      return new ActivityTestBinding((LinearLayout) rootView, keyboardtest, openkeyboardTv);
    }
    // id still holds the ID whose lookup returned null, so when both children are missing the
    // message names keyboardtest, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
