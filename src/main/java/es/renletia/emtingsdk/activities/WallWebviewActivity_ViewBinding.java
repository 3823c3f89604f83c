/*
 * Looks up the web view, title, loading indicator and delete container inside the given root view
 * and stores them in the activity's fields, then routes taps on the delete-user text and on the
 * back image to the activity's handlers. unbind reverses this once: it nulls the four fields and
 * removes both listeners, and a second call throws.
 */
package es.renletia.emtingsdk.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class WallWebviewActivity_ViewBinding implements Unbinder {
    private WallWebviewActivity target;

    private View viewBack;

    private View viewDeleteUser;

    public WallWebviewActivity_ViewBinding(WallWebviewActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public WallWebviewActivity_ViewBinding(final WallWebviewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the quoted member when the id is absent or
        // has another view type, so the layout and the fields must stay in step.
        target.webView = Utils.findRequiredViewAsType(source, R.id.aw_web_view_body, "field 'webView'", WebView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.aw_web_view_title, "field 'title'", TextView.class);
        target.loading = Utils.findRequiredView(source, R.id.aw_loading, "field 'loading'");
        target.container_delete = Utils.findRequiredViewAsType(source, R.id.aw_web_view_container_delete, "field 'container_delete'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.aw_tv_delete_user, "method 'btnDeleteClicked'");
        viewDeleteUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnDeleteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.aw_iv_back, "method 'btnBackClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WallWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.title = null;
        target.loading = null;
        target.container_delete = null;

        viewDeleteUser.setOnClickListener(null);
        viewDeleteUser = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
