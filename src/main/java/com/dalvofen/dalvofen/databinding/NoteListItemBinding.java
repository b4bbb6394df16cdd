/*
 * Binds the note_list_item layout, a LinearLayout root holding a nested contents LinearLayout, an
 * image view and five text views, to typed fields. Both inflate overloads produce a view tree and
 * delegate to bind, the only caller of the private constructor. bind looks up the seven children
 * in the order they are declared. It stops at the first one that is absent and throws a
 * NullPointerException whose message carries that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class NoteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consultListItemConsultTypeTextview;

  @NonNull
  public final LinearLayout consultListItemContentsLinearlayout;

  @NonNull
  public final TextView consultListItemContentsTextview;

  @NonNull
  public final ImageView consultListItemMainImageview;

  @NonNull
  public final TextView consultListItemNameTextview;

  @NonNull
  public final TextView consultListItemStateTextview;

  @NonNull
  public final TextView consultListItemTimeTextview;

  /**
   * Stores the arguments as given; because only bind calls this, and only after all seven lookups
   * succeed, every field is non-null once an instance exists.
   */
  private NoteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView consultListItemConsultTypeTextview,
      @NonNull LinearLayout consultListItemContentsLinearlayout,
      @NonNull TextView consultListItemContentsTextview,
      @NonNull ImageView consultListItemMainImageview,
      @NonNull TextView consultListItemNameTextview,
      @NonNull TextView consultListItemStateTextview,
      @NonNull TextView consultListItemTimeTextview) {
    this.rootView = rootView;
    this.consultListItemConsultTypeTextview = consultListItemConsultTypeTextview;
    this.consultListItemContentsLinearlayout = consultListItemContentsLinearlayout;
    this.consultListItemContentsTextview = consultListItemContentsTextview;
    this.consultListItemMainImageview = consultListItemMainImageview;
    this.consultListItemNameTextview = consultListItemNameTextview;
    this.consultListItemStateTextview = consultListItemStateTextview;
    this.consultListItemTimeTextview = consultListItemTimeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs;
    // the optional addView afterwards attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteListItemBinding bind(@NonNull View rootView) {
    // Shared between the labeled block and the throw below: each step writes its id first, so a
    // break leaves the failing id in place. Example: if consult_list_item_state_textview is
    // missing, the first five lookups succeed, the state lookup breaks out, and the time view is
    // never looked up.
    int id;
    missingId: {
      id = R.id.consult_list_item_consult_type_textview;
      TextView consultListItemConsultTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemConsultTypeTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_contents_linearlayout;
      LinearLayout consultListItemContentsLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemContentsLinearlayout == null) {
        break missingId;
      }

      id = R.id.consult_list_item_contents_textview;
      TextView consultListItemContentsTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemContentsTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_main_imageview;
      ImageView consultListItemMainImageview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemMainImageview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_name_textview;
      TextView consultListItemNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemNameTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_state_textview;
      TextView consultListItemStateTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemStateTextview == null) {
        break missingId;
      }

      id = R.id.consult_list_item_time_textview;
      TextView consultListItemTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (consultListItemTimeTextview == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new NoteListItemBinding((LinearLayout) rootView, consultListItemConsultTypeTextview,
          consultListItemContentsLinearlayout, consultListItemContentsTextview,
          consultListItemMainImageview, consultListItemNameTextview, consultListItemStateTextview,
          consultListItemTimeTextview);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
