/*
 * Binds the fragment_news layout: a LinearLayout root with three text views and one image view,
 * each found by id in bind. inflate builds the view tree and passes it to bind, which returns a
 * binding with all four references set or throws naming the first id it could not find.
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

import es.renletia.emtingsdk.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fnBtnKnowMore;

  @NonNull
  public final ImageView fnIvImage;

  @NonNull
  public final TextView fnTvDescription;

  @NonNull
  public final TextView fnTvTitle;

  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView fnBtnKnowMore,
      @NonNull ImageView fnIvImage, @NonNull TextView fnTvDescription,
      @NonNull TextView fnTvTitle) {
    this.rootView = rootView;
    this.fnBtnKnowMore = fnBtnKnowMore;
    this.fnIvImage = fnIvImage;
    this.fnTvDescription = fnTvDescription;
    this.fnTvTitle = fnTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; the addView below does the attaching, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order; if fn_iv_image and fn_tv_title are both missing, the message
    // names fn_iv_image, since its check breaks first.
    missingId: {
      id = R.id.fn_btn_know_more;
      TextView fnBtnKnowMore = rootView.findViewById(id);
      if (fnBtnKnowMore == null) {
        break missingId;
      }

      id = R.id.fn_iv_image;
      ImageView fnIvImage = rootView.findViewById(id);
      if (fnIvImage == null) {
        break missingId;
      }

      id = R.id.fn_tv_description;
      TextView fnTvDescription = rootView.findViewById(id);
      if (fnTvDescription == null) {
        break missingId;
      }

      id = R.id.fn_tv_title;
      TextView fnTvTitle = rootView.findViewById(id);
      if (fnTvTitle == null) {
        break missingId;
      }

      // The cast follows all four lookups, so a missing view is reported before a wrong root type
      // is.
      return new FragmentNewsBinding((LinearLayout) rootView, fnBtnKnowMore, fnIvImage,
          fnTvDescription, fnTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
