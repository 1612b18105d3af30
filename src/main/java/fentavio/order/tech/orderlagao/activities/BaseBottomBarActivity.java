/*
 * Base for screens with a toolbar as action bar and a bottom tab bar. setLayout installs the
 * toolbar. setListners gives every tab one shared click listener, which clears the fragment stack
 * and shows a fresh top-level fragment through the FragmentController, made on first use. onCreate
 * restores the service list saved under Constants.IntentKey.SERVICE_LIST.
 */
package fentavio.order.tech.orderlagao.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.fragments.ChangePasswordFragment;
import fentavio.order.tech.orderlagao.fragments.ContactUsFragment;
import fentavio.order.tech.orderlagao.fragments.MainMenuFragmentNew;
import fentavio.order.tech.orderlagao.fragments.OrderHistooryFragment;
import fentavio.order.tech.orderlagao.fragments.PrivacyPolicyFragment;
import fentavio.order.tech.orderlagao.fragments.UserProfileFragment;
import fentavio.order.tech.orderlagao.managers.FragmentController;
import fentavio.order.tech.orderlagao.models.ServiceModel;
import fentavio.order.tech.orderlagao.utility.Constants;

/**
 * Screen with the toolbar as its action bar, fragments in R.id.main_container and a bottom bar
 * whose tabs each show one top-level screen.
 */
public abstract class BaseBottomBarActivity extends BaseActivity {

    /**
     * Each id here must exist in the layout a subclass sets, since setListners calls
     * setOnClickListener on what findViewById returns. An id without a case in newTabFragment
     * falls through to the main menu.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_order_history, R.id.tab_profile,
            R.id.tab_change_password, R.id.tab_contact_us, R.id.tab_privacy_policy};

    private FragmentController fragmentController;
    private ArrayList<ServiceModel> serviceModelArrayList;

    /**
     * The controller is made on first use, and every later call shares that same instance.
     */
    public FragmentController getFragmentController() {
        if (fragmentController == null) {
            fragmentController = new FragmentController(this);
        }
        return fragmentController;
    }

    public ArrayList<ServiceModel> getServiceModelArrayList() {
        return serviceModelArrayList;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated activity gets a bundle here. On a fresh start the list stays null, so
        // callers of getServiceModelArrayList see null.
        if (savedInstanceState != null) {
            serviceModelArrayList = (ArrayList<ServiceModel>) savedInstanceState.getSerializable(Constants.IntentKey.SERVICE_LIST);
        }
    }

    @Override
    public void setLayout() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public void setListners() {
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stack is cleared before the new fragment goes in and the back button is
                // hidden after, so a tab opens as a root screen rather than on top of the previous
                // tab's screens.
                getFragmentController().clearFragmetStack();
                getFragmentController().replaceFragment(newTabFragment(view.getId()));
                hideBackButton();
            }
        };
        for (int tabId : TAB_IDS) {
            findViewById(tabId).setOnClickListener(tabListener);
        }
    }

    private Fragment newTabFragment(int tabId) {
        switch (tabId) {
            case R.id.tab_order_history:
                return new OrderHistooryFragment();
            case R.id.tab_profile:
                return new UserProfileFragment();
            case R.id.tab_change_password:
                return new ChangePasswordFragment();
            case R.id.tab_contact_us:
                return new ContactUsFragment();
            case R.id.tab_privacy_policy:
                return new PrivacyPolicyFragment();
            // R.id.tab_home and any id not listed above land here and get a new
            // MainMenuFragmentNew.
            default:
                return new MainMenuFragmentNew();
        }
    }
}
