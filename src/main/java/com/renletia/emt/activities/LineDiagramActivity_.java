/*
 * Extends LineDiagramActivity to bind its views and extras, and to move its work across threads.
 * downloadImage runs on a background executor, while displayImage and showError are posted to the
 * UI thread, so the blocking download never touches views directly. onCreate registers for view
 * callbacks, reads the lineName and lineDirection extras and sets the layout. The resulting change
 * notification binds the loading and image views and then calls initView. A nested builder creates
 * intents carrying the two extras and chooses how to start the activity.
 */
package com.renletia.emt.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import com.renletia.emt.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LineDiagramActivity_
    extends LineDiagramActivity
    implements HasViews, OnViewChangedListener
{

    public final static String LINE_DIRECTION_EXTRA = "lineDirection";
    public final static String LINE_NAME_EXTRA = "lineName";
    /**
     * Fired by every setContentView overload, which in turn drives onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registration in init_ goes to this activity's notifier while it is swapped in; the
        // previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last because its notification calls initView, which needs the extras
        // already injected.
        setContentView(R.layout.activity_line_diagram);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LineDiagramActivity_.IntentBuilder_ intent(Context context) {
        return new LineDiagramActivity_.IntentBuilder_(context);
    }

    public static LineDiagramActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LineDiagramActivity_.IntentBuilder_(fragment);
    }

    public static LineDiagramActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new LineDiagramActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        loadingView = ((LinearLayout) hasViews.internalFindViewById(R.id.loading_view));
        diagramImage = ((ImageView) hasViews.internalFindViewById(R.id.diagram_image));
        // initView shows loadingView and wraps diagramImage in the attacher, so both must be bound
        // before it runs.
        setNavigationBarTint();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The home button closes the screen through goBack; other items go to the superclass.
            case android.R.id.home:
                goBack();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void injectExtras_() {
        // Fields change only for keys that are present; if either stays null, initView reports an
        // error and finishes.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_!= null) {
            if (extras_ .containsKey(LINE_NAME_EXTRA)) {
                lineName = extras_.getString(LINE_NAME_EXTRA);
            }
            if (extras_ .containsKey(LINE_DIRECTION_EXTRA)) {
                lineDirection = extras_.getString(LINE_DIRECTION_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent updates lineName and lineDirection, but no new download starts here.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    void displayImage(final Bitmap image) {
        // super.displayImage sets the bitmap and hides the loading view, so it is posted to the
        // main thread with no delay, because its caller, downloadImage, runs in the background.
        Runnable r_ = new Runnable() {


            @Override
            public void run() {
                LineDiagramActivity_.super.displayImage(image);
            }



        }
        ;
        UiThreadExecutor.runTask("", r_, 0L);
    }

    @Override
    void showError() {
        // Showing a toast and finishing are UI work, and downloadImage calls this from the
        // background thread, so the error path is also posted to the main thread.
        Runnable r_ = new Runnable() {


            @Override
            public void run() {
                LineDiagramActivity_.super.showError();
            }



        }
        ;
        UiThreadExecutor.runTask("", r_, 0L);
    }

    @Override
    void downloadImage() {
    	// super.downloadImage blocks in loadImageSync, so it runs as a background executor task
    	// and the main thread is not held during the download.
    	BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {        


            @Override
            public void execute() {
                // Any Throwable from the download is handed to the default uncaught-exception
                // handler together with the worker thread, so it is reported like any other
                // uncaught error on that thread.
                try {
                    LineDiagramActivity_.super.downloadImage();

                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }



        }
        );
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder <LineDiagramActivity_.IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment fragmentSupport;

        public IntentBuilder_(Context context) {
            super(context, LineDiagramActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LineDiagramActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragmentSupport) {
            super(fragmentSupport.getActivity(), LineDiagramActivity_.class);
            this.fragmentSupport = fragmentSupport;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Start precedence: support fragment, then platform fragment, then an Activity
            // context. A non-Activity context starts the activity without a result and ignores
            // requestCode.
            if (fragmentSupport!= null) {
                fragmentSupport.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Both setters write the keys that injectExtras_ reads, and initView needs both values to
         * be non-null.
         */
        public LineDiagramActivity_.IntentBuilder_ lineName(String lineName) {
            return super.extra(LINE_NAME_EXTRA, lineName);
        }

        public LineDiagramActivity_.IntentBuilder_ lineDirection(String lineDirection) {
            return super.extra(LINE_DIRECTION_EXTRA, lineDirection);
        }

    }

}
