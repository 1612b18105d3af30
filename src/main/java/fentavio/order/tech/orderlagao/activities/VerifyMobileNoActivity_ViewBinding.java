/*
 * Assigns the activity's code field and done button from a view hierarchy by id, and nulls them on
 * unbind, which throws if run twice.
 */
package fentavio.order.tech.orderlagao.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class VerifyMobileNoActivity_ViewBinding implements Unbinder {
  private VerifyMobileNoActivity target;

  @UiThread
  public VerifyMobileNoActivity_ViewBinding(VerifyMobileNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyMobileNoActivity_ViewBinding(VerifyMobileNoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.editTextCode = Utils.findRequiredViewAsType(source, R.id.editTextCode, "field 'editTextCode'", EditText.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btDone, "field 'btnDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMobileNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail.
    this.target = null;

    target.editTextCode = null;
    target.btnDone = null;
  }
}
