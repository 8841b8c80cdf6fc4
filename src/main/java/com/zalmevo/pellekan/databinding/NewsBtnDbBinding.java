/*
 * Wraps the layout inflated from R.layout.news_btn_db and gives typed access to its RelativeLayout
 * root, an AutoResizeTextView and a TextView. Both inflate methods inflate first and then call
 * bind, which resolves each required child or throws.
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

public final class NewsBtnDbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView dialogContentTv;

  @NonNull
  public final TextView dialogOkTv;

  private NewsBtnDbBinding(@NonNull RelativeLayout rootView,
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
  public static NewsBtnDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsBtnDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_btn_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so breaking out of the labeled block leaves id naming
   * the view that was not found; if dialog_content_tv resolves but dialog_ok_tv does not, the
   * exception message carries the resource name of dialog_ok_tv. The root must be a
   * RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static NewsBtnDbBinding bind(@NonNull View rootView) {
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

      return new NewsBtnDbBinding((RelativeLayout) rootView, dialogContentTv, dialogOkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
