/*
 * Binds the four required views of the activity_bus_line_list layout, one of them an included
 * loading layout wrapped in its own ViewLoadingBinding. Both inflate overloads end in bind, which
 * checks each id under the root and builds the binding through the private constructor or throws
 * naming the first id not found.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityBusLineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abllBtnBack;

  @NonNull
  public final EditText abllEtSearch;

  /**
   * A nested binding for the included layout, not the include's View.
   */
  @NonNull
  public final ViewLoadingBinding abllLoading;

  @NonNull
  public final RecyclerView abllRvLines;

  private ActivityBusLineListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView abllBtnBack, @NonNull EditText abllEtSearch,
      @NonNull ViewLoadingBinding abllLoading, @NonNull RecyclerView abllRvLines) {
    this.rootView = rootView;
    this.abllBtnBack = abllBtnBack;
    this.abllEtSearch = abllEtSearch;
    this.abllLoading = abllLoading;
    this.abllRvLines = abllRvLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusLineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate and then calling addView keeps the parent's layout params either way.
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityBusLineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_line_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run back, search, loading, list. Because id is set before each one, a break leaves id
   * on the first absent view.
   */
  @NonNull
  public static ActivityBusLineListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.abll_btn_back;
      ImageView abllBtnBack = rootView.findViewById(id);
      if (abllBtnBack == null) {
        break missingId;
      }

      id = R.id.abll_et_search;
      EditText abllEtSearch = rootView.findViewById(id);
      if (abllEtSearch == null) {
        break missingId;
      }

      id = R.id.abll_loading;
      View abllLoading = rootView.findViewById(id);
      if (abllLoading == null) {
        break missingId;
      }
      // Built only once the include's root is known to exist, so ViewLoadingBinding.bind never
      // receives null here.
      ViewLoadingBinding binding_abllLoading = ViewLoadingBinding.bind(abllLoading);

      id = R.id.abll_rv_lines;
      RecyclerView abllRvLines = rootView.findViewById(id);
      if (abllRvLines == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityBusLineListBinding((RelativeLayout) rootView, abllBtnBack, abllEtSearch,
          binding_abllLoading, abllRvLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
