/*
 * Connects the three NoteDialog view fields to their views inside a source view, and later clears
 * them. The constructor looks up each id and casts the view to the field's type, failing if a view
 * is missing. unbind is meant to be called once, after which the target reference is dropped.
 */
package fentavio.order.tech.orderlagao.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fentavio.order.tech.orderlagao.R;

public class NoteDialog_ViewBinding implements Unbinder {
  private NoteDialog target;

  @UiThread
  public NoteDialog_ViewBinding(NoteDialog target, View source) {
    this.target = target;

    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textViewNote, "field 'textViewNote'", TextView.class);
    target.textViewHeading = Utils.findRequiredViewAsType(source, R.id.textViewHeading, "field 'textViewHeading'", TextView.class);
    target.imageViewCloseNote = Utils.findRequiredViewAsType(source, R.id.iv_note_close, "field 'imageViewCloseNote'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNote = null;
    target.textViewHeading = null;
    target.imageViewCloseNote = null;
  }
}
