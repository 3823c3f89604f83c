/*
 * Draws an ImageView clipped to the largest circle that fits centred in its bounds, rebuilding one
 * reused Path on every draw.
 */
package es.renletia.emtingsdk.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a circle, for the user's photo and avatar.
 */
public class CRoundedImageView extends ImageView {

    private final Path clipPath = new Path();

    public CRoundedImageView(Context context) {
        super(context);
    }

    public CRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CRoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // The radius is half the shorter side, so a 200 x 100 view clips to a circle of radius 50
        // centred at (100, 50).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                Path.Direction.CW);
        // The clip must come before super.onDraw, or the image is drawn unclipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
