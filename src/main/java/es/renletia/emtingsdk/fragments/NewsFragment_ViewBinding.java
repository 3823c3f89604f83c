/*
 * Attaches NewsFragment's four view fields to the inflated layout and sends clicks on the
 * know-more button to btnMoreClicked. unbind clears those fields and removes the listener, and it
 * throws if it is called a second time.
 */
package es.renletia.emtingsdk.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View knowMoreView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.fn_iv_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fn_tv_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fn_tv_description, "field 'description'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fn_btn_know_more, "field 'btnMore' and method 'btnMoreClicked'");
    target.btnMore = Utils.castView(view, R.id.fn_btn_know_more, "field 'btnMore'", TextView.class);
    knowMoreView = view;
    // The debouncing listener drops a rapid second tap, so one tap starts only one browser intent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMoreClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.description = null;
    target.btnMore = null;

    // After unbind, the fragment's view fields are null, so onCreateView must bind again before
    // they are used.
    knowMoreView.setOnClickListener(null);
    knowMoreView = null;
  }
}
