/*
 * Shows an editable profile form and posts its contents as JSON to an update-profile endpoint.
 * setLayout fills the fields from the fixed UserProfileResponse built in getDummyResponse.
 * setListners wires the send button to requestProfileUpdate. The fragment sets itself as the
 * VolleyRequest delegate, so the result comes back through processFinish (a toast) or onError (an
 * alert dialog). onResume sets the host toolbar title each time the fragment becomes visible.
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
import fentavio.order.tech.orderlagao.models.apiResponse.UserProfileResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileFragment extends BaseFragment implements AsyncResponse {

    /**
     * Set once in setLayout from getDummyResponse; nothing here updates it from the server reply.
     */
    private UserProfileResponse userProfileResponse;

    @BindView(R.id.name)
    EditText editTextName;

    @BindView(R.id.email)
    EditText editTextEmail;

    @BindView(R.id.phone)
    EditText editTextPhone;

    @BindView(R.id.address)
    EditText editTextAddress;

    @BindView(R.id.city)
    EditText editTextCity;

    @BindView(R.id.btSend)
    Button btnSend;

    @Override
    public void setLayout(View view) {
        // The form starts from the fixed values returned by getDummyResponse.
        userProfileResponse = getDummyResponse();

        editTextName.setText(userProfileResponse.getFullName());
        editTextEmail.setText(userProfileResponse.getEmail());
        editTextPhone.setText(userProfileResponse.getPhoneNumber());
        editTextAddress.setText(userProfileResponse.getAddress());
        editTextCity.setText(userProfileResponse.getCity());
    }

    // Placeholder profile data shown until real profile data is loaded
    private UserProfileResponse getDummyResponse() {
        return new UserProfileResponse("user@mail.example","Sample User","house #1","","00000000000","sample city");
    }

    @Override
    public void setListners(View view) {
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestProfileUpdate();
            }
        });
    }

    private void requestProfileUpdate() {
        // The keys must match the JSON property names the server reads; each value is the field's
        // current text, so an empty field is sent as "".
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("FullName", editTextName.getText().toString());
            jsonBody.put("Email", editTextEmail.getText().toString());
            jsonBody.put("PhoneNumber", editTextPhone.getText().toString());
            jsonBody.put("Address", editTextAddress.getText().toString());
            jsonBody.put("City", editTextCity.getText().toString());
            VolleyRequest volleyRequest = new VolleyRequest();
            // The delegate is set before the request is sent so that the callbacks reach this
            // fragment.
            volleyRequest.delegate = this;
            volleyRequest.jsonVolleyRequest(getmMain(), jsonBody.toString(), Request.Method.POST, "https://api.shop.example/api/User/UpdateProfile");
        } catch (JSONException e) {
            // On a JSONException the trace is printed, no request is sent and the user sees no
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void processFinish(String output) {
        // The response body in output is ignored; every success shows the same toast.
        ToastMaker.showToastShort(getString(R.string.msg_profile_updated), getmMain());
    }

    @Override
    public void onError(String errorMessage) {
        // errorMessage is not shown; the user always sees the same generic error text.
        PopUpDialog.createAlertDialog(getString(R.string.error_something_went_wrong), getString(R.string.title_error), getmMain());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmet_user_profile, container, false);
        // Views are bound before setLayout and setListners because both use the bound fields.
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title is set again when the user comes back from another
        // screen.
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_profile));
    }
}
