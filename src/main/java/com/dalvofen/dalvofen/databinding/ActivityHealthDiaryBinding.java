/*
 * Wires the health diary list layout to typed fields. inflate builds the activity_health_diary
 * tree and passes its root to bind. bind finds two image views, a ListView and a text view by id,
 * and fails on the first one that is absent. Instances come only from bind through the private
 * constructor, so every field is set and final for the life of the binding.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityHealthDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageview;

  @NonNull
  public final ImageView healthDiaryAddImageview;

  /**
   * The ListView is held exactly as found; the binding sets no adapter or items, so its contents
   * depend entirely on the code that uses this field.
   */
  @NonNull
  public final ListView healthDiaryListview;

  @NonNull
  public final TextView healthDiaryNoneTextview;

  private ActivityHealthDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageview, @NonNull ImageView healthDiaryAddImageview,
      @NonNull ListView healthDiaryListview, @NonNull TextView healthDiaryNoneTextview) {
    this.rootView = rootView;
    this.backImageview = backImageview;
    this.healthDiaryAddImageview = healthDiaryAddImageview;
    this.healthDiaryListview = healthDiaryListview;
    this.healthDiaryNoneTextview = healthDiaryNoneTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's own root; a given parent still shapes its
    // layout parameters. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_health_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDiaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Left only by break, since the block ends in return. id then names the first missing view,
    // checked in the order back, add, list, text.
    missingId: {
      id = R.id.back_imageview;
      ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
      if (backImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_add_imageview;
      ImageView healthDiaryAddImageview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryAddImageview == null) {
        break missingId;
      }

      id = R.id.health_diary_listview;
      ListView healthDiaryListview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryListview == null) {
        break missingId;
      }

      id = R.id.health_diary_none_textview;
      TextView healthDiaryNoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (healthDiaryNoneTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ActivityHealthDiaryBinding((RelativeLayout) rootView, backImageview,
          healthDiaryAddImageview, healthDiaryListview, healthDiaryNoneTextview);
    }
    // The id is converted to its resource name so the NullPointerException message names the
    // missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
