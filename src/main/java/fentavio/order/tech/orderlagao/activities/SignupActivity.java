/*
 * Registers a user: it checks that name, email, phone and password are all filled, then posts them
 * as one JSON object to the signup endpoint. Replies and errors come back through the
 * AsyncResponse callbacks, which only write them to the log, so the screen stays open either way.
 * The sign-in link just finishes the activity.
 */
package fentavio.order.tech.orderlagao.activities;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.VolleyRequests.VolleyRequest;
import fentavio.order.tech.orderlagao.interfaces.AsyncResponse;
import fentavio.order.tech.orderlagao.models.ServiceModel;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends BaseActivity implements AsyncResponse {
    @BindView(R.id.editTextName)
    EditText editTextName;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.btnSignup)
    Button btnSignup;
    @BindView(R.id.textViewSignin)
    TextView textViewSignin;
    @Override
    public void setLayout() {
        ButterKnife.bind(this);
    }
    @Override
    public void setListners() {
        // Finishing returns to whichever activity started this one.
        textViewSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSignup.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // Fields are checked in order and only the first empty one gets an error. For
                // example, with name filled and email empty, only email is flagged and no request
                // is sent. The request goes out only when all four are non-empty.
                if (editTextName.getText().toString().isEmpty()){
                    editTextName.setError(getString(R.string.error_mandatory_fields));
                }else if (editTextEmail.getText().toString().isEmpty()){
                    editTextEmail.setError(getString(R.string.error_mandatory_fields));
                }else if (editTextPhone.getText().toString().isEmpty()){
                    editTextPhone.setError(getString(R.string.error_mandatory_fields));
                }else if (editTextPassword.getText().toString().isEmpty()){
                    editTextPassword.setError(getString(R.string.error_mandatory_fields));
                }else {
                    SignUpRequest();
                }

            }
        });

    }
    /**
     * Returns a new list holding a single fixed ServiceModel entry.
     */
    private ArrayList<ServiceModel> getDummyServiceList(){
        ArrayList<ServiceModel> tempList = new ArrayList<>();
        tempList.add(new ServiceModel("Plumbing","2","PLUM","1","https://i.imgur.com/EeM9owc.png", R.drawable.ic_ac_refigrater));
        return tempList;
    }
    public void SignUpRequest() {
        JSONObject jsonBody = new JSONObject();
        try {
            // Each field's raw, untrimmed text goes under its own key, e.g. {"FullName":...,
            // "Email":..., "PhoneNumber":..., "Password":...}.
            jsonBody.put("FullName",   (editTextName.getText().toString()));
            jsonBody.put("Email",   (editTextEmail.getText().toString()));
            jsonBody.put("PhoneNumber", (editTextPhone.getText().toString()));
            jsonBody.put("Password", (editTextPassword.getText().toString()));
            VolleyRequest volleyRequest = new VolleyRequest();
            // The delegate routes the reply to processFinish or onError below.
            volleyRequest.delegate = this;
            volleyRequest.jsonVolleyRequest(SignupActivity.this,jsonBody.toString(),com.android.volley.Request.Method.POST,"https://api.shop.example/api/User/Signup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        setLayout();
        setListners();
    }

    @Override
    public void processFinish(String output) {
        // The reply is only logged at error level; nothing on screen changes.
        Log.e("Response OutPut: " , output);
    }

    @Override
    public void onError(String errorMessage) {
        Log.e("Response Error: " , errorMessage);

    }
}
