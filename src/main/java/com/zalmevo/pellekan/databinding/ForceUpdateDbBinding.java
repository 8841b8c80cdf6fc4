/*
 * Binds the force_update_db layout: a RelativeLayout root, an AutoResizeTextView under
 * dialog_content_tv and a TextView under dialog_ok_tv. inflate inflates the layout detached,
 * optionally adds it to a parent, then routes the root through bind. bind resolves both children
 * and builds the binding, or throws naming the first missing ID.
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
import com.zalmevo.pellekan.helper.AutoResizeTextView;

public final class ForceUpdateDbBinding implements ViewBinding {
    @NonNull
   private final RelativeLayout rootView;

    /**
     * Declared as the app's AutoResizeTextView, so the view under dialog_content_tv must be that
     * class or a subclass, or the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
   public final AutoResizeTextView dialogContentTv;

    @NonNull
   public final TextView dialogOkTv;

  private ForceUpdateDbBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView dialogContentTv, @NonNull TextView dialogOkTv) {
    this.rootView = rootView;
    this.dialogContentTv = dialogContentTv;
    this.dialogOkTv = dialogOkTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflation and bind runs
   * afterwards, so a failed lookup still leaves the root attached.
   */
  @NonNull
  public static ForceUpdateDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.force_update_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_content_tv;
      AutoResizeTextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_ok_tv;
      TextView dialogOkTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogOkTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout.
      return new ForceUpdateDbBinding((RelativeLayout) rootView, dialogContentTv, dialogOkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
