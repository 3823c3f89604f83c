/*
 * Binds a FrameLayout layout holding four image views and an inner frame layout, each found by ID
 * beneath the root. Their fields are backImg, flushBtn, imgBtn, scanArea and rim. bind checks them
 * in a fixed order and stops at the first missing one, throwing with its resource name. inflate
 * creates the layout and delegates to bind.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * The binding class for the {@code R.layout.activity_defined} layout file.
 *
 * Provides access to all the {@link android.view.View}s with IDs in that layout file.
 */
@SuppressWarnings("AnnotateViewBinds")
public final class ActivityDefinedBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with the FrameLayout type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView flushBtn;

    @NonNull
    public final ImageView imgBtn;

    /**
     * A FrameLayout distinct from the root view, although both have the same type.
     */
    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final ImageView scanArea;

    private ActivityDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
            @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull FrameLayout rim,
            @NonNull ImageView scanArea) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.flushBtn = flushBtn;
        this.imgBtn = imgBtn;
        this.rim = rim;
        this.scanArea = scanArea;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root's layout parameters unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens on the next lines and
        // fails on a null parent.
        View root = inflater.inflate(R.layout.activity_defined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDefinedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the first absent view.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.flush_btn;
            ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
            if (flushBtn == null) {
                break missingId;
            }

            id = R.id.img_btn;
            ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgBtn == null) {
                break missingId;
            }

            id = R.id.rim;
            FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
            if (rim == null) {
                break missingId;
            }

            id = R.id.scan_area;
            ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
            if (scanArea == null) {
                break missingId;
            }

            // Reached only when all five children were found; the root must be a FrameLayout for
            // this cast to succeed.
            return new ActivityDefinedBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn, rim,
                    scanArea);
        }
        // Resolves the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
