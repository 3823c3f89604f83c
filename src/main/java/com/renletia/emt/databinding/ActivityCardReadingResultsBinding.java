/*
 * Binds a scrolling layout that contains one text view for card reading results. bind looks up
 * that text view below the ScrollView root and throws with the missing resource name if it is
 * absent. inflate creates the layout and then calls bind.
 */
package com.renletia.emt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renletia.emt.R;

/**
 * The binding class for the {@code R.layout.activity_card_reading_results} layout file.
 *
 * Provides access to all the {@link android.view.View}s with IDs in that layout file.
 */
@SuppressWarnings("AnnotateViewBinds")
public final class ActivityCardReadingResultsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView resultText;

    private ActivityCardReadingResultsBinding(@NonNull ScrollView rootView,
            @NonNull TextView resultText) {
        this.rootView = rootView;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardReadingResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardReadingResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_card_reading_results, parent, false);
        // Attaching is done here rather than by the inflater, and it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardReadingResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.result_text;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            // The root must be a ScrollView or the cast throws; the result text is the only
            // required child.
            return new ActivityCardReadingResultsBinding((ScrollView) rootView, resultText);
        }
        // Here id always holds the result text ID, since that is the only lookup that can break
        // out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
