/*
 * An image button that opens the SDK when tapped and can be injected into a host activity's
 * window. Every constructor applies the same drawable, makes the view clickable and focusable, and
 * installs the click handler, which opens the SDK and then calls any listener set through
 * setButtonClick. embedIntoHost wraps the activity's existing content in a new RelativeLayout and
 * overlays the button in the top end corner.
 */
package es.renletia.emtingsdk.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

public class EMTingSDKButton extends ImageView {

    /**
     * Optional extra listener run after the SDK opens; callers should use setButtonClick, since
     * setOnClickListener would replace the handler that opens the SDK.
     */
    private View.OnClickListener buttonClick;

    public void setButtonClick(View.OnClickListener listener) {
        buttonClick = listener;
    }

    public EMTingSDKButton(Context context) {
        super(context);

        applyEmtingSDKBehaviour();
    }

    public EMTingSDKButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyEmtingSDKBehaviour();
    }

    public EMTingSDKButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyEmtingSDKBehaviour();
    }

    public EMTingSDKButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        applyEmtingSDKBehaviour();
    }

    public void applyEmtingSDKBehaviour() {
        setImageResource(R.drawable.selector_btn_mpass);
        setClickable(true);
        setFocusable(true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EMTingSDK.getInstance().open();

                if(buttonClick != null ){
                    buttonClick.onClick(v);
                }
            }
        });

    }

    public static void embedIntoHost(Activity currentActivity){
        // Only acts when the activity was started with ACTION_MAIN; any other intent, or one
        // without an action, leaves the window untouched.
        if (currentActivity.getIntent().getAction() != null && currentActivity.getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                int buttonDynamicMargin = currentActivity.getResources().getDimensionPixelSize(R.dimen.button_general_margin);
                ViewGroup view = (ViewGroup) currentActivity.getWindow().getDecorView().getRootView();
                // The decor view's first child is taken as the host content, and removeAllViews
                // detaches it before it is re-added, since a view can have only one parent.
                View hostView = view.getChildAt(0);

                view.removeAllViews();
                RelativeLayout nuevoRL = new RelativeLayout(currentActivity);
                // The new RelativeLayout fills the decor view, so the host content and the button
                // share the whole window.
                view.addView(nuevoRL, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

                nuevoRL.addView(hostView);

                EMTingSDKButton emtingSDKButton = new EMTingSDKButton(currentActivity);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                // Top margin is the status bar height plus the general margin, e.g. 24 px + 16 px
                // = 40 px, which keeps the button below the status bar.
                int statusBarHeiht = Utils.getStatusBarHeight(currentActivity) + buttonDynamicMargin;
                layoutParams.setMargins(buttonDynamicMargin, statusBarHeiht, buttonDynamicMargin, buttonDynamicMargin);

                nuevoRL.addView(emtingSDKButton, layoutParams);
        }
    }
}
