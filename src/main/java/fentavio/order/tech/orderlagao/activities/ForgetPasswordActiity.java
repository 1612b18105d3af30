/*
 * Collects a mobile number and posts it to the forgot-password endpoint. On any successful reply
 * it opens the verification screen with the number attached; on failure it shows a generic error
 * dialog. onCreate sets the content view, binds views, then wires the submit button, and that
 * order matters because the button field is only filled by the binding.
 */
package fentavio.order.tech.orderlagao.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.VolleyRequests.VolleyRequest;
import fentavio.order.tech.orderlagao.helper.PopUpDialog;
import fentavio.order.tech.orderlagao.interfaces.AsyncResponse;
import fentavio.order.tech.orderlagao.utility.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActiity extends BaseActivity implements AsyncResponse {

   @BindView(R.id.editTextMobileNo)
   EditText editTextMobileNo;
   @BindView(R.id.btSubmit)
   Button btnSubit;

    @Override
    public void setLayout() {
        // Binds the annotated fields to views in the content view, so it must run after
        // setContentView.
        ButterKnife.bind(this);
    }
    @Override
    public void setListners() {
        btnSubit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field stops here with an inline error and no request; any non-empty
                // text, even spaces, is sent.
                if (editTextMobileNo.getText().toString().isEmpty()){
                    editTextMobileNo.setError(getString(R.string.error_mandatory_fields));
                    return;
                }
                sendForgetPasswordRequest();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setLayout();
        setListners();
    }

    private void sendForgetPasswordRequest() {
        JSONObject jsonBody = new JSONObject();
        try {
            // The body is one field, e.g. {"PhoneNumber":"0300"} for input 0300.
            jsonBody.put("PhoneNumber", editTextMobileNo.getText().toString());
            VolleyRequest volleyRequest = new VolleyRequest();
            // Setting the delegate routes the reply to this activity's processFinish or onError.
            volleyRequest.delegate = this;
            volleyRequest.jsonVolleyRequest(this, jsonBody.toString(), Request.Method.POST, "https://api.shop.example/api/User/ForgetPassword");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processFinish(String output) {
        // The code went to the number, so the number travels on to the screen that verifies it.
        Intent intent = new Intent(this, VerifyMobileNoActivity.class);
        intent.putExtra(Constants.IntentKey.MOBILE_NO, editTextMobileNo.getText().toString());
        startActivity(intent);
    }

    @Override
    public void onError(String errorMessage) {
        // The server's error message is ignored; the user always sees the same fixed message.
        PopUpDialog.createAlertDialog(getString(R.string.error_something_went_wrong), getString(R.string.title_error), this);
    }
}
