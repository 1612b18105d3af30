/*
 * Binds the order contact form into UserDetailForOrder's fields by id: a submit button and the
 * name, mobile, city and address inputs. unbind releases them.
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

public class UserDetailForOrder_ViewBinding implements Unbinder {
  private UserDetailForOrder target;

  /**
   * Each of the five ids must be present under source with the stated class, or the constructor
   * throws at that lookup.
   */
  @UiThread
  public UserDetailForOrder_ViewBinding(UserDetailForOrder target, View source) {
    this.target = target;

    target.btnSubmitUserInfo = Utils.findRequiredViewAsType(source, R.id.btnSubmitUserInfo, "field 'btnSubmitUserInfo'", Button.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etMobileNo = Utils.findRequiredViewAsType(source, R.id.etMobileNo, "field 'etMobileNo'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.etCity, "field 'etCity'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailForOrder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmitUserInfo = null;
    target.etUserName = null;
    target.etMobileNo = null;
    target.etCity = null;
    target.etAddress = null;
  }
}
