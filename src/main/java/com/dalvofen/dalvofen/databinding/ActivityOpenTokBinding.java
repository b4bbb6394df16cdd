/*
 * Binds the activity_open_tok layout: a RelativeLayout root and eighteen child views. These are
 * seven ImageViews, three TextViews, four inner RelativeLayouts, an EditText, a ListView and the
 * two FrameLayouts publisherContainer and subscriberContainer. inflate creates the layout and
 * passes it to bind, which looks up each child id in turn and builds the object only when all of
 * them are present. After that the public final fields never change and refer to views in the tree
 * that getRoot returns.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityOpenTokBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout so getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Callers can change a view's
   * state but not which view a field refers to.
   */
  @NonNull
  public final ImageView openTokCameraOffImageview;

  @NonNull
  public final ImageView openTokChangeChatImageview;

  @NonNull
  public final ImageView openTokChangecameraImageview;

  @NonNull
  public final EditText openTokChatEdittext;

  @NonNull
  public final ListView openTokChatListview;

  @NonNull
  public final RelativeLayout openTokChatRelativelayout;

  @NonNull
  public final ImageView openTokChatSendMessageImageview;

  @NonNull
  public final ImageView openTokDrImageview;

  @NonNull
  public final TextView openTokDrTextview;

  @NonNull
  public final ImageView openTokFinishImageview;

  @NonNull
  public final RelativeLayout openTokFunctionRelativelayout;

  @NonNull
  public final TextView openTokLeftTimeTextview;

  @NonNull
  public final ImageView openTokMuteImageview;

  @NonNull
  public final RelativeLayout openTokScreenChatRelativeLayout;

  @NonNull
  public final RelativeLayout openTokToolbar;

  @NonNull
  public final TextView openTokTypeTextview;

  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  /**
   * Arguments of equal type, such as the seven ImageViews, are interchangeable to the compiler.
   * The order here and the order in bind's constructor call must therefore match field by field.
   */
  private ActivityOpenTokBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView openTokCameraOffImageview,
      @NonNull ImageView openTokChangeChatImageview,
      @NonNull ImageView openTokChangecameraImageview, @NonNull EditText openTokChatEdittext,
      @NonNull ListView openTokChatListview, @NonNull RelativeLayout openTokChatRelativelayout,
      @NonNull ImageView openTokChatSendMessageImageview, @NonNull ImageView openTokDrImageview,
      @NonNull TextView openTokDrTextview, @NonNull ImageView openTokFinishImageview,
      @NonNull RelativeLayout openTokFunctionRelativelayout,
      @NonNull TextView openTokLeftTimeTextview, @NonNull ImageView openTokMuteImageview,
      @NonNull RelativeLayout openTokScreenChatRelativeLayout,
      @NonNull RelativeLayout openTokToolbar, @NonNull TextView openTokTypeTextview,
      @NonNull FrameLayout publisherContainer, @NonNull FrameLayout subscriberContainer) {
    this.rootView = rootView;
    this.openTokCameraOffImageview = openTokCameraOffImageview;
    this.openTokChangeChatImageview = openTokChangeChatImageview;
    this.openTokChangecameraImageview = openTokChangecameraImageview;
    this.openTokChatEdittext = openTokChatEdittext;
    this.openTokChatListview = openTokChatListview;
    this.openTokChatRelativelayout = openTokChatRelativelayout;
    this.openTokChatSendMessageImageview = openTokChatSendMessageImageview;
    this.openTokDrImageview = openTokDrImageview;
    this.openTokDrTextview = openTokDrTextview;
    this.openTokFinishImageview = openTokFinishImageview;
    this.openTokFunctionRelativelayout = openTokFunctionRelativelayout;
    this.openTokLeftTimeTextview = openTokLeftTimeTextview;
    this.openTokMuteImageview = openTokMuteImageview;
    this.openTokScreenChatRelativeLayout = openTokScreenChatRelativeLayout;
    this.openTokToolbar = openTokToolbar;
    this.openTokTypeTextview = openTokTypeTextview;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and false: the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches and the parent only shapes
    // layout params. The flag below adds the root itself, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_open_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already have been added, so when the flag is true, a missing id
    // fails with the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTokBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes id first, so when a null result breaks out, id identifies the view that
    // failed. With eighteen lookups, a layout lacking only subscriber_container makes seventeen
    // successful lookups before failing on the last.
    missingId: {
      id = R.id.open_tok_camera_off_imageview;
      // The result is cast to the variable's type. If a view with this id exists but is not an
      // ImageView, a ClassCastException occurs here instead of the missing-view message.
      ImageView openTokCameraOffImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokCameraOffImageview == null) {
        break missingId;
      }

      id = R.id.open_tok_change_chat_imageview;
      ImageView openTokChangeChatImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokChangeChatImageview == null) {
        break missingId;
      }

      id = R.id.open_tok_changecamera_imageview;
      ImageView openTokChangecameraImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokChangecameraImageview == null) {
        break missingId;
      }

      id = R.id.open_tok_chat_edittext;
      EditText openTokChatEdittext = ViewBindings.findChildViewById(rootView, id);
      if (openTokChatEdittext == null) {
        break missingId;
      }

      id = R.id.open_tok_chat_listview;
      ListView openTokChatListview = ViewBindings.findChildViewById(rootView, id);
      if (openTokChatListview == null) {
        break missingId;
      }

      id = R.id.open_tok_chat_relativelayout;
      RelativeLayout openTokChatRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (openTokChatRelativelayout == null) {
        break missingId;
      }

      id = R.id.open_tok_chat_send_message_imageview;
      ImageView openTokChatSendMessageImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokChatSendMessageImageview == null) {
        break missingId;
      }

      id = R.id.open_tok_dr_imageview;
      ImageView openTokDrImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokDrImageview == null) {
        break missingId;
      }

      id = R.id.open_tok_dr_textview;
      TextView openTokDrTextview = ViewBindings.findChildViewById(rootView, id);
      if (openTokDrTextview == null) {
        break missingId;
      }

      id = R.id.open_tok_finish_imageview;
      ImageView openTokFinishImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokFinishImageview == null) {
        break missingId;
      }

      id = R.id.open_tok_function_relativelayout;
      RelativeLayout openTokFunctionRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (openTokFunctionRelativelayout == null) {
        break missingId;
      }

      id = R.id.open_tok_left_time_textview;
      TextView openTokLeftTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (openTokLeftTimeTextview == null) {
        break missingId;
      }

      id = R.id.open_tok_mute_imageview;
      ImageView openTokMuteImageview = ViewBindings.findChildViewById(rootView, id);
      if (openTokMuteImageview == null) {
        break missingId;
      }

      // This id name has an upper-case L, unlike the other ids here, and the lookup relies on that
      // exact spelling.
      id = R.id.open_tok_screen_chat_relativeLayout;
      RelativeLayout openTokScreenChatRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openTokScreenChatRelativeLayout == null) {
        break missingId;
      }

      id = R.id.open_tok_toolbar;
      RelativeLayout openTokToolbar = ViewBindings.findChildViewById(rootView, id);
      if (openTokToolbar == null) {
        break missingId;
      }

      id = R.id.open_tok_type_textview;
      TextView openTokTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (openTokTypeTextview == null) {
        break missingId;
      }

      // publisher_container and subscriber_container are the only FrameLayout lookups. Like the
      // others, they may sit at any depth below the root, since findChildViewById searches every
      // descendant except the root itself.
      id = R.id.publisher_container;
      FrameLayout publisherContainer = ViewBindings.findChildViewById(rootView, id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      // Runs only when all eighteen lookups succeed. The cast needs the root itself to be a
      // RelativeLayout.
      return new ActivityOpenTokBinding((RelativeLayout) rootView, openTokCameraOffImageview,
          openTokChangeChatImageview, openTokChangecameraImageview, openTokChatEdittext,
          openTokChatListview, openTokChatRelativelayout, openTokChatSendMessageImageview,
          openTokDrImageview, openTokDrTextview, openTokFinishImageview,
          openTokFunctionRelativelayout, openTokLeftTimeTextview, openTokMuteImageview,
          openTokScreenChatRelativeLayout, openTokToolbar, openTokTypeTextview, publisherContainer,
          subscriberContainer);
    }
    // Reached only by break. The thrown message appends the package:type/entry name of id, for
    // example the open_tok_chat_listview entry when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
