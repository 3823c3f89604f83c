/*
 * Gives typed view access for the activity_change_password layout, with the same fields, lookup
 * order and failure behaviour as ActivityChangePasswordAltBinding but inflating a different layout
 * resource. Either inflate overload creates the tree and calls bind, which checks each required id
 * in sequence, wraps the included loading view in a ViewLoadingBinding and passes everything to
 * the private constructor. The fields are final, so a binding reflects the views present when bind
 * ran. A missing id stops bind with a NullPointerException that names the resource.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * The constructor is private, so bind, directly or through inflate, is the only way to obtain an
 * instance.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final EditText acpEtNewPassword;

   @NonNull
   public final EditText acpEtOldPassword;

   @NonNull
   public final EditText acpEtRepeatPassword;

   /**
    * Each clear icon is exposed on its own next to its EditText. No listeners are attached to them
    * here.
    */
   @NonNull
   public final ImageView acpIvClearNewPassword;

   @NonNull
   public final ImageView acpIvClearOldPassword;

   @NonNull
   public final ImageView acpIvClearRepeatPassword;

   /**
    * A nested binding for the included loading layout; its inner views are read through this
    * object rather than through findViewById on the root.
    */
   @NonNull
   public final ViewLoadingBinding acpLoading;

   /**
    * A separate RelativeLayout child found by acp_rl_back, distinct from the root even though both
    * share the type.
    */
   @NonNull
   public final RelativeLayout acpRlBack;

   @NonNull
   public final TextView acpTvSave;

   /**
    * Only stores references; bind has null-checked every argument first.
    */
   private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
       @NonNull EditText acpEtNewPassword, @NonNull EditText acpEtOldPassword,
       @NonNull EditText acpEtRepeatPassword, @NonNull ImageView acpIvClearNewPassword,
       @NonNull ImageView acpIvClearOldPassword, @NonNull ImageView acpIvClearRepeatPassword,
       @NonNull ViewLoadingBinding acpLoading, @NonNull RelativeLayout acpRlBack,
       @NonNull TextView acpTvSave) {
     this.rootView = rootView;
     this.acpEtNewPassword = acpEtNewPassword;
     this.acpEtOldPassword = acpEtOldPassword;
     this.acpEtRepeatPassword = acpEtRepeatPassword;
     this.acpIvClearNewPassword = acpIvClearNewPassword;
     this.acpIvClearOldPassword = acpIvClearOldPassword;
     this.acpIvClearRepeatPassword = acpIvClearRepeatPassword;
     this.acpLoading = acpLoading;
     this.acpRlBack = acpRlBack;
     this.acpTvSave = acpTvSave;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the root gets no container layout params and is not attached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with the parent but attachToRoot false gives the root proper layout params and
     // makes inflate return the layout root itself, which bind expects.
     View root = inflater.inflate(R.layout.activity_change_password, parent, false);
     // A non-null parent is required when attachToParent is true, because addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
     // Each lookup keeps its id so the first missing view can be reported.
     int id;
     // A null lookup breaks out with id still naming the view that was not found, and the code
     // after the block reports it. Only when all nine lookups succeed is the binding returned.
     missingId: {
       id = R.id.acp_et_new_password;
       EditText acpEtNewPassword = rootView.findViewById(id);
       if (acpEtNewPassword == null) {
         break missingId;
       }

       id = R.id.acp_et_old_password;
       EditText acpEtOldPassword = rootView.findViewById(id);
       if (acpEtOldPassword == null) {
         break missingId;
       }

       id = R.id.acp_et_repeat_password;
       EditText acpEtRepeatPassword = rootView.findViewById(id);
       if (acpEtRepeatPassword == null) {
         break missingId;
       }

       id = R.id.acp_iv_clear_new_password;
       ImageView acpIvClearNewPassword = rootView.findViewById(id);
       if (acpIvClearNewPassword == null) {
         break missingId;
       }

       id = R.id.acp_iv_clear_old_password;
       ImageView acpIvClearOldPassword = rootView.findViewById(id);
       if (acpIvClearOldPassword == null) {
         break missingId;
       }

       id = R.id.acp_iv_clear_repeat_password;
       ImageView acpIvClearRepeatPassword = rootView.findViewById(id);
       if (acpIvClearRepeatPassword == null) {
         break missingId;
       }

       id = R.id.acp_loading;
       View acpLoading = rootView.findViewById(id);
       if (acpLoading == null) {
         break missingId;
       }
       // Binding the include here means a view missing inside the loading layout is reported
       // before acp_rl_back and acp_tv_save are checked.
       ViewLoadingBinding binding_acpLoading = ViewLoadingBinding.bind(acpLoading);

       id = R.id.acp_rl_back;
       RelativeLayout acpRlBack = rootView.findViewById(id);
       if (acpRlBack == null) {
         break missingId;
       }

       id = R.id.acp_tv_save;
       TextView acpTvSave = rootView.findViewById(id);
       if (acpTvSave == null) {
         break missingId;
       }

       // The cast expects a RelativeLayout root; any other root type fails here with a
       // ClassCastException even if every id resolves.
       return new ActivityChangePasswordBinding((RelativeLayout) rootView, acpEtNewPassword,
           acpEtOldPassword, acpEtRepeatPassword, acpIvClearNewPassword, acpIvClearOldPassword,
           acpIvClearRepeatPassword, binding_acpLoading, acpRlBack, acpTvSave);
     }
     // getResourceName returns the package:id/entry form, so a missing back container is reported
     // as the package name followed by :id/acp_rl_back.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
