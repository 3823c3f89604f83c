/*
 * Binds the activity_register_date_birthday layout, a RelativeLayout root with two Buttons, three
 * LinearLayouts, an ImageView and a TextView. inflate builds and optionally attaches the tree,
 * then bind resolves the seven ids in order and builds the object only when all of them resolve.
 * Field names do not mirror the ids one-to-one, since two of the ids differ only by a trailing
 * underscore.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityRegisterDateBirthdayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnContinue refers to the view with id btn_continue_, while btnContinue1 below refers to
   * btn_continue. Code that looks up views by id must not assume the pairing suggested by the
   * field names.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnContinue1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerBack;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView migrateDateBirthday;

  /**
   * btnContinue and btnContinue1 are both Buttons and adjacent, so swapping them in a call would
   * compile but cross the two views.
   */
  private ActivityRegisterDateBirthdayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnContinue1, @NonNull LinearLayout container,
      @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
      @NonNull ImageView imageBack, @NonNull TextView migrateDateBirthday) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinue1 = btnContinue1;
    this.container = container;
    this.containerBack = containerBack;
    this.containerButton = containerButton;
    this.imageBack = imageBack;
    this.migrateDateBirthday = migrateDateBirthday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterDateBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterDateBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_date_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterDateBirthdayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The underscore-suffixed id is searched first, so if it is absent the exception names
      // btn_continue_ even when btn_continue is also missing.
      id = R.id.btn_continue_;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // This plain btn_continue lookup feeds btnContinue1, the second Button field.
      id = R.id.btn_continue;
      Button btnContinue1 = (Button) rootView.findViewById(id);
      if (btnContinue1 == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      LinearLayout containerBack = (LinearLayout) rootView.findViewById(id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.container_button;
      LinearLayout containerButton = (LinearLayout) rootView.findViewById(id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = (ImageView) rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.migrate_date_birthday;
      TextView migrateDateBirthday = (TextView) rootView.findViewById(id);
      if (migrateDateBirthday == null) {
        break missingId;
      }

      // Arguments line up with the constructor order, pairing the btn_continue_ view with
      // btnContinue. The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityRegisterDateBirthdayBinding((RelativeLayout) rootView, btnContinue,
          btnContinue1, container, containerBack, containerButton, imageBack, migrateDateBirthday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
