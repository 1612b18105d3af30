/*
 * Passes every touch that reaches the RecyclerView through a GestureDetector.
 * onInterceptTouchEvent feeds each event in and reports a click when the detector confirms a
 * single tap over a row. The detector's own callback reports long presses. Both look up the row
 * under the touch point and its adapter position.
 */
package fentavio.order.tech.orderlagao.helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import fentavio.order.tech.orderlagao.interfaces.ItemClicklListener;

/**
 * Turns a tap on a RecyclerView row into onClick and a long press into onLongClick, both with the
 * row's adapter position. The touch itself is not consumed.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ItemClicklListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ItemClicklListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true marks the up event of a tap, which is what onInterceptTouchEvent
                // checks before it fires onClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A press over empty space between or after rows finds no child and reports
                // nothing.
                if (child != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves the events to the rows and to scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
