/*
 * Lets the user change their password. The current, new and confirm fields are checked when the
 * button is pressed, then sent as a JSON POST through VolleyRequest, with this fragment set as the
 * delegate. onCreateView binds the fields through ButterKnife before calling setListners, because
 * the listener goes on the bound button. processFinish shows a success toast and onError shows an
 * alert, both on the activity from getmMain.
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

public class ChangePasswordFragment extends BaseFragment implements AsyncResponse {

    @BindView(R.id.btnChangePassword)
    Button btnChangePassword;

    @BindView(R.id.editTextConfirmNewPassword)
    EditText editTextConfirmPassword;

    @BindView(R.id.editTextCurrentPassword)
    EditText editTextCurrentPassword;

    @BindView(R.id.editTextNewPassword)
    EditText editTextNewPassword;

    @Override
    public void setLayout(View view) {

    }

    @Override
    public void setListners(View view) {
        // Checks run top to bottom and stop at the first failure, so only one field shows an error
        // per press. For example, with the current password filled and the new one empty, only the
        // new password field is marked.
        btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editTextCurrentPassword.getText().toString().isEmpty()) {
                    editTextCurrentPassword.setError((getString(R.string.error_mandatory_fields)));

                } else if (editTextNewPassword.getText().toString().isEmpty()) {
                    editTextNewPassword.setError(getString(R.string.error_mandatory_fields));
                } else if (editTextConfirmPassword.getText().toString().isEmpty()) {
                    editTextConfirmPassword.setError(getString(R.string.error_mandatory_fields));
                } else if (!editTextConfirmPassword.getText().toString().equals(editTextNewPassword.getText().toString())) {
                    editTextConfirmPassword.setError(getString(R.string.error_password_not_match));
                } else {
                    requestPasswordChange();
                }


            }
        });

    }

    private void requestPasswordChange() {
        JSONObject jsonBody = new JSONObject();
        try {
            // Only the current and new passwords are sent; the confirmation is checked only on the
            // device.
            jsonBody.put("CurrentPassword", editTextCurrentPassword.getText().toString());
            jsonBody.put("NewPassword", editTextNewPassword.getText().toString());
            VolleyRequest volleyRequest = new VolleyRequest();
            volleyRequest.delegate = this;
            // The result arrives later through the delegate: processFinish on success or onError
            // on failure.
            volleyRequest.jsonVolleyRequest(getmMain(), jsonBody.toString(), Request.Method.POST, "https://api.shop.example/api/User/ChangePassword");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processFinish(String output) {
        ToastMaker.showToastShort(getString(R.string.msg_password_changed), getmMain());
    }

    @Override
    public void onError(String errorMessage) {
        PopUpDialog.createAlertDialog(getString(R.string.error_something_went_wrong), getString(R.string.title_error), getmMain());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);

        setLayout(view);
        setListners(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title here rather than once means it is reapplied whenever this screen comes
        // back to the foreground.
        getmMain().getToolbar().setTitle(getString(R.string.common_change_password));
    }
}
