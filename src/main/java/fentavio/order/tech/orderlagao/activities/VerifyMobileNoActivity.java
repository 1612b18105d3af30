/*
 * Takes the number passed by the forgot-password screen and a code typed by the user, and posts
 * both to the verify-code endpoint. On a successful reply it shows a short confirmation and closes
 * itself; failures show a generic error dialog.
 */
package fentavio.order.tech.orderlagao.activities;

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
import fentavio.order.tech.orderlagao.helper.ToastMaker;
import fentavio.order.tech.orderlagao.interfaces.AsyncResponse;
import fentavio.order.tech.orderlagao.utility.Constants;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyMobileNoActivity extends BaseActivity implements AsyncResponse {
    @BindView(R.id.editTextCode)
    EditText editTextCode;
    @BindView(R.id.btDone)
    Button btnDone;
    /**
     * Read from the intent in onCreate; the starting intent must carry it under the MOBILE_NO key,
     * as the forgot-password screen does.
     */
    private String mobileNo;
    @Override
    public void setLayout() {
        ButterKnife.bind(this);
    }

    @Override
    public void setListners() {
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code gets an inline error and no request is sent.
                if (editTextCode.getText().toString().isEmpty()){
                    editTextCode.setError(getString(R.string.error_mandatory_fields));
                    return;
                }
                requestCodeVerify();
            }
        });
    }

    private void requestCodeVerify() {
        JSONObject jsonBody = new JSONObject();
        try {
            // Example body: {"PhoneNumber":"0300","Code":"1234"}.
            jsonBody.put("PhoneNumber", mobileNo);
            jsonBody.put("Code", editTextCode.getText().toString());
            VolleyRequest volleyRequest = new VolleyRequest();
            volleyRequest.delegate = this;
            volleyRequest.jsonVolleyRequest(this, jsonBody.toString(), Request.Method.POST, "https://api.shop.example/api/User/VerifyCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processFinish(String output) {
        // The reply body is not inspected; any successful callback counts as verified. Finishing
        // returns to the forgot-password screen, which stays on the stack.
        ToastMaker.showToastShort(getString(R.string.msg_code_verified), this);
        finish();
    }

    @Override
    public void onError(String errorMessage) {
        PopUpDialog.createAlertDialog(getString(R.string.error_something_went_wrong), getString(R.string.title_error), this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_no);
        // Read before setListners so the number is in place before any request can be sent.
        mobileNo = getIntent().getExtras().getString(Constants.IntentKey.MOBILE_NO);
        setLayout();
        setListners();
    }
}
