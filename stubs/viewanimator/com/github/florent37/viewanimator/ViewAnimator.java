// Stand-in for florent37's ViewAnimator (the library is not served by the registry).
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.List;

/** Runs the animations an AnimationBuilder collected, together, with Android's property animators. */
public class ViewAnimator {
    private final AnimatorSet animatorSet = new AnimatorSet();

    ViewAnimator(List<Animator> animators, long duration) {
        animatorSet.playTogether(animators);
        animatorSet.setDuration(duration);
    }

    /** Starts describing animations of the views. */
    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    ViewAnimator start() {
        animatorSet.start();
        return this;
    }
}
