/*
 * Gives typed access to the registration form inflated from R.layout.register_form_ac, whose root
 * is a ScrollView. It exposes nineteen child views: four Spinners, four ImageViews, four
 * EditTexts, three TextViews, a CheckBox, two RelativeLayouts and a LinearLayout. Both inflate
 * methods inflate the layout and hand the tree to bind. bind looks up every view in field order
 * and builds the binding only when all are present. Otherwise it throws for the first one missing,
 * so a caller holding an instance can use every field without null checks.
 */
package com.zalmevo.pellekan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmevo.pellekan.R;

public final class RegisterFormAcBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as ScrollView because bind casts the
   * root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is final and assigned once by the constructor from bind's checked
   * lookups, so none of them is ever null.
   */
  @NonNull
  public final LinearLayout bottomContainerLl;

  @NonNull
  public final ImageView cityIv;

  @NonNull
  public final Spinner citySp;

  @NonNull
  public final EditText familyEt;

  @NonNull
  public final CheckBox kanoonTestCb;

  @NonNull
  public final ImageView maghtaIv;

  @NonNull
  public final Spinner maghtaSp;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView payeIv;

  @NonNull
  public final Spinner payeSp;

  @NonNull
  public final TextView phonenumberTv;

  @NonNull
  public final ImageView provinceIv;

  @NonNull
  public final Spinner provinceSp;

  @NonNull
  public final TextView regTv;

  @NonNull
  public final EditText registerMobileEt;

  @NonNull
  public final EditText shomarandeEt;

  @NonNull
  public final RelativeLayout shomarandeRl;

  @NonNull
  public final RelativeLayout topContainerRl;

  @NonNull
  public final TextView urlTv;

  /**
   * Private so instances come only from bind; parameters follow the field order, which is
   * alphabetical by field name, so adding a view means inserting it at the same position here, in
   * the field list and in bind's constructor call.
   */
  private RegisterFormAcBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bottomContainerLl, @NonNull ImageView cityIv, @NonNull Spinner citySp,
      @NonNull EditText familyEt, @NonNull CheckBox kanoonTestCb, @NonNull ImageView maghtaIv,
      @NonNull Spinner maghtaSp, @NonNull EditText nameEt, @NonNull ImageView payeIv,
      @NonNull Spinner payeSp, @NonNull TextView phonenumberTv, @NonNull ImageView provinceIv,
      @NonNull Spinner provinceSp, @NonNull TextView regTv, @NonNull EditText registerMobileEt,
      @NonNull EditText shomarandeEt, @NonNull RelativeLayout shomarandeRl,
      @NonNull RelativeLayout topContainerRl, @NonNull TextView urlTv) {
    this.rootView = rootView;
    this.bottomContainerLl = bottomContainerLl;
    this.cityIv = cityIv;
    this.citySp = citySp;
    this.familyEt = familyEt;
    this.kanoonTestCb = kanoonTestCb;
    this.maghtaIv = maghtaIv;
    this.maghtaSp = maghtaSp;
    this.nameEt = nameEt;
    this.payeIv = payeIv;
    this.payeSp = payeSp;
    this.phonenumberTv = phonenumberTv;
    this.provinceIv = provinceIv;
    this.provinceSp = provinceSp;
    this.regTv = regTv;
    this.registerMobileEt = registerMobileEt;
    this.shomarandeEt = shomarandeEt;
    this.shomarandeRl = shomarandeRl;
    this.topContainerRl = topContainerRl;
    this.urlTv = urlTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the ScrollView
   * root's layout_ attributes are not applied until the caller attaches it somewhere.
   */
  @NonNull
  public static RegisterFormAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the ScrollView rather than
   * parent; attaching by hand afterwards requires parent to be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static RegisterFormAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_form_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first one not found beneath rootView; since
   * id is reassigned just before each lookup, the message names that first missing id even if
   * later ones are also absent. For example, with city_sp removed, bottom_container_ll and city_iv
   * resolve, city_sp returns null, and the exception reports city_sp without checking family_et or
   * anything after it.
   */
  @NonNull
  public static RegisterFormAcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_container_ll;
      LinearLayout bottomContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLl == null) {
        break missingId;
      }

      id = R.id.city_iv;
      ImageView cityIv = ViewBindings.findChildViewById(rootView, id);
      if (cityIv == null) {
        break missingId;
      }

      id = R.id.city_sp;
      Spinner citySp = ViewBindings.findChildViewById(rootView, id);
      if (citySp == null) {
        break missingId;
      }

      id = R.id.family_et;
      EditText familyEt = ViewBindings.findChildViewById(rootView, id);
      if (familyEt == null) {
        break missingId;
      }

      id = R.id.kanoon_test_cb;
      CheckBox kanoonTestCb = ViewBindings.findChildViewById(rootView, id);
      if (kanoonTestCb == null) {
        break missingId;
      }

      id = R.id.maghta_iv;
      ImageView maghtaIv = ViewBindings.findChildViewById(rootView, id);
      if (maghtaIv == null) {
        break missingId;
      }

      id = R.id.maghta_sp;
      Spinner maghtaSp = ViewBindings.findChildViewById(rootView, id);
      if (maghtaSp == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.paye_iv;
      ImageView payeIv = ViewBindings.findChildViewById(rootView, id);
      if (payeIv == null) {
        break missingId;
      }

      id = R.id.paye_sp;
      Spinner payeSp = ViewBindings.findChildViewById(rootView, id);
      if (payeSp == null) {
        break missingId;
      }

      id = R.id.phonenumber_tv;
      TextView phonenumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberTv == null) {
        break missingId;
      }

      id = R.id.province_iv;
      ImageView provinceIv = ViewBindings.findChildViewById(rootView, id);
      if (provinceIv == null) {
        break missingId;
      }

      id = R.id.province_sp;
      Spinner provinceSp = ViewBindings.findChildViewById(rootView, id);
      if (provinceSp == null) {
        break missingId;
      }

      id = R.id.reg_tv;
      TextView regTv = ViewBindings.findChildViewById(rootView, id);
      if (regTv == null) {
        break missingId;
      }

      id = R.id.register_mobile_et;
      EditText registerMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (registerMobileEt == null) {
        break missingId;
      }

      id = R.id.shomarande_et;
      EditText shomarandeEt = ViewBindings.findChildViewById(rootView, id);
      if (shomarandeEt == null) {
        break missingId;
      }

      id = R.id.shomarande_rl;
      RelativeLayout shomarandeRl = ViewBindings.findChildViewById(rootView, id);
      if (shomarandeRl == null) {
        break missingId;
      }

      id = R.id.top_container_rl;
      RelativeLayout topContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (topContainerRl == null) {
        break missingId;
      }

      id = R.id.url_tv;
      TextView urlTv = ViewBindings.findChildViewById(rootView, id);
      if (urlTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root itself must be a ScrollView,
      // otherwise ClassCastException is thrown rather than the missing-id NullPointerException.
      return new RegisterFormAcBinding((ScrollView) rootView, bottomContainerLl, cityIv, citySp,
          familyEt, kanoonTestCb, maghtaIv, maghtaSp, nameEt, payeIv, payeSp, phonenumberTv,
          provinceIv, provinceSp, regTv, registerMobileEt, shomarandeEt, shomarandeRl, topContainerRl,
          urlTv);
    }
    // Turns the numeric id into its resource name for a readable message; getResourceName throws
    // Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
