/*
 * Callback for item taps and long presses, giving the view and its position.
 */
package fentavio.order.tech.orderlagao.interfaces;

import android.view.View;

public interface ItemClicklListener {


    void onClick(View view, int position);

    void onLongClick(View view, int position);

}
