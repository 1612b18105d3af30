package fentavio.order.tech.orderlagao.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import fentavio.order.tech.orderlagao.R;

/**
 * Tells the user that the order went through; OK closes it. Shown with the platform fragment
 * manager.
 */
public class SuccessScreenFragment extends DialogFragment {

    public static SuccessScreenFragment newInstance() {
        return new SuccessScreenFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_success)
                .setMessage(R.string.label_order_success)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
