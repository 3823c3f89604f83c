/*
 * Binds the activity_news layout, exposing its ImageView, TextView, LinearLayout and ViewPager as
 * final fields under a LinearLayout root. Callers either inflate through one of the factories or
 * wrap an existing tree with bind. The four lookups run in field order, and the first null one
 * stops the build with a NullPointerException naming that id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import es.renletia.emtingsdk.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anBtnClose;

  @NonNull
  public final TextView anBtnOk;

  @NonNull
  public final LinearLayout anDotsContainer;

  @NonNull
  public final ViewPager anPager;

  private ActivityNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView anBtnClose,
      @NonNull TextView anBtnOk, @NonNull LinearLayout anDotsContainer,
      @NonNull ViewPager anPager) {
    this.rootView = rootView;
    this.anBtnClose = anBtnClose;
    this.anBtnOk = anBtnOk;
    this.anDotsContainer = anDotsContainer;
    this.anPager = anPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false regardless of the argument, so that when
    // attachment is requested parent.addView adds this root exactly once.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is an_btn_close, an_btn_ok, an_dots_container, an_pager. If both an_btn_ok and
    // an_pager are absent, only an_btn_ok is reported, because the block exits at the first null.
    missingId: {
      id = R.id.an_btn_close;
      ImageView anBtnClose = (ImageView) rootView.findViewById(id);
      if (anBtnClose == null) {
        break missingId;
      }

      id = R.id.an_btn_ok;
      TextView anBtnOk = (TextView) rootView.findViewById(id);
      if (anBtnOk == null) {
        break missingId;
      }

      id = R.id.an_dots_container;
      LinearLayout anDotsContainer = (LinearLayout) rootView.findViewById(id);
      if (anDotsContainer == null) {
        break missingId;
      }

      id = R.id.an_pager;
      ViewPager anPager = (ViewPager) rootView.findViewById(id);
      if (anPager == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; a root of another type throws ClassCastException after all
      // four lookups have passed.
      return new ActivityNewsBinding((LinearLayout) rootView, anBtnClose, anBtnOk, anDotsContainer,
          anPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
