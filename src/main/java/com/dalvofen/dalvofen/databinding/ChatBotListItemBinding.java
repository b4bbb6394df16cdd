package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

/**
 * A view binding class for the layout resource 'chat_bot_list_item.xml'.
 * <p>
 * This class contains references to all the views in the corresponding layout, and provides a
 * concise way to access views without repeatedly calling {@code findViewById()} or
 * {@code requireViewById()}.
 * <p>
 * To use view binding in your project, simply call one of this class's many {@code inflate()}
 * methods and pass the required parameters, or simply call the {@code bind()} method and pass
 * the view.
 */
public final class ChatBotListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatDoctorImageview;

  @NonNull
  public final LinearLayout chatDoctorLinearlayout;

  @NonNull
  public final TextView chatDoctorTextview;

  @NonNull
  public final TextView chatUserTextview;

  private ChatBotListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatDoctorImageview, @NonNull LinearLayout chatDoctorLinearlayout,
      @NonNull TextView chatDoctorTextview, @NonNull TextView chatUserTextview) {
    this.rootView = rootView;
    this.chatDoctorImageview = chatDoctorImageview;
    this.chatDoctorLinearlayout = chatDoctorLinearlayout;
    this.chatDoctorTextview = chatDoctorTextview;
    this.chatUserTextview = chatUserTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a list adapter can pass its parent for layout params without
    // the row being added to it.
    View root = inflater.inflate(R.layout.chat_bot_list_item, parent, false);
    if (attachToParent) {
      // For list rows attachToParent is normally false; true with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // All four views are required; the first null stops the lookups and its ID goes into the
    // exception message.
    missingId: {
      id = R.id.chat_doctor_imageview;
      ImageView chatDoctorImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatDoctorImageview == null) {
        break missingId;
      }

      id = R.id.chat_doctor_linearlayout;
      LinearLayout chatDoctorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (chatDoctorLinearlayout == null) {
        break missingId;
      }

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

      // Cast assumes a RelativeLayout root; another root type throws ClassCastException.
      return new ChatBotListItemBinding((RelativeLayout) rootView, chatDoctorImageview,
          chatDoctorLinearlayout, chatDoctorTextview, chatUserTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
