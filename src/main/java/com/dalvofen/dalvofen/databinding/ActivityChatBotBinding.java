/*
 * Gives typed access to the views of the activity_chat_bot layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * every required child id in a fixed order and calls the private constructor only after all have
 * been found, so a binding object never holds a null reference. The root view is stored twice,
 * once as getRoot's value and once as chatBotMainRelativelayout. A layout lacking any listed id
 * makes bind throw rather than return a partial binding.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityChatBotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chatBotChatCloseImageview;

  @NonNull
  public final EditText chatBotChatEdittext;

  @NonNull
  public final ListView chatBotChatListview;

  @NonNull
  public final ImageView chatBotChatMicMessageImageview;

  @NonNull
  public final RelativeLayout chatBotChatRelativelayout;

  @NonNull
  public final ImageView chatBotChatSendMessageImageview;

  @NonNull
  public final RelativeLayout chatBotChatStateRelativelayout;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child by
   * id.
   */
  @NonNull
  public final RelativeLayout chatBotMainRelativelayout;

  @NonNull
  public final ImageView chatBotVoiceCancelImageview;

  @NonNull
  public final RelativeLayout chatBotVoiceRelativelayout;

  @NonNull
  public final View chatBotVoiceView;

  @NonNull
  public final ImageView chatBotWaveImageview;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageView toolberLogo;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityChatBotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatBotChatCloseImageview, @NonNull EditText chatBotChatEdittext,
      @NonNull ListView chatBotChatListview, @NonNull ImageView chatBotChatMicMessageImageview,
      @NonNull RelativeLayout chatBotChatRelativelayout,
      @NonNull ImageView chatBotChatSendMessageImageview,
      @NonNull RelativeLayout chatBotChatStateRelativelayout,
      @NonNull RelativeLayout chatBotMainRelativelayout,
      @NonNull ImageView chatBotVoiceCancelImageview,
      @NonNull RelativeLayout chatBotVoiceRelativelayout, @NonNull View chatBotVoiceView,
      @NonNull ImageView chatBotWaveImageview, @NonNull RelativeLayout toolbar,
      @NonNull ImageView toolberLogo) {
    this.rootView = rootView;
    this.chatBotChatCloseImageview = chatBotChatCloseImageview;
    this.chatBotChatEdittext = chatBotChatEdittext;
    this.chatBotChatListview = chatBotChatListview;
    this.chatBotChatMicMessageImageview = chatBotChatMicMessageImageview;
    this.chatBotChatRelativelayout = chatBotChatRelativelayout;
    this.chatBotChatSendMessageImageview = chatBotChatSendMessageImageview;
    this.chatBotChatStateRelativelayout = chatBotChatStateRelativelayout;
    this.chatBotMainRelativelayout = chatBotMainRelativelayout;
    this.chatBotVoiceCancelImageview = chatBotVoiceCancelImageview;
    this.chatBotVoiceRelativelayout = chatBotVoiceRelativelayout;
    this.chatBotVoiceView = chatBotVoiceView;
    this.chatBotWaveImageview = chatBotWaveImageview;
    this.toolbar = toolbar;
    this.toolberLogo = toolberLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params; the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would then return the
    // parent instead of the layout root. The parent is still passed so the root gets layout params
    // built for it, and it is then added by hand below.
    View root = inflater.inflate(R.layout.activity_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws only after the root has already
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBotBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; the last tried id is reported.
    int id;
    missingId: {
      id = R.id.chat_bot_chat_close_imageview;
      // findChildViewById searches the views under rootView, so each id must belong to a
      // descendant; a null result means the layout lacks that id.
      ImageView chatBotChatCloseImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatCloseImageview == null) {
        break missingId;
      }

      id = R.id.chat_bot_chat_edittext;
      EditText chatBotChatEdittext = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatEdittext == null) {
        break missingId;
      }

      id = R.id.chat_bot_chat_listview;
      ListView chatBotChatListview = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatListview == null) {
        break missingId;
      }

      id = R.id.chat_bot_chat_mic_message_imageview;
      ImageView chatBotChatMicMessageImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatMicMessageImageview == null) {
        break missingId;
      }

      id = R.id.chat_bot_chat_relativelayout;
      RelativeLayout chatBotChatRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatRelativelayout == null) {
        break missingId;
      }

      id = R.id.chat_bot_chat_send_message_imageview;
      ImageView chatBotChatSendMessageImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatSendMessageImageview == null) {
        break missingId;
      }

      id = R.id.chat_bot_chat_state_relativelayout;
      RelativeLayout chatBotChatStateRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBotChatStateRelativelayout == null) {
        break missingId;
      }

      // Not a lookup, so id keeps its previous value. If the root is not a RelativeLayout, this
      // cast throws ClassCastException rather than the missing-id exception below.
      RelativeLayout chatBotMainRelativelayout = (RelativeLayout) rootView;

      id = R.id.chat_bot_voice_cancel_imageview;
      ImageView chatBotVoiceCancelImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatBotVoiceCancelImageview == null) {
        break missingId;
      }

      id = R.id.chat_bot_voice_relativelayout;
      RelativeLayout chatBotVoiceRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBotVoiceRelativelayout == null) {
        break missingId;
      }

      id = R.id.chat_bot_voice_view;
      View chatBotVoiceView = ViewBindings.findChildViewById(rootView, id);
      if (chatBotVoiceView == null) {
        break missingId;
      }

      id = R.id.chat_bot_wave_imageview;
      ImageView chatBotWaveImageview = ViewBindings.findChildViewById(rootView, id);
      if (chatBotWaveImageview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolber_logo;
      ImageView toolberLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolberLogo == null) {
        break missingId;
      }

      // Every local is non-null here, which satisfies the constructor's @NonNull parameters.
      return new ActivityChatBotBinding((RelativeLayout) rootView, chatBotChatCloseImageview,
          chatBotChatEdittext, chatBotChatListview, chatBotChatMicMessageImageview,
          chatBotChatRelativelayout, chatBotChatSendMessageImageview,
          chatBotChatStateRelativelayout, chatBotMainRelativelayout, chatBotVoiceCancelImageview,
          chatBotVoiceRelativelayout, chatBotVoiceView, chatBotWaveImageview, toolbar, toolberLogo);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, a missing
    // wave image leaves id as R.id.chat_bot_wave_imageview, and the message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
