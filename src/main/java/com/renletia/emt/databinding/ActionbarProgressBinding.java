/*
 * Wraps a layout whose root view is itself a progress bar and gives typed access to it. inflate
 * creates the view detached, attaches it afterwards if asked, then passes it to bind.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renletia.emt.R;

/**
 * The binding class for the {@code R.layout.actionbar_progress} layout file.
 *
 * Provides access to all the {@link android.view.View}s with IDs in that layout file.
 */
@SuppressWarnings("AnnotateViewBinds")
public final class ActionbarProgressBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar abProgressBar;

    private ActionbarProgressBinding(@NonNull ProgressBar rootView,
            @NonNull ProgressBar abProgressBar) {
        this.rootView = rootView;
        this.abProgressBar = abProgressBar;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionbarProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionbarProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.actionbar_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionbarProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and the progress-bar field are the same view, and a root that is not a
        // ProgressBar fails the cast.
        return new ActionbarProgressBinding((ProgressBar) rootView, (ProgressBar) rootView);
    }
}
