/*
 * Copies the views of ServiceModeSelectionFragmemt's layout into its fields by id, and clears them
 * again. The constructor finds each id inside the given root view and casts it to the field's
 * type. A missing view or a wrong type makes it throw, naming the field. unbind nulls every bound
 * field and only works once.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class ServiceModeSelectionFragmemt_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private ServiceModeSelectionFragmemt target;

  @UiThread
  public ServiceModeSelectionFragmemt_ViewBinding(ServiceModeSelectionFragmemt target, View source) {
    this.target = target;

    target.radioButtonDomestic = Utils.findRequiredViewAsType(source, R.id.radioButtonDomestic, "field 'radioButtonDomestic'", RadioButton.class);
    target.radioButtonCommercial = Utils.findRequiredViewAsType(source, R.id.radioButtonCommercial, "field 'radioButtonCommercial'", RadioButton.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeader'", TextView.class);
    target.imageViewHeaderIcon = Utils.findRequiredViewAsType(source, R.id.imageViewHeaderIcon, "field 'imageViewHeaderIcon'", ImageView.class);
    // The two layout fields are plain View, so they are looked up without a type cast.
    target.layoutDate = Utils.findRequiredView(source, R.id.layoutDate, "field 'layoutDate'");
    target.layoutTime = Utils.findRequiredView(source, R.id.layoutTime, "field 'layoutTime'");
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'buttonNext'", Button.class);
    target.spinnerSubService = Utils.findRequiredViewAsType(source, R.id.spinner_sub_service, "field 'spinnerSubService'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceModeSelectionFragmemt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any second unbind hit the check above
    // instead of touching the fragment again.
    this.target = null;

    target.radioButtonDomestic = null;
    target.radioButtonCommercial = null;
    target.textViewTime = null;
    target.textViewDate = null;
    target.textViewHeader = null;
    target.imageViewHeaderIcon = null;
    target.layoutDate = null;
    target.layoutTime = null;
    target.buttonNext = null;
    target.spinnerSubService = null;
  }
}
