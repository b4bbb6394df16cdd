/*
 * Binds the recycler_popdoctor_item layout, whose root is a CardView, to typed fields. inflate
 * builds the tree and calls bind. bind casts the root, looks up four children by id, and throws on
 * the first one missing. The root is exposed both through getRoot and through the cardView field.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class RecyclerPopdoctorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind assigns it by casting the root, not by searching
   * for a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView recyclerPopdoctorItemDepartmentTextview;

  @NonNull
  public final ImageView recyclerPopdoctorItemMainImageview;

  @NonNull
  public final LinearLayout recyclerPopdoctorItemMainLinearlayout;

  @NonNull
  public final TextView recyclerPopdoctorItemNameTextview;

  /**
   * Called only from bind after all four lookups have succeeded, so every field holds a view.
   */
  private RecyclerPopdoctorItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView recyclerPopdoctorItemDepartmentTextview,
      @NonNull ImageView recyclerPopdoctorItemMainImageview,
      @NonNull LinearLayout recyclerPopdoctorItemMainLinearlayout,
      @NonNull TextView recyclerPopdoctorItemNameTextview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerPopdoctorItemDepartmentTextview = recyclerPopdoctorItemDepartmentTextview;
    this.recyclerPopdoctorItemMainImageview = recyclerPopdoctorItemMainImageview;
    this.recyclerPopdoctorItemMainLinearlayout = recyclerPopdoctorItemMainLinearlayout;
    this.recyclerPopdoctorItemNameTextview = recyclerPopdoctorItemNameTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPopdoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPopdoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so this call never attaches the view; parent only shapes the layout params, and
    // attaching follows from the flag below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_popdoctor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPopdoctorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. Example: if
    // the department TextView and the image view exist but the main LinearLayout does not, the
    // block exits with id equal to R.id.recycler_popdoctor_item_main_linearlayout.
    missingId: {
      // Runs before any lookup, so a root that is not a CardView throws ClassCastException before
      // any missing child can be reported.
      CardView cardView = (CardView) rootView;

      id = R.id.recycler_popdoctor_item_department_textview;
      TextView recyclerPopdoctorItemDepartmentTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopdoctorItemDepartmentTextview == null) {
        break missingId;
      }

      id = R.id.recycler_popdoctor_item_main_imageview;
      ImageView recyclerPopdoctorItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopdoctorItemMainImageview == null) {
        break missingId;
      }

      id = R.id.recycler_popdoctor_item_main_linearlayout;
      LinearLayout recyclerPopdoctorItemMainLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopdoctorItemMainLinearlayout == null) {
        break missingId;
      }

      id = R.id.recycler_popdoctor_item_name_textview;
      TextView recyclerPopdoctorItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPopdoctorItemNameTextview == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; rootView and cardView receive the same
      // object.
      return new RecyclerPopdoctorItemBinding((CardView) rootView, cardView,
          recyclerPopdoctorItemDepartmentTextview, recyclerPopdoctorItemMainImageview,
          recyclerPopdoctorItemMainLinearlayout, recyclerPopdoctorItemNameTextview);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
