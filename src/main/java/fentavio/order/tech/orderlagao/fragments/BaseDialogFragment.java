/*
 * Base for dialog fragments. It keeps the hosting BaseActivity once attached and makes subclasses
 * supply setLayout and setListners hooks for their views.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.View;

import fentavio.order.tech.orderlagao.activities.BaseActivity;

public abstract class BaseDialogFragment extends DialogFragment {

    private BaseActivity mMain;

    public BaseActivity getmMain() {
        return mMain;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a BaseActivity leaves mMain null, so getmMain returns null there.
        if (context instanceof BaseActivity) {
            mMain = (BaseActivity) context;
        }
    }

    public abstract void setLayout(View view);

    public abstract void setListners(View view);
}
