package fentavio.order.tech.orderlagao.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import fentavio.order.tech.orderlagao.R;

public class VerifyMobileNoActivity extends BaseActivity{
    @BindView(R.id.editTextCode)
    EditText editTextCode;
    @BindView(R.id.btDone)
    Button btnDone;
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
                // Only an empty code is rejected; nothing else is checked before
                // requestCodeVerify.
                if (editTextCode.getText().toString().isEmpty()){
                    editTextCode.setError(getString(R.string.error_mandatory_fields));
                    return;
                }
                requestCodeVerify();
            }
        });
    }

    private void requestCodeVerify() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_no);
        // The launching Intent must carry extras with mobile_no; if it has no extras at all,
        // getExtras returns null and onCreate throws here.
        mobileNo = getIntent().getExtras().getString("mobile_no");
        setLayout();
        setListners();
    }
}
