/*
 * Binds the scheduling screen's time and date areas, their two text views and the done button into
 * ScheduleDataFragment's fields. unbind nulls all five.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class ScheduleDataFragment_ViewBinding implements Unbinder {
  private ScheduleDataFragment target;

  @UiThread
  public ScheduleDataFragment_ViewBinding(ScheduleDataFragment target, View source) {
    this.target = target;

    // The two layouts use findRequiredView, which checks only that the id exists and returns a
    // plain View. The other three lookups also check the view against their class.
    target.layoutTime = Utils.findRequiredView(source, R.id.layoutTime, "field 'layoutTime'");
    target.layoutDate = Utils.findRequiredView(source, R.id.layoutDate, "field 'layoutDate'");
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleDataFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTime = null;
    target.layoutDate = null;
    target.textViewTime = null;
    target.textViewDate = null;
    target.buttonDone = null;
  }
}
