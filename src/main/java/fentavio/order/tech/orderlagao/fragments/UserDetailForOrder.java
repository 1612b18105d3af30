/*
 * Collects the customer's name, mobile number, city and address in a dialog before an order. On
 * submit, setValues first copies every field's text into static fields of Global.
 * validateInputFields then checks those Global values, not the widgets. The dialog is dismissed
 * only when every check passes; otherwise the first failing field gets an error and focus.
 * Rejected input stays in Global because it is written before the checks run.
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

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.utility.Global;

public class UserDetailForOrder extends BaseDialogFragment {

    @BindView(R.id.btnSubmitUserInfo)
    Button btnSubmitUserInfo;

    @BindView(R.id.etUserName)
    EditText etUserName;

    @BindView(R.id.etMobileNo)
    EditText etMobileNo;


    @BindView(R.id.etCity)
    EditText etCity;


    @BindView(R.id.etAddress)
    EditText etAddress;


    @Override
    public void setLayout(View view) {



    }

    @Override
    public void setListners(View view) {

        btnSubmitUserInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This must run before validation, because validateInputFields reads Global rather
                // than the EditText widgets.
                setValues();

                if(validateInputFields()){
                    dismiss();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_detail_for_order, container, false);
        // Binding must come before setLayout and setListners, since the click listener uses the
        // bound button.
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }





    /**
     * Checks run in a fixed order and stop at the first failure, so one tap flags at most one
     * field. For example, an empty name with a mobile number of "123" marks only the name. Returns
     * true only when every check passes.
     */
    public boolean validateInputFields() {
        boolean valid = false;

        if (Global.Name.equals("")) {
            etUserName.setError("Enter Name.");
            etUserName.requestFocus();
        } else if (Global.MobileNo.equals("")) {
            etMobileNo.setError("Eneter Mobile No");
            etMobileNo.requestFocus();
        } else if (Global.MobileNo.length() < 11) {
            etMobileNo.setError("Eneter Valid Mobile No.");
            etMobileNo.requestFocus();
        } else if (Global.City.equals("")) {
            etCity.setError("Eneter City.");
            etCity.requestFocus();
        } else if (Global.Address.equals("")) {
            etAddress.setError("Eneter Address.");
            etAddress.requestFocus();
        } else {
            valid = true;
        }

        return valid;
    }


    public void setValues(){

        Global.Name =   etUserName.getText().toString();
        Global.MobileNo = etMobileNo.getText().toString();
        Global.City = etCity.getText().toString();
        Global.Address =  etAddress.getText().toString();


    }


}
