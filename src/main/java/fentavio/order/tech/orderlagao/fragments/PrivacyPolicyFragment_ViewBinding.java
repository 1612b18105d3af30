/*
 * Finds the policy TextView under the given view and stores it in PrivacyPolicyFragment's
 * textViewPolicy field. unbind nulls it again.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class PrivacyPolicyFragment_ViewBinding implements Unbinder {
  private PrivacyPolicyFragment target;

  @UiThread
  public PrivacyPolicyFragment_ViewBinding(PrivacyPolicyFragment target, View source) {
    this.target = target;

    // Throws at bind time if textViewPolicy is missing or is not a TextView.
    target.textViewPolicy = Utils.findRequiredViewAsType(source, R.id.textViewPolicy, "field 'textViewPolicy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPolicy = null;
  }
}
