/*
 * An ImageView that fades in or out over 500 ms with ViewAnimator, starting from its current
 * alpha. It records the last requested state in showing, which changes as soon as the animation
 * starts. Only the one-argument constructor calls hide, so views inflated from XML leave showing
 * null, and isVisible reports that as false. show(Drawable) sets the background, not the image,
 * before fading in.
 */
package es.renletia.emtingsdk.activities.contracs.extras;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.github.florent37.viewanimator.ViewAnimator;

public class IconView extends ImageView {
    private Boolean showing;

    public IconView(Context context) {
        super(context);
        hide();
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show() {
        ViewAnimator.animate(this)
            .duration(500)
            .alpha(getAlpha(), 1f)
            .start();

        showing = true;
    }

    public void show(Drawable drawable) {
        setBackground(drawable);
        show();
    }

    public void hide() {
        ViewAnimator.animate(this)
            .duration(500)
            .alpha(getAlpha(), 0f)
            .start();

        showing = false;
    }

    public boolean isVisible() {
        if (showing == null) {
            showing = false;
        }

        return showing;
    }
}
