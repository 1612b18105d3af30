/*
 * Sends a contact message. The name, email and message fields are checked for emptiness when
 * Submit is pressed, then posted as JSON through VolleyRequest with this fragment as the delegate.
 * onCreateView binds the fields with ButterKnife before setListners attaches the click handler,
 * which needs the bound button. The reply arrives in processFinish, which shows a toast, or in
 * onError, which shows an alert; each first checks isAdded.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.VolleyRequests.VolleyRequest;
import fentavio.order.tech.orderlagao.helper.PopUpDialog;
import fentavio.order.tech.orderlagao.helper.ToastMaker;
import fentavio.order.tech.orderlagao.interfaces.AsyncResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactUsFragment extends BaseFragment implements AsyncResponse {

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
                // Fields are checked in the order name, email, message, and only the first empty
                // one is marked. The email is checked only for being non-empty, not for its form.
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
        JSONObject jsonBody = new JSONObject();
        try {
            // FullName, Email and Message become the body of the request, with the values sent
            // exactly as typed and untrimmed.
            jsonBody.put("FullName", editTextName.getText().toString());
            jsonBody.put("Email", editTextEmail.getText().toString());
            jsonBody.put("Message", editTextMsg.getText().toString());
            VolleyRequest volleyRequest = new VolleyRequest();
            volleyRequest.delegate = this;
            // If put throws a JSONException, the request is never sent and only a stack trace is
            // printed, so the user sees nothing.
            volleyRequest.jsonVolleyRequest(getmMain(), jsonBody.toString(), Request.Method.POST, "https://api.shop.example/api/User/ContactUs");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processFinish(String output) {
        // A reply that comes after this screen was detached (recreated) has nothing to show on.
        if (isAdded()) {
            ToastMaker.showToastShort(getString(R.string.msg_message_sent), getmMain());
        }
    }

    @Override
    public void onError(String errorMessage) {
        if (isAdded()) {
            // Both texts of the alert come from string resources; errorMessage itself is not
            // shown.
            PopUpDialog.createAlertDialog(getString(R.string.error_something_went_wrong), getString(R.string.title_error), getmMain());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is reapplied on each resume, so it returns whenever this screen comes
        // back to the foreground.
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_contact_us));
    }
}
