/*
 * Gives typed access to the views of the activity_daily_health layout: an auto-scrolling view
 * pager, its circle indicator, a RecyclerView, a title, a back image and a toolbar. Inflation
 * hands the root to bind, which resolves the six ids in turn and builds the binding through the
 * private constructor. An absent id aborts with a NullPointerException that carries its resource
 * name. The toolbar field here is typed RelativeLayout, while ActivityCsWebBinding declares its
 * toolbar as LinearLayout for the same id name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.demono.AutoScrollViewPager;
import com.dalvofen.dalvofen.R;
import com.dalvofen.dalvofen.util.CircleAnimIndicator;

public final class ActivityDailyHealthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoScrollViewPager autoViewpager;

    @NonNull
    public final ImageView backImageview;

    @NonNull
    public final CircleAnimIndicator bannerCircleIndicator;

    @NonNull
    public final TextView consultMainTitleTextview;

    @NonNull
    public final RecyclerView dailyHealthRecyclerview;

    /**
     * The type must match the layout's toolbar view; if it were another class, the generic lookup
     * in bind would fail at assignment with ClassCastException.
     */
    @NonNull
    public final RelativeLayout toolbar;

    private ActivityDailyHealthBinding(@NonNull RelativeLayout rootView,
            @NonNull AutoScrollViewPager autoViewpager, @NonNull ImageView backImageview,
            @NonNull CircleAnimIndicator bannerCircleIndicator,
            @NonNull TextView consultMainTitleTextview,
            @NonNull RecyclerView dailyHealthRecyclerview, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.autoViewpager = autoViewpager;
        this.backImageview = backImageview;
        this.bannerCircleIndicator = bannerCircleIndicator;
        this.consultMainTitleTextview = consultMainTitleTextview;
        this.dailyHealthRecyclerview = dailyHealthRecyclerview;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDailyHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDailyHealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: inflate unattached so the returned view is the
        // layout root, then attach it by hand. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_daily_health, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDailyHealthBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, fall through and report its id.
        int id;
        // Any null lookup jumps past the return and leaves id on the failing lookup. For example,
        // with auto_viewpager present but banner_circle_indicator absent, the error names
        // banner_circle_indicator even if later views are missing too.
        missingId: {
            id = R.id.auto_viewpager;
            AutoScrollViewPager autoViewpager = ViewBindings.findChildViewById(rootView, id);
            if (autoViewpager == null) {
                break missingId;
            }

            id = R.id.back_imageview;
            ImageView backImageview = ViewBindings.findChildViewById(rootView, id);
            if (backImageview == null) {
                break missingId;
            }

            id = R.id.banner_circle_indicator;
            CircleAnimIndicator bannerCircleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerCircleIndicator == null) {
                break missingId;
            }

            id = R.id.consult_main_title_textview;
            TextView consultMainTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (consultMainTitleTextview == null) {
                break missingId;
            }

            id = R.id.daily_health_recyclerview;
            RecyclerView dailyHealthRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dailyHealthRecyclerview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout; any other root type fails this cast after
            // all six children have been found.
            return new ActivityDailyHealthBinding((RelativeLayout) rootView, autoViewpager,
                    backImageview, bannerCircleIndicator, consultMainTitleTextview,
                    dailyHealthRecyclerview, toolbar);
        }
        // Resolves the numeric id to its resource name for the message; reached only after a
        // break, never after the successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
