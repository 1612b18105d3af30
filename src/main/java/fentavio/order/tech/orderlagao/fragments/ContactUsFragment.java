package fentavio.order.tech.orderlagao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import fentavio.order.tech.orderlagao.R;

/**
 * Contact form that needs a name, an email and a message before it submits.
 */
public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.editTextEmail)
    EditText editTextEmail;

    @BindView(R.id.editTextMsg)
    EditText editTextMsg;

    @BindView(R.id.editTextName)
    EditText editTextName;

    @Override
    public void setLayout(View view) {

    }

    @Override
    public void setListners(View view) {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation stops at the first empty field, in the order name, email, message.
                // Only emptiness is checked, so any email text passes, including spaces alone.
                if (editTextName.getText().toString().isEmpty()) {
                    editTextName.setError((getString(R.string.error_mandatory_fields)));

                } else if (editTextEmail.getText().toString().isEmpty()) {
                    editTextEmail.setError(getString(R.string.error_mandatory_fields));
                } else if (editTextMsg.getText().toString().isEmpty()) {
                    editTextMsg.setError(getString(R.string.error_mandatory_fields));
                } else {
                    requestSubmit();
                }

            }
        });
    }

    private void requestSubmit() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Binding has to come before setListners, which uses btnSubmit.
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is reset on every resume. The host must be a BaseActivity, or getmMain is
        // null.
        getmMain().getToolbar().setTitle(getString(R.string.common_about_us));
    }
}
