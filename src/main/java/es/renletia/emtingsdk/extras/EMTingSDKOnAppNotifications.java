/*
 * Shows short-lived banners over the SDK's host activity. The public methods inflate the
 * notification_common layout, set its title and message, and hand the view to showNotification.
 * showNotification wraps the view in a container added to the window's root view just below the
 * status bar, then fades it in, holds it, fades it out and removes it. Every method reaches the
 * host activity through the EMTingSDK singleton and adds or changes views, so it must run on the
 * main thread while a host activity is set.
 */
package es.renletia.emtingsdk.extras;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.open.EMTingSDK;

public class EMTingSDKOnAppNotifications {

    /**
     * Two chained animations run on the container: fade-in after a 500 ms offset lasting 500 ms,
     * then fade-out after a 2000 ms offset lasting 500 ms, after which the container is removed,
     * about 3.5 s in total.
     */
    private static void showNotification(final View notificationView) {
        final Activity hostActivity = EMTingSDK.getInstance().getHostActivity();
        final ViewGroup viewGroup = (ViewGroup) hostActivity.getWindow().getDecorView().getRootView();
        final ViewGroup notificationContainer = (ViewGroup) hostActivity.getLayoutInflater().inflate(R.layout.notification_container, null);
        int margin = hostActivity.getResources().getDimensionPixelSize(R.dimen.button_general_margin);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin adds the status bar height so the banner sits below the status bar rather
        // than under it.
        params.setMargins(margin, Utils.getStatusBarHeight(hostActivity) + margin, margin, margin);
        // Each call adds its own container with the same layout params, so two banners shown close
        // together overlap in the same spot.
        viewGroup.addView(notificationContainer, params);

        notificationContainer.addView(notificationView);

        AlphaAnimation animation1 = new AlphaAnimation(0f, 1f);
        animation1.setStartOffset(Constants.NOTIFICATION_APPEAR_ANIMATION_TIME);
        animation1.setDuration(Constants.NOTIFICATION_DISAPPEAR_ANIMATION_TIME);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fade-out is created only when the fade-in ends, which is what chains the two
                // phases in order.
                AlphaAnimation animation2 = new AlphaAnimation(1f, 0f);
                animation2.setDuration(Constants.NOTIFICATION_DISAPPEAR_ANIMATION_TIME);
                animation2.setStartOffset(Constants.NOTIFICATION_LIFE_TIME);
                animation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removing the container here is the only cleanup, so the banner view
                        // leaves the hierarchy only after the fade-out finishes.
                        viewGroup.removeView(notificationContainer);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                notificationContainer.startAnimation(animation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        notificationContainer.startAnimation(animation1);

    }

    public static void showWelcomeNotification() {
        // The null check must come first because getAction() can return null; the welcome banner
        // shows only for an ACTION_MAIN launch with a logged-in user.
        if (EMTingSDK.getInstance().getHostActivity().getIntent().getAction() == null ||
                !EMTingSDK.getInstance().getHostActivity().getIntent().getAction().equals(Intent.ACTION_MAIN) ||
                !EMTingSDK.getInstance().checkIsUserLoggedInternally())
            return;
        showCommonNotification(EMTingSDK.getInstance().getContext().getString(R.string.notification_common_welcome), EMTingSDK.getInstance().getUserLoggedNick());
    }

    public static void showCommonNotification(final String title, final String message) {
        final View notificationView = EMTingSDK.getInstance().getHostActivity().getLayoutInflater().inflate(R.layout.notification_common, null);
        ((TextView) notificationView.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) notificationView.findViewById(R.id.tvMessage)).setText(message);
        showNotification(notificationView);
    }

    public static void showCredentialsNeededNotification() {
        final Activity activity = EMTingSDK.getInstance().getHostActivity();
        final View notificationView = activity.getLayoutInflater().inflate(R.layout.notification_common, null);
        ((TextView) notificationView.findViewById(R.id.tvTitle)).setText(activity.getString(R.string.session_expired));
        ((TextView) notificationView.findViewById(R.id.tvMessage)).setText(activity.getString(R.string.credentials_requiered));
        // Tapping the banner calls the SDK's open method so the user can enter credentials again.
        notificationView.findViewById(R.id.rl_notification_container).setOnClickListener(view -> {
            EMTingSDK.getInstance().open();
        });
        showNotification(notificationView);
    }
}
