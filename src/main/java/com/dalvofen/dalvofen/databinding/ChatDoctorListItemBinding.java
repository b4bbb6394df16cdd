package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * A view binding class for the layout resource 'chat_doctor_list_item.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ChatDoctorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatDoctorTextview;

  private ChatDoctorListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatDoctorTextview) {
    this.rootView = rootView;
    this.chatDoctorTextview = chatDoctorTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDoctorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDoctorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only, letting a list adapter inflate rows without attaching
    // them.
    View root = inflater.inflate(R.layout.chat_doctor_list_item, parent, false);
    if (attachToParent) {
      // True attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDoctorListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only one view is required, so any failure here always reports chat_doctor_textview.
    missingId: {
      id = R.id.chat_doctor_textview;
      TextView chatDoctorTextview = ViewBindings.findChildViewById(rootView, id);
      if (chatDoctorTextview == null) {
        break missingId;
      }

      // Cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new ChatDoctorListItemBinding((RelativeLayout) rootView, chatDoctorTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
