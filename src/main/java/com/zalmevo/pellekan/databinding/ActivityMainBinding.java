/*
 * Gives typed, non-null access to the views of the activity_main layout: its FrameLayout root plus
 * 27 children of several widget and container types. Callers either use inflate, which inflates
 * the layout and passes the new root to bind, or call bind directly on a root that is already
 * inflated. bind looks up each child by resource ID and constructs the object only when every
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. All fields are
 * final and set once in the private constructor, so a binding always refers to one fixed view
 * tree.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;
import com.zalmevo.pellekan.helper.AutoResizeTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(), while each child
 * view is exposed as a public final field rather than through a getter.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot(). It is typed FrameLayout because bind
     * casts the view it receives to FrameLayout, so a root of any other type fails there with
     * ClassCastException.
     */
    @NonNull
   private final FrameLayout rootView;

    @NonNull
   public final LinearLayout bottomContainerLl;

    @NonNull
   public final TextView changeEnteryTv;

    @NonNull
   public final EditText codeEt;

    @NonNull
   public final ImageView codeIconIv;

    @NonNull
   public final RelativeLayout codeRl;

    @NonNull
   public final ScrollView containarScrollSv;

    @NonNull
   public final TextView counterTv;

    @NonNull
   public final TextView editNumberTv;

    @NonNull
   public final TextView enteryTitleTv;

    @NonNull
   public final Button entryBtn;

    @NonNull
   public final EditText mobileEntryEt;

    @NonNull
   public final ImageView mobileIconIv;

    @NonNull
   public final RelativeLayout mobileRl;

    @NonNull
   public final EditText passEt;

    @NonNull
   public final ImageView passIconIv;

    @NonNull
   public final RelativeLayout passwordRl;

    @NonNull
   public final TextView phonenumberTv;

    /**
     * Typed as the app's AutoResizeTextView rather than plain TextView, so the view found under
     * privacy_policy_tv must be that class or a subclass. Otherwise the typed assignment in bind
     * fails with ClassCastException.
     */
    @NonNull
   public final AutoResizeTextView privacyPolicyTv;

    @NonNull
   public final RelativeLayout resendRl;

    @NonNull
   public final TextView resendTv;

    @NonNull
   public final TextView title2EnteryTv;

    @NonNull
   public final RelativeLayout topContainerRl;

    @NonNull
   public final LinearLayout topicLl;

    @NonNull
   public final TextView urlTv;

    @NonNull
   public final ImageView userIconIv;

    @NonNull
   public final EditText usserEt;

    @NonNull
   public final RelativeLayout ussernameRl;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments must
   * stay in the order bind passes them, because many share a type (several TextViews, EditTexts,
   * RelativeLayouts) and a swap would still compile.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomContainerLl,
      @NonNull TextView changeEnteryTv, @NonNull EditText codeEt, @NonNull ImageView codeIconIv,
      @NonNull RelativeLayout codeRl, @NonNull ScrollView containarScrollSv,
      @NonNull TextView counterTv, @NonNull TextView editNumberTv, @NonNull TextView enteryTitleTv,
      @NonNull Button entryBtn, @NonNull EditText mobileEntryEt, @NonNull ImageView mobileIconIv,
      @NonNull RelativeLayout mobileRl, @NonNull EditText passEt, @NonNull ImageView passIconIv,
      @NonNull RelativeLayout passwordRl, @NonNull TextView phonenumberTv,
      @NonNull AutoResizeTextView privacyPolicyTv, @NonNull RelativeLayout resendRl,
      @NonNull TextView resendTv, @NonNull TextView title2EnteryTv,
      @NonNull RelativeLayout topContainerRl, @NonNull LinearLayout topicLl,
      @NonNull TextView urlTv, @NonNull ImageView userIconIv, @NonNull EditText usserEt,
      @NonNull RelativeLayout ussernameRl) {
    this.rootView = rootView;
    this.bottomContainerLl = bottomContainerLl;
    this.changeEnteryTv = changeEnteryTv;
    this.codeEt = codeEt;
    this.codeIconIv = codeIconIv;
    this.codeRl = codeRl;
    this.containarScrollSv = containarScrollSv;
    this.counterTv = counterTv;
    this.editNumberTv = editNumberTv;
    this.enteryTitleTv = enteryTitleTv;
    this.entryBtn = entryBtn;
    this.mobileEntryEt = mobileEntryEt;
    this.mobileIconIv = mobileIconIv;
    this.mobileRl = mobileRl;
    this.passEt = passEt;
    this.passIconIv = passIconIv;
    this.passwordRl = passwordRl;
    this.phonenumberTv = phonenumberTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.resendRl = resendRl;
    this.resendTv = resendTv;
    this.title2EnteryTv = title2EnteryTv;
    this.topContainerRl = topContainerRl;
    this.topicLl = topicLl;
    this.urlTv = urlTv;
    this.userIconIv = userIconIv;
    this.usserEt = usserEt;
    this.ussernameRl = ussernameRl;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to FrameLayout by the covariant return
   * type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must place it in a view hierarchy itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than parent, while a non-null parent still supplies that root's layout params.
   * Attaching is done separately below, which requires a non-null parent whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated activity_main root. ViewBindings.findChildViewById searches the
   * views beneath rootView, so the root itself is never matched by an ID here.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID whose lookup just returned null and jumps past the
    // return to the throw below; reaching the return means all 27 lookups succeeded. For example,
    // if both code_et and pass_et are absent, the break after code_et fires first, so only code_et
    // is reported.
    missingId: {
      id = R.id.bottom_container_ll;
      LinearLayout bottomContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLl == null) {
        break missingId;
      }

      id = R.id.change_entery_tv;
      TextView changeEnteryTv = ViewBindings.findChildViewById(rootView, id);
      if (changeEnteryTv == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_icon_iv;
      ImageView codeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIconIv == null) {
        break missingId;
      }

      id = R.id.code_rl;
      RelativeLayout codeRl = ViewBindings.findChildViewById(rootView, id);
      if (codeRl == null) {
        break missingId;
      }

      id = R.id.containar_scroll_sv;
      ScrollView containarScrollSv = ViewBindings.findChildViewById(rootView, id);
      if (containarScrollSv == null) {
        break missingId;
      }

      id = R.id.counter_tv;
      TextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.edit_number_tv;
      TextView editNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (editNumberTv == null) {
        break missingId;
      }

      id = R.id.entery_title_tv;
      TextView enteryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (enteryTitleTv == null) {
        break missingId;
      }

      id = R.id.entry_btn;
      Button entryBtn = ViewBindings.findChildViewById(rootView, id);
      if (entryBtn == null) {
        break missingId;
      }

      id = R.id.mobile_entry_et;
      EditText mobileEntryEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEntryEt == null) {
        break missingId;
      }

      id = R.id.mobile_icon_iv;
      ImageView mobileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mobileIconIv == null) {
        break missingId;
      }

      id = R.id.mobile_rl;
      RelativeLayout mobileRl = ViewBindings.findChildViewById(rootView, id);
      if (mobileRl == null) {
        break missingId;
      }

      id = R.id.pass_et;
      EditText passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.pass_icon_iv;
      ImageView passIconIv = ViewBindings.findChildViewById(rootView, id);
      if (passIconIv == null) {
        break missingId;
      }

      id = R.id.password_rl;
      RelativeLayout passwordRl = ViewBindings.findChildViewById(rootView, id);
      if (passwordRl == null) {
        break missingId;
      }

      id = R.id.phonenumber_tv;
      TextView phonenumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      AutoResizeTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.resend_rl;
      RelativeLayout resendRl = ViewBindings.findChildViewById(rootView, id);
      if (resendRl == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      TextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.title2_entery_tv;
      TextView title2EnteryTv = ViewBindings.findChildViewById(rootView, id);
      if (title2EnteryTv == null) {
        break missingId;
      }

      id = R.id.top_container_rl;
      RelativeLayout topContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (topContainerRl == null) {
        break missingId;
      }

      id = R.id.topic_ll;
      LinearLayout topicLl = ViewBindings.findChildViewById(rootView, id);
      if (topicLl == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      id = R.id.user_icon_iv;
      ImageView userIconIv = ViewBindings.findChildViewById(rootView, id);
      if (userIconIv == null) {
        break missingId;
      }

      id = R.id.usser_et;
      EditText usserEt = ViewBindings.findChildViewById(rootView, id);
      if (usserEt == null) {
        break missingId;
      }

      id = R.id.ussername_rl;
      RelativeLayout ussernameRl = ViewBindings.findChildViewById(rootView, id);
      if (ussernameRl == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a FrameLayout, matching the type of the rootView
      // field.
      return new ActivityMainBinding((FrameLayout) rootView, bottomContainerLl, changeEnteryTv,
          codeEt, codeIconIv, codeRl, containarScrollSv, counterTv, editNumberTv, enteryTitleTv,
          entryBtn, mobileEntryEt, mobileIconIv, mobileRl, passEt, passIconIv, passwordRl,
          phonenumberTv, privacyPolicyTv, resendRl, resendTv, title2EnteryTv, topContainerRl,
          topicLl, urlTv, userIconIv, usserEt, ussernameRl);
    }
    // Turns the numeric ID into its full resource name of the form package:type/entry, so a
    // missing code_et is reported by a name ending in id/code_et rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so callers of both inflate overloads and bind
    // receive an exception instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
