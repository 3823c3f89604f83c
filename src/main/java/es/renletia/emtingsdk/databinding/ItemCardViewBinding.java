/*
 * Binds R.layout.item_card_view. bind finds centerTextView, leftImageView and rightImageView by id
 * under a LinearLayout root and wraps them in a binding, or throws naming the first one not found.
 * inflate adds only the inflation and the optional attach step in front of bind.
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

public final class ItemCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTextView;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  private ItemCardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView centerTextView,
      @NonNull ImageView leftImageView, @NonNull ImageView rightImageView) {
    this.rootView = rootView;
    this.centerTextView = centerTextView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is appended to parent's children with addView; a null
   * parent in that case throws NullPointerException.
   */
  @NonNull
  public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here match the field names exactly; the lookup order is centerTextView, leftImageView,
   * rightImageView, and that order decides which id the error names when several are absent.
   */
  @NonNull
  public static ItemCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    missingId: {
      id = R.id.centerTextView;
      TextView centerTextView = rootView.findViewById(id);
      if (centerTextView == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = rootView.findViewById(id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = rootView.findViewById(id);
      if (rightImageView == null) {
        break missingId;
      }

      return new ItemCardViewBinding((LinearLayout) rootView, centerTextView, leftImageView,
          rightImageView);
    }
    // For example, a root without rightImageView lets the first two lookups pass and ends here
    // with id equal to R.id.rightImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
