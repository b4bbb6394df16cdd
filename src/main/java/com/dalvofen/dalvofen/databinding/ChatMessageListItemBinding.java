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
 * A view binding class for the layout resource 'chat_message_list_item.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ChatMessageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatDoctorTextview;

  @NonNull
  public final TextView chatUserTextview;

  private ChatMessageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatDoctorTextview, @NonNull TextView chatUserTextview) {
    this.rootView = rootView;
    this.chatDoctorTextview = chatDoctorTextview;
    this.chatUserTextview = chatUserTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the row is attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The doctor text view is checked first, so when both are absent the message names it, not the
    // user text view.
    missingId: {
      id = R.id.chat_doctor_textview;
      TextView chatDoctorTextview = ViewBindings.findChildViewById(rootView, id);
      if (chatDoctorTextview == null) {
        break missingId;
      }

      id = R.id.chat_user_textview;
      TextView chatUserTextview = ViewBindings.findChildViewById(rootView, id);
      if (chatUserTextview == null) {
        break missingId;
      }

      // Both text views must exist in this one layout; the cast assumes a RelativeLayout root.
      return new ChatMessageListItemBinding((RelativeLayout) rootView, chatDoctorTextview,
          chatUserTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
