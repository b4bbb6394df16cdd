/*
 * Binds the recycler_pophospital_item layout, whose root is a CardView, to typed fields. The
 * inflate overloads build the view tree and pass it to bind. bind casts the root, then looks up
 * eight child views by id in a fixed order and throws on the first one missing. Only when every
 * lookup succeeds does it call the private constructor, and from then on the fields never change.
 * getRoot and the cardView field both return the root.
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

public final class RecyclerPophospitalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView recyclerPophospitalItemDepartmentTextview;

  @NonNull
  public final ImageView recyclerPophospitalItemHoliImageview;

  @NonNull
  public final ImageView recyclerPophospitalItemMainImageview;

  @NonNull
  public final LinearLayout recyclerPophospitalItemMainLinearlayout;

  @NonNull
  public final TextView recyclerPophospitalItemNameTextview;

  @NonNull
  public final ImageView recyclerPophospitalItemNightImageview;

  @NonNull
  public final ImageView recyclerPophospitalItemSatImageview;

  @NonNull
  public final ImageView recyclerPophospitalItemSunImageview;

  /**
   * Reached only from bind once all eight lookups have returned views, so none of the stored
   * fields is null.
   */
  private RecyclerPophospitalItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView recyclerPophospitalItemDepartmentTextview,
      @NonNull ImageView recyclerPophospitalItemHoliImageview,
      @NonNull ImageView recyclerPophospitalItemMainImageview,
      @NonNull LinearLayout recyclerPophospitalItemMainLinearlayout,
      @NonNull TextView recyclerPophospitalItemNameTextview,
      @NonNull ImageView recyclerPophospitalItemNightImageview,
      @NonNull ImageView recyclerPophospitalItemSatImageview,
      @NonNull ImageView recyclerPophospitalItemSunImageview) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerPophospitalItemDepartmentTextview = recyclerPophospitalItemDepartmentTextview;
    this.recyclerPophospitalItemHoliImageview = recyclerPophospitalItemHoliImageview;
    this.recyclerPophospitalItemMainImageview = recyclerPophospitalItemMainImageview;
    this.recyclerPophospitalItemMainLinearlayout = recyclerPophospitalItemMainLinearlayout;
    this.recyclerPophospitalItemNameTextview = recyclerPophospitalItemNameTextview;
    this.recyclerPophospitalItemNightImageview = recyclerPophospitalItemNightImageview;
    this.recyclerPophospitalItemSatImageview = recyclerPophospitalItemSatImageview;
    this.recyclerPophospitalItemSunImageview = recyclerPophospitalItemSunImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPophospitalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPophospitalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, when given, only lets the inflater create layout params
    // that fit that container.
    View root = inflater.inflate(R.layout.recycler_pophospital_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPophospitalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the first view that is absent,
    // and the lookups after it are skipped. Example: if the department TextView, holi, main image,
    // main LinearLayout and name views exist but the night ImageView does not, the block exits at
    // the sixth check with id equal to R.id.recycler_pophospital_item_night_imageview.
    missingId: {
      // Casts before any lookup, so a root of another type throws ClassCastException before a
      // missing child is ever reported.
      CardView cardView = (CardView) rootView;

      id = R.id.recycler_pophospital_item_department_textview;
      TextView recyclerPophospitalItemDepartmentTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemDepartmentTextview == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_holi_imageview;
      ImageView recyclerPophospitalItemHoliImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemHoliImageview == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_main_imageview;
      ImageView recyclerPophospitalItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemMainImageview == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_main_linearlayout;
      LinearLayout recyclerPophospitalItemMainLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemMainLinearlayout == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_name_textview;
      TextView recyclerPophospitalItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemNameTextview == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_night_imageview;
      ImageView recyclerPophospitalItemNightImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemNightImageview == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_sat_imageview;
      ImageView recyclerPophospitalItemSatImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemSatImageview == null) {
        break missingId;
      }

      id = R.id.recycler_pophospital_item_sun_imageview;
      ImageView recyclerPophospitalItemSunImageview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPophospitalItemSunImageview == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is cast again for rootView, so
      // rootView and cardView are one object.
      return new RecyclerPophospitalItemBinding((CardView) rootView, cardView,
          recyclerPophospitalItemDepartmentTextview, recyclerPophospitalItemHoliImageview,
          recyclerPophospitalItemMainImageview, recyclerPophospitalItemMainLinearlayout,
          recyclerPophospitalItemNameTextview, recyclerPophospitalItemNightImageview,
          recyclerPophospitalItemSatImageview, recyclerPophospitalItemSunImageview);
    }
    // getResourceName gives the package:type/entry form, so the message shows the absent view's id
    // name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
