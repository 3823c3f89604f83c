/*
 * Fills ResetPasswordFragment's email, clearEmail and loading fields from the inflated layout, and
 * wires the email text and three clicks back to the fragment with ButterKnife helpers. The
 * constructor looks up each required view, stores it in the fragment or keeps it here, and
 * attaches a text watcher or a debouncing click listener that calls a fragment method. The views
 * kept in private fields serve only so that unbind() can detach the same listeners later. unbind()
 * can run once; a second call throws because target is already null.
 */
package es.renletia.emtingsdk.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.renletia.emtingsdk.R;

/**
 * Binds the close button, the email field with its clear icon, the loading view and the send
 * button of ResetPasswordFragment. unbind() undoes every step.
 */
public class ResetPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind(), which is how a repeated unbind() is detected.
   */
  private ResetPasswordFragment target;

  private View viewEmail;
  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is kept rather
   * than rebuilt.
   */
  private TextWatcher viewEmailTextWatcher;
  private View viewClearEmail;
  private View viewBtnCloseClicked;
  private View viewBtnSendClicked;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frp_et_email, "field 'email' and method 'emailTextChanged'");
    target.email = Utils.castView(view, R.id.frp_et_email, "field 'email'", EditText.class);
    viewEmail = view;
    // Only afterTextChanged forwards, passing the Editable on as a CharSequence, so
    // emailTextChanged receives the whole field text after every edit.
    viewEmailTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.emailTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "emailTextChanged", 0, CharSequence.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.frp_iv_clear_email, "field 'clearEmail' and method 'btnClearEmailClicked'");
    target.clearEmail = Utils.castView(view, R.id.frp_iv_clear_email, "field 'clearEmail'", ImageView.class);
    viewClearEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClearEmailClicked();
      }
    });
    // loading gets no listener, so unbind() only has to null the fragment field.
    target.loading = Utils.findRequiredView(source, R.id.frp_loading, "field 'loading'");
    // The close button is not stored in the fragment; it is kept here only to clear its listener
    // on unbind.
    view = Utils.findRequiredView(source, R.id.hf_iv_close, "method 'btnCloseClicked'");
    viewBtnCloseClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frp_tv_send, "method 'btnSendClicked'");
    viewBtnSendClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; then each listener is detached from the view it was set
    // on, so the views no longer reach the fragment.
    target.email = null;
    target.clearEmail = null;
    target.loading = null;

    ((TextView) viewEmail).removeTextChangedListener(viewEmailTextWatcher);
    viewEmailTextWatcher = null;
    viewEmail = null;
    viewClearEmail.setOnClickListener(null);
    viewClearEmail = null;
    viewBtnCloseClicked.setOnClickListener(null);
    viewBtnCloseClicked = null;
    viewBtnSendClicked.setOnClickListener(null);
    viewBtnSendClicked = null;
  }
}
