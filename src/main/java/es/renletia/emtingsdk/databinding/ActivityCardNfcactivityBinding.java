/*
 * Gives typed, null-checked access to the views of the activity_card_nfcactivity layout, whose
 * root is a RelativeLayout. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each required id in turn, wraps the included loading view in its own
 * ViewLoadingBinding, and stores the results in final fields through the private constructor.
 * Views are looked up once, so later changes to the tree do not update the fields. A layout
 * lacking any required id fails at bind time with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

/**
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private.
 */
public final class ActivityCardNfcactivityBinding implements ViewBinding {
   /**
    * Private, and returned by getRoot, which narrows the ViewBinding return type to
    * RelativeLayout.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Not a plain view but the nested binding of the included loading layout, so its own child
    * views are reached through this object.
    */
   @NonNull
   public final ViewLoadingBinding arLoading;

   /**
    * btnContinue is bound to the id btn_continue_ (with a trailing underscore) and btnContinue1 to
    * btn_continue, so check the id before attaching listeners to either.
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
   public final LinearLayout containerPanelOldTtp;

   @NonNull
   public final LinearLayout containerSlideScreen;

   @NonNull
   public final ImageView imageBack;

   @NonNull
   public final RecyclerView rvSuscriptions;

   @NonNull
   public final TextView suscSubTitle;

   @NonNull
   public final TextView suscTitle;

   @NonNull
   public final TextView tvKnowMore;

   @NonNull
   public final TextView tvStatusCard;

   /**
    * Only stores references; bind has already checked every argument for null before calling this.
    */
   private ActivityCardNfcactivityBinding(@NonNull RelativeLayout rootView,
       @NonNull ViewLoadingBinding arLoading, @NonNull Button btnContinue,
       @NonNull Button btnContinue1, @NonNull LinearLayout container,
       @NonNull LinearLayout containerBack, @NonNull LinearLayout containerButton,
       @NonNull LinearLayout containerPanelOldTtp, @NonNull LinearLayout containerSlideScreen,
       @NonNull ImageView imageBack, @NonNull RecyclerView rvSuscriptions,
       @NonNull TextView suscSubTitle, @NonNull TextView suscTitle, @NonNull TextView tvKnowMore,
       @NonNull TextView tvStatusCard) {
     this.rootView = rootView;
     this.arLoading = arLoading;
     this.btnContinue = btnContinue;
     this.btnContinue1 = btnContinue1;
     this.container = container;
     this.containerBack = containerBack;
     this.containerButton = containerButton;
     this.containerPanelOldTtp = containerPanelOldTtp;
     this.containerSlideScreen = containerSlideScreen;
     this.imageBack = imageBack;
     this.rvSuscriptions = rvSuscriptions;
     this.suscSubTitle = suscSubTitle;
     this.suscTitle = suscTitle;
     this.tvKnowMore = tvKnowMore;
     this.tvStatusCard = tvStatusCard;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater) {
     // Shorthand with no parent: the root gets no layout params from a container and is not
     // attached anywhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityCardNfcactivityBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing the parent with attachToRoot false lets the inflater build layout params from the
     // parent, and inflate returns the inflated layout itself rather than the parent, which is
     // what bind needs.
     View root = inflater.inflate(R.layout.activity_card_nfcactivity, parent, false);
     // attachToParent true requires a non-null parent, because addView is then called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityCardNfcactivityBinding bind(@NonNull View rootView) {
     // Each lookup keeps its id so the first missing view can be reported.
     int id;
     // The labeled block is a single exit: any null lookup breaks out with id still holding the
     // view that was not found, and the code after the block reports it. Reaching the return means
     // every view was present.
     missingId: {
       // Lookups follow the field order, so if several views are missing only the first in this
       // sequence is named.
       id = R.id.ar_loading;
       View arLoading = rootView.findViewById(id);
       if (arLoading == null) {
         break missingId;
       }
       // The nested bind runs as soon as the include is found, so a view missing inside the
       // loading layout is reported before the rest of this layout's ids are checked.
       ViewLoadingBinding binding_arLoading = ViewLoadingBinding.bind(arLoading);

       id = R.id.btn_continue_;
       Button btnContinue = rootView.findViewById(id);
       if (btnContinue == null) {
         break missingId;
       }

       id = R.id.btn_continue;
       Button btnContinue1 = rootView.findViewById(id);
       if (btnContinue1 == null) {
         break missingId;
       }

       id = R.id.container;
       LinearLayout container = rootView.findViewById(id);
       if (container == null) {
         break missingId;
       }

       id = R.id.container_back;
       LinearLayout containerBack = rootView.findViewById(id);
       if (containerBack == null) {
         break missingId;
       }

       id = R.id.container_button;
       LinearLayout containerButton = rootView.findViewById(id);
       if (containerButton == null) {
         break missingId;
       }

       id = R.id.container_panel_old_ttp;
       LinearLayout containerPanelOldTtp = rootView.findViewById(id);
       if (containerPanelOldTtp == null) {
         break missingId;
       }

       id = R.id.container_slide_screen;
       LinearLayout containerSlideScreen = rootView.findViewById(id);
       if (containerSlideScreen == null) {
         break missingId;
       }

       id = R.id.imageBack;
       ImageView imageBack = rootView.findViewById(id);
       if (imageBack == null) {
         break missingId;
       }

       id = R.id.rv_suscriptions;
       RecyclerView rvSuscriptions = rootView.findViewById(id);
       if (rvSuscriptions == null) {
         break missingId;
       }

       id = R.id.susc_sub_title;
       TextView suscSubTitle = rootView.findViewById(id);
       if (suscSubTitle == null) {
         break missingId;
       }

       id = R.id.susc_title;
       TextView suscTitle = rootView.findViewById(id);
       if (suscTitle == null) {
         break missingId;
       }

       id = R.id.tv_know_more;
       TextView tvKnowMore = rootView.findViewById(id);
       if (tvKnowMore == null) {
         break missingId;
       }

       id = R.id.tv_status_card;
       TextView tvStatusCard = rootView.findViewById(id);
       if (tvStatusCard == null) {
         break missingId;
       }

       // The cast assumes the root is a RelativeLayout. A different root type whose ids all
       // resolve would fail here with a ClassCastException instead of the missing-view error.
       return new ActivityCardNfcactivityBinding((RelativeLayout) rootView, binding_arLoading,
           btnContinue, btnContinue1, container, containerBack, containerButton,
           containerPanelOldTtp, containerSlideScreen, imageBack, rvSuscriptions, suscSubTitle,
           suscTitle, tvKnowMore, tvStatusCard);
     }
     // getResourceName gives the qualified package:id/entry form, so a missing tv_status_card is
     // reported as the package name followed by :id/tv_status_card.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
