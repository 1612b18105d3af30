/*
 * Looks up the contact form's submit button and its email, message and name inputs under the given
 * view, and stores them in ContactUsFragment's fields. unbind clears those fields and drops the
 * link to the fragment.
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

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * The source is the fragment's inflated layout. Any id missing from it makes the constructor
   * throw.
   */
  @UiThread
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextMsg = Utils.findRequiredViewAsType(source, R.id.editTextMsg, "field 'editTextMsg'", EditText.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.editTextName, "field 'editTextName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.editTextEmail = null;
    target.editTextMsg = null;
    target.editTextName = null;
  }
}
