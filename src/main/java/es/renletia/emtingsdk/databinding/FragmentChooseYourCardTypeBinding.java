/*
 * Wraps the fragment_choose_your_card_type layout, whose FrameLayout root must contain a
 * RecyclerView with id my_choose_recycler. Both inflate overloads create the tree and delegate to
 * bind. bind looks up that one view, casts the root and builds the instance, or throws a
 * NullPointerException naming the absent id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class FragmentChooseYourCardTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only this view is kept; anything else in the tree must be reached through getRoot.
   */
  @NonNull
  public final RecyclerView myChooseRecycler;

  private FragmentChooseYourCardTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myChooseRecycler) {
    this.rootView = rootView;
    this.myChooseRecycler = myChooseRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseYourCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseYourCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the new root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_choose_your_card_type, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseYourCardTypeBinding bind(@NonNull View rootView) {
    // The lookup leaves the block with the failing id when the required view is missing.
    int id;
    missingId: {
      id = R.id.my_choose_recycler;
      RecyclerView myChooseRecycler = rootView.findViewById(id);
      if (myChooseRecycler == null) {
        break missingId;
      }

      // The cast runs only after the lookup passes; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentChooseYourCardTypeBinding((FrameLayout) rootView, myChooseRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
