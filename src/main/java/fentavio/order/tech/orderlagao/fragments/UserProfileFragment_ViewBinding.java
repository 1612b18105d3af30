/*
 * Fills UserProfileFragment's @BindView fields by finding each id in the inflated view and casting
 * it to the field's type. unbind nulls those fields again, so the fragment stops holding views
 * after teardown.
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

public class UserProfileFragment_ViewBinding implements Unbinder {
  private UserProfileFragment target;

  @UiThread
  public UserProfileFragment_ViewBinding(UserProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong view type; the quoted
    // text names the field in that error.
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.name, "field 'editTextName'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'editTextEmail'", EditText.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'editTextPhone'", EditText.class);
    target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'editTextAddress'", EditText.class);
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.city, "field 'editTextCity'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btSend, "field 'btnSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileFragment target = this.target;
    // A second unbind fails at once, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes this binding single-use and drops its reference to the fragment.
    this.target = null;

    target.editTextName = null;
    target.editTextEmail = null;
    target.editTextPhone = null;
    target.editTextAddress = null;
    target.editTextCity = null;
    target.btnSend = null;
  }
}
