/*
 * Wires the health diary add layout to typed view fields, so callers reach its text fields,
 * attachment slots and image and text buttons without looking them up by id. Both inflate methods
 * build the view tree from activity_health_diary_add and pass its root to bind. bind finds every
 * required child, stops at the first one that is absent, and only then builds an instance through
 * the private constructor. All fields are final and set once, so a binding points at the views of
 * exactly one inflated tree. getRoot returns that tree's RelativeLayout root, which is what the
 * caller displays or attaches.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityHealthDiaryAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, and it is the same
   * object that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  /**
   * One of three EditText fields in this binding. The binding holds only the reference, so reading
   * or changing its text acts directly on the widget in the tree.
   */
  @NonNull
  public final EditText healthDiaryAddContentsEdittext;

  @NonNull
  public final TextView healthDiaryAddDateTextview;

  @NonNull
  public final ImageView healthDiaryAddElseImageview;

  @NonNull
  public final TextView healthDiaryAddElseTextview;

  @NonNull
  public final ImageView healthDiaryAddHospitalImageview;

  @NonNull
  public final TextView healthDiaryAddHospitalTextview;

  @NonNull
  public final ImageView healthDiaryAddPillImageview;

  @NonNull
  public final TextView healthDiaryAddPillTextview;

  @NonNull
  public final EditText healthDiaryAddSympEdittext;

  @NonNull
  public final ImageView healthDiaryAddTalkImageview;

  @NonNull
  public final TextView healthDiaryAddTalkTextview;

  @NonNull
  public final EditText healthDiaryAddTitleEdittext;

  /**
   * Attachment slots follow one pattern from here on: slot N has an image view, a RelativeLayout
   * container and a cancel image view, numbered 1 to 3. Code that handles the slots by number has
   * to keep those three fields in step.
   */
  @NonNull
  public final ImageView healthDiaryAttach1Imageview;

  @NonNull
  public final RelativeLayout healthDiaryAttach1Relativelayout;

  @NonNull
  public final ImageView healthDiaryAttach2Imageview;

  @NonNull
  public final RelativeLayout healthDiaryAttach2Relativelayout;

  @NonNull
  public final ImageView healthDiaryAttach3Imageview;

  @NonNull
  public final RelativeLayout healthDiaryAttach3Relativelayout;

  @NonNull
  public final ImageView healthDiaryCancel1Imageview;

  @NonNull
  public final ImageView healthDiaryCancel2Imageview;

  @NonNull
  public final ImageView healthDiaryCancel3Imageview;

  @NonNull
  public final ImageView healthDiaryDeleteImageview;

  @NonNull
  public final ImageView healthDiaryImageImageview;

  @NonNull
  public final LinearLayout healthDiaryImageLinearlayout;

  @NonNull
  public final TextView healthDiarySaveTextview;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The parameter order must match the call in bind: many neighbouring parameters share
   * a type, so swapping two would still compile but would wire the wrong view into a field.
   */
  private ActivityHealthDiaryAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull EditText healthDiaryAddContentsEdittext,
      @NonNull TextView healthDiaryAddDateTextview,
      @NonNull ImageView healthDiaryAddElseImageview, @NonNull TextView healthDiaryAddElseTextview,
      @NonNull ImageView healthDiaryAddHospitalImageview,
      @NonNull TextView healthDiaryAddHospitalTextview,
      @NonNull ImageView healthDiaryAddPillImageview, @NonNull TextView healthDiaryAddPillTextview,
      @NonNull EditText healthDiaryAddSympEdittext, @NonNull ImageView healthDiaryAddTalkImageview,
      @NonNull TextView healthDiaryAddTalkTextview,
      @NonNull EditText healthDiaryAddTitleEdittext,
      @NonNull ImageView healthDiaryAttach1Imageview,
      @NonNull RelativeLayout healthDiaryAttach1Relativelayout,
      @NonNull ImageView healthDiaryAttach2Imageview,
      @NonNull RelativeLayout healthDiaryAttach2Relativelayout,
      @NonNull ImageView healthDiaryAttach3Imageview,
      @NonNull RelativeLayout healthDiaryAttach3Relativelayout,
      @NonNull ImageView healthDiaryCancel1Imageview,
      @NonNull ImageView healthDiaryCancel2Imageview,
      @NonNull ImageView healthDiaryCancel3Imageview,
      @NonNull ImageView healthDiaryDeleteImageview, @NonNull ImageView healthDiaryImageImageview,
      @NonNull LinearLayout healthDiaryImageLinearlayout,
      @NonNull TextView healthDiarySaveTextview, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.healthDiaryAddContentsEdittext = healthDiaryAddContentsEdittext;
    this.healthDiaryAddDateTextview = healthDiaryAddDateTextview;
    this.healthDiaryAddElseImageview = healthDiaryAddElseImageview;
    this.healthDiaryAddElseTextview = healthDiaryAddElseTextview;
    this.healthDiaryAddHospitalImageview = healthDiaryAddHospitalImageview;
    this.healthDiaryAddHospitalTextview = healthDiaryAddHospitalTextview;
    this.healthDiaryAddPillImageview = healthDiaryAddPillImageview;
    this.healthDiaryAddPillTextview = healthDiaryAddPillTextview;
    this.healthDiaryAddSympEdittext = healthDiaryAddSympEdittext;
    this.healthDiaryAddTalkImageview = healthDiaryAddTalkImageview;
    this.healthDiaryAddTalkTextview = healthDiaryAddTalkTextview;
    this.healthDiaryAddTitleEdittext = healthDiaryAddTitleEdittext;
    this.healthDiaryAttach1Imageview = healthDiaryAttach1Imageview;
    this.healthDiaryAttach1Relativelayout = healthDiaryAttach1Relativelayout;
    this.healthDiaryAttach2Imageview = healthDiaryAttach2Imageview;
    this.healthDiaryAttach2Relativelayout = healthDiaryAttach2Relativelayout;
    this.healthDiaryAttach3Imageview = healthDiaryAttach3Imageview;
    this.healthDiaryAttach3Relativelayout = healthDiaryAttach3Relativelayout;
    this.healthDiaryCancel1Imageview = healthDiaryCancel1Imageview;
    this.healthDiaryCancel2Imageview = healthDiaryCancel2Imageview;
    this.healthDiaryCancel3Imageview = healthDiaryCancel3Imageview;
    this.healthDiaryDeleteImageview = healthDiaryDeleteImageview;
    this.healthDiaryImageImageview = healthDiaryImageImageview;
    this.healthDiaryImageLinearlayout = healthDiaryImageLinearlayout;
    this.healthDiarySaveTextview = healthDiarySaveTextview;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, which Java allows for an override.
   * Callers can therefore use the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller places it.
   */
  @NonNull
  public static ActivityHealthDiaryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthDiaryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as attachToRoot, so the inflater returns the layout's own root rather
    // than the parent. When a parent is given, the inflater still uses it to build layout
    // parameters that fit that parent.
    View root = inflater.inflate(R.layout.activity_health_diary_add, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added before bind runs, so if bind then throws for a missing child,
    // the root has already joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate. The cast of the root to
   * RelativeLayout happens only after every lookup passes, so a root of another type throws
   * ClassCastException at the end rather than at the start.
   */
  @NonNull
  public static ActivityHealthDiaryAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labelled block can be left only through break, because it ends in a return. Reaching the
    // code after it therefore always means a lookup failed, and id still holds that lookup's
    // resource id.
    missingId: {
      id = R.id.back_imageview;
      // findChildViewById returns null when no view with the id exists under the root, and that
      // null is what the checks test. The generic result is assigned to the declared widget type,
      // so a view of a different class under that id fails with ClassCastException instead of
      // returning null.
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that a break always reports the id that was just
      // searched, not an earlier one.
      id = R.id.health_diary_add_contents_edittext;
      EditText healthDiaryAddContentsEdittext = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddContentsEdittext == null) {
        break missingId;
      }

      id = R.id.health_diary_add_date_textview;
      TextView healthDiaryAddDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddDateTextview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_else_imageview;
      ImageView healthDiaryAddElseImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddElseImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_else_textview;
      TextView healthDiaryAddElseTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddElseTextview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_hospital_imageview;
      ImageView healthDiaryAddHospitalImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddHospitalImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_hospital_textview;
      TextView healthDiaryAddHospitalTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddHospitalTextview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_pill_imageview;
      ImageView healthDiaryAddPillImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddPillImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_pill_textview;
      TextView healthDiaryAddPillTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddPillTextview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_symp_edittext;
      EditText healthDiaryAddSympEdittext = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddSympEdittext == null) {
        break missingId;
      }

      id = R.id.health_diary_add_talk_imageview;
      ImageView healthDiaryAddTalkImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddTalkImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_talk_textview;
      TextView healthDiaryAddTalkTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddTalkTextview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_title_edittext;
      EditText healthDiaryAddTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddTitleEdittext == null) {
        break missingId;
      }

      // The slots are checked one after another, image before container, so an absent slot 1 view
      // is reported before any view of slot 2 or 3.
      id = R.id.health_diary_attach1_imageview;
      ImageView healthDiaryAttach1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAttach1Imageview == null) {
        break missingId;
      }

      id = R.id.health_diary_attach1_relativelayout;
      RelativeLayout healthDiaryAttach1Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAttach1Relativelayout == null) {
        break missingId;
      }

      id = R.id.health_diary_attach2_imageview;
      ImageView healthDiaryAttach2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAttach2Imageview == null) {
        break missingId;
      }

      id = R.id.health_diary_attach2_relativelayout;
      RelativeLayout healthDiaryAttach2Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAttach2Relativelayout == null) {
        break missingId;
      }

      id = R.id.health_diary_attach3_imageview;
      ImageView healthDiaryAttach3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAttach3Imageview == null) {
        break missingId;
      }

      id = R.id.health_diary_attach3_relativelayout;
      RelativeLayout healthDiaryAttach3Relativelayout = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAttach3Relativelayout == null) {
        break missingId;
      }

      // The cancel views are checked only after all three slot containers have been found.
      id = R.id.health_diary_cancel1_imageview;
      ImageView healthDiaryCancel1Imageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryCancel1Imageview == null) {
        break missingId;
      }

      id = R.id.health_diary_cancel2_imageview;
      ImageView healthDiaryCancel2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryCancel2Imageview == null) {
        break missingId;
      }

      id = R.id.health_diary_cancel3_imageview;
      ImageView healthDiaryCancel3Imageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryCancel3Imageview == null) {
        break missingId;
      }

      id = R.id.health_diary_delete_imageview;
      ImageView healthDiaryDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryDeleteImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_image_imageview;
      ImageView healthDiaryImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryImageImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_image_linearlayout;
      LinearLayout healthDiaryImageLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryImageLinearlayout == null) {
        break missingId;
      }

      id = R.id.health_diary_save_textview;
      TextView healthDiarySaveTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiarySaveTextview == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the one checked first is
      // reported. For example, if both the save text view and the toolbar were missing, the
      // message would name the save text view.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so each constructor argument is non-null, which
      // matches the @NonNull fields.
      return new ActivityHealthDiaryAddBinding((RelativeLayout) rootView, backImageview,
          healthDiaryAddContentsEdittext, healthDiaryAddDateTextview, healthDiaryAddElseImageview,
          healthDiaryAddElseTextview, healthDiaryAddHospitalImageview,
          healthDiaryAddHospitalTextview, healthDiaryAddPillImageview, healthDiaryAddPillTextview,
          healthDiaryAddSympEdittext, healthDiaryAddTalkImageview, healthDiaryAddTalkTextview,
          healthDiaryAddTitleEdittext, healthDiaryAttach1Imageview, healthDiaryAttach1Relativelayout,
          healthDiaryAttach2Imageview, healthDiaryAttach2Relativelayout, healthDiaryAttach3Imageview,
          healthDiaryAttach3Relativelayout, healthDiaryCancel1Imageview, healthDiaryCancel2Imageview,
          healthDiaryCancel3Imageview, healthDiaryDeleteImageview, healthDiaryImageImageview,
          healthDiaryImageLinearlayout, healthDiarySaveTextview, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name. A missing toolbar is
    // therefore reported as a name ending in id/toolbar rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
