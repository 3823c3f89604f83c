/*
 * An ImageView that sets a fixed drawable resource in every constructor, so dots created in code
 * or inflated from layout XML start with the same image.
 */
package es.renletia.emtingsdk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import es.renletia.emtingsdk.R;

public class DotView extends ImageView {

    public DotView(Context context) {
        super(context);

        initView();
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView();
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        setImageResource(R.drawable.bg_circle_gray_b1b1b1);
    }

}
