/*
 * Holds direct references to the views of the activity_mwallet_ticket_pdf layout: a LinearLayout
 * root and two ImageViews. Both inflate methods build the view tree and hand it to bind. bind
 * finds each required id in turn and builds the binding only if all of them exist; otherwise it
 * throws with the name of the first absent id.
 */
package es.renletia.emtingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.renletia.emtingsdk.R;

public final class ActivityMwalletTicketPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amtpBtnBack;

  @NonNull
  public final ImageView amtpViewPdf;

  private ActivityMwalletTicketPdfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amtpBtnBack, @NonNull ImageView amtpViewPdf) {
    this.rootView = rootView;
    this.amtpBtnBack = amtpBtnBack;
    this.amtpViewPdf = amtpViewPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwalletTicketPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwalletTicketPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give root fitting layout parameters. Attaching is
    // done below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mwallet_ticket_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwalletTicketPdfBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed: with
    // amtp_btn_back present and amtp_view_pdf absent, the message ends in id/amtp_view_pdf.
    missingId: {
      id = R.id.amtp_btn_back;
      ImageView amtpBtnBack = (ImageView) rootView.findViewById(id);
      if (amtpBtnBack == null) {
        break missingId;
      }

      id = R.id.amtp_view_pdf;
      ImageView amtpViewPdf = (ImageView) rootView.findViewById(id);
      if (amtpViewPdf == null) {
        break missingId;
      }

      return new ActivityMwalletTicketPdfBinding((LinearLayout) rootView, amtpBtnBack,
          amtpViewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
