/*
 * Attaches the button and the three password fields of ChangePasswordFragment to their views in
 * the inflated layout, and detaches them on unbind. ButterKnife.bind in the fragment's
 * onCreateView creates this binding. Each lookup checks that the view exists and has the expected
 * type, and names the field if it fails. The fragment's editTextConfirmPassword field maps to the
 * id editTextConfirmNewPassword.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

/**
 * Binds the underlying {@link View} to the specified field on
 * {@link ChangePasswordFragment}.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  @UiThread
  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.btnChangePassword = Utils.findRequiredViewAsType(source, R.id.btnChangePassword, "field 'btnChangePassword'", Button.class);
    target.editTextCurrentPassword = Utils.findRequiredViewAsType(source, R.id.editTextCurrentPassword, "field 'editTextCurrentPassword'", EditText.class);
    target.editTextNewPassword = Utils.findRequiredViewAsType(source, R.id.editTextNewPassword, "field 'editTextNewPassword'", EditText.class);
    target.editTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editTextConfirmNewPassword, "field 'editTextConfirmPassword'", EditText.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // unbind works only once: target is cleared first, so a repeat call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChangePassword = null;
    target.editTextCurrentPassword = null;
    target.editTextNewPassword = null;
    target.editTextConfirmPassword = null;
  }
}
