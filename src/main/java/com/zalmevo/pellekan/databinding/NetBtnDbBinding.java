/*
 * Wraps the layout inflated from R.layout.net_btn_db and gives typed access to its RelativeLayout
 * root, an AutoResizeTextView and a TextView. Both inflate methods build the view tree and pass it
 * to bind. bind resolves the two children and throws as soon as one is absent. It can also be
 * called directly on a tree inflated elsewhere.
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

public final class NetBtnDbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView dialogContentTv;

  @NonNull
  public final TextView dialogOkTv;

  private NetBtnDbBinding(@NonNull RelativeLayout rootView,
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
  public static NetBtnDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is this layout's root rather than parent, while
   * parent still supplies layout params; the manual addView afterwards means parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static NetBtnDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.net_btn_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetBtnDbBinding bind(@NonNull View rootView) {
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

      return new NetBtnDbBinding((RelativeLayout) rootView, dialogContentTv, dialogOkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
