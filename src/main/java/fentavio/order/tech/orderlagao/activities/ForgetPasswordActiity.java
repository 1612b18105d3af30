package fentavio.order.tech.orderlagao.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import fentavio.order.tech.orderlagao.R;

public class ForgetPasswordActiity extends BaseActivity {

   @BindView(R.id.editTextMobileNo)
   EditText editTextMobileNo;
   @BindView(R.id.btSubmit)
   Button btnSubit;

    @Override
    public void setLayout() {
        ButterKnife.bind(this);
    }
    @Override
    public void setListners() {
        btnSubit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected; whitespace-only input still reaches the
                // request.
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
        // The content view must be set before setLayout, since ButterKnife.bind looks up the
        // required views in it and fails if they are absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setLayout();
        setListners();
    }

    private void sendForgetPasswordRequest() {


    }
}
