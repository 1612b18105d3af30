/*
 * Copies the expandable list and the Next button of ServiceQuestionierFragment's layout into its
 * fields by id, casting each one to its field type. A missing view or a wrong type makes it throw,
 * naming the field. unbind nulls both fields and throws if called a second time.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class ServiceQuestionierFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; set to null by unbind.
   */
  private ServiceQuestionierFragment target;

  @UiThread
  public ServiceQuestionierFragment_ViewBinding(ServiceQuestionierFragment target, View source) {
    this.target = target;

    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.btNext, "field 'buttonNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceQuestionierFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.expandableListView = null;
    target.buttonNext = null;
  }
}
