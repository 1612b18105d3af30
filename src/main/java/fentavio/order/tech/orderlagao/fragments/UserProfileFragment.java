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
import fentavio.order.tech.orderlagao.models.apiResponse.UserProfileResponse;

public class UserProfileFragment extends BaseFragment {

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

    /**
     * Fills the form from getDummyResponse each time the view is created, so edits are overwritten
     * whenever the view is rebuilt.
     */
    @Override
    public void setLayout(View view) {
        userProfileResponse = getDummyResponse();

        editTextName.setText(userProfileResponse.getFullName());
        editTextEmail.setText(userProfileResponse.getEmail());
        editTextPhone.setText(userProfileResponse.getPhoneNumber());
        editTextAddress.setText(userProfileResponse.getAddress());
        editTextCity.setText(userProfileResponse.getCity());
    }

    // Placeholder profile data shown until real profile data is loaded
    private UserProfileResponse getDummyResponse() {
        // Argument positions must match the UserProfileResponse constructor. The empty fourth
        // value is passed through unchanged.
        UserProfileResponse res = new UserProfileResponse("user@mail.example","Sample User","house #1","","00000000000","sample city");
        return res;
    }

    @Override
    public void setListners(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragmet_user_profile, container, false);
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }
    /**
     * The title is set on every resume, so it is applied again whenever this fragment returns to
     * the foreground, e.g. after back navigation.
     */
    @Override
    public void onResume() {
        super.onResume();
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_profile));
    }
}
