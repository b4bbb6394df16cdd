/*
 * Gives typed access to the activity_permission_check_pop layout: its RelativeLayout root, a back
 * ImageView and an accept TextView. inflate produces the tree, and bind looks up both children by
 * id, back image first. The first one missing stops the lookups and throws NullPointerException
 * with its resource name, so a returned instance always holds both views.
 */
package com.dalvofen.dalvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvofen.dalvofen.R;

public final class ActivityPermissionCheckPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageview;

    @NonNull
    public final TextView permissionAcceptTextview;

    private ActivityPermissionCheckPopBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView backImageview,
        @NonNull TextView permissionAcceptTextview
    ) {
        this.rootView = rootView;
        this.backImageview = backImageview;
        this.permissionAcceptTextview = permissionAcceptTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionCheckPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionCheckPopBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is done by hand after a false inflate, so the inflated root, not the parent,
        // is what bind receives.
        View root = inflater.inflate(R.layout.activity_permission_check_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must hold both ids below it and must itself be a RelativeLayout, or the final cast
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityPermissionCheckPopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both views are absent the message names back_imageview only.
            id = R.id.back_imageview;
            ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
            if (backImageview == null) {
                break missingId;
            }

            id = R.id.permission_accept_textview;
            TextView permissionAcceptTextview = ViewBindings.findChildViewById(rootView, id);
            if (permissionAcceptTextview == null) {
                break missingId;
            }

            return new ActivityPermissionCheckPopBinding((RelativeLayout) rootView, backImageview,
                permissionAcceptTextview);
        }
        // id still holds the id of the failed lookup, which becomes a full resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
