// Stand-in for florent37's ViewAnimator AnimationBuilder (the library is not served by the registry).
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Collects property animations of some views; start() runs them together (3000 ms unless set). */
public class AnimationBuilder {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;

    AnimationBuilder(View... views) {
        this.views = views;
    }

    public AnimationBuilder duration(long millis) {
        this.duration = millis;
        return this;
    }

    /** Animates the views' alpha through the values. */
    public AnimationBuilder alpha(float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, values));
        }
        return this;
    }

    public ViewAnimator start() {
        return new ViewAnimator(animators, duration).start();
    }
}
