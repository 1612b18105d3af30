/*
 * A dialog fragment showing a heading and a note. newInstance stores both in the arguments bundle.
 * onCreateView inflates dialog_note and binds the views, then calls setLayout to fill the texts
 * from the arguments and setListners to make the close icon dismiss the dialog.
 */
package fentavio.order.tech.orderlagao.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.fragments.BaseDialogFragment;
import fentavio.order.tech.orderlagao.utility.Constants;

/**
 * Shows a heading and a note, both handed in through newInstance; the close icon dismisses it.
 */
public class NoteDialog extends BaseDialogFragment {
    @BindView(R.id.textViewNote)
    TextView textViewNote;
    @BindView(R.id.textViewHeading)
    TextView textViewHeading;
    @BindView(R.id.iv_note_close)
    ImageView imageViewCloseNote;

    /**
     * Passing the texts through arguments rather than fields lets the platform recreate the dialog
     * with the same texts.
     */
    public static NoteDialog newInstance(String heading, String note) {
        Bundle arguments = new Bundle();
        arguments.putString(Constants.IntentKey.TITLE, heading);
        arguments.putString(Constants.IntentKey.MESSAGE, note);
        NoteDialog noteDialog = new NoteDialog();
        noteDialog.setArguments(arguments);
        return noteDialog;
    }

    @Override
    public void setLayout(View view) {
        // getArguments is null if the dialog was made with the bare constructor rather than
        // newInstance, and then this line throws.
        textViewHeading.setText(getArguments().getString(Constants.IntentKey.TITLE));
        textViewNote.setText(getArguments().getString(Constants.IntentKey.MESSAGE));
    }

    @Override
    public void setListners(View view) {
        imageViewCloseNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_note, container, false);
        // Binding has to come before setLayout and setListners, because both read the bound views.
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }
}
