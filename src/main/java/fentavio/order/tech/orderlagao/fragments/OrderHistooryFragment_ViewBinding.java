/*
 * Finds the RecyclerView under the given view and stores it in OrderHistooryFragment's
 * recyclerView field. unbind nulls that field.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class OrderHistooryFragment_ViewBinding implements Unbinder {
  private OrderHistooryFragment target;

  @UiThread
  public OrderHistooryFragment_ViewBinding(OrderHistooryFragment target, View source) {
    this.target = target;

    // The layout id is cardList while the field is recyclerView. The quoted name in the failure
    // message uses the field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistooryFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
