/*
 * Hosts the main menu inside a locked navigation drawer on top of the bottom-bar base activity,
 * and tracks the service and service mode the user picked. onCreate builds the layout and wires
 * listeners, then either adds the menu fragment or restores the selected service from saved state.
 * The toolbar's navigation icon acts as a back button. onBackPressed uses the fragment count to
 * hide that button, close the drawer, pop a fragment or ask before exiting.
 */
package fentavio.order.tech.orderlagao.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.fragments.MainMenuFragmentNew;
import fentavio.order.tech.orderlagao.helper.PopUpDialog;
import fentavio.order.tech.orderlagao.models.ServiceModel;
import fentavio.order.tech.orderlagao.utility.Constants;

public class MainMenuDrawerActivity extends BaseBottomBarActivity implements NavigationView.OnNavigationItemSelectedListener {
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Kept across recreation through onSaveInstanceState and read back in onCreate.
     */
    private ServiceModel selectedService;
    private String selectedServiceMode;

    public ServiceModel getSelectedService() {
        return selectedService;
    }

    public void setSelectedService(ServiceModel selectedService) {
        this.selectedService = selectedService;
    }

    public String getSelectedServiceMode() {
        return selectedServiceMode;
    }

    public void setSelectedServiceMode(String selectedServiceMode) {
        this.selectedServiceMode = selectedServiceMode;
    }
    @Override
    public void setLayout() {
        // The parent's layout setup runs first; the toggle then takes the inherited toolbar field
        // as it stands at this point.
        super.setLayout();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(mDrawerToggle);
        // syncState draws the toggle's icon for the current drawer state before the indicator is
        // switched off. With the indicator off and the drawer locked closed, the drawer cannot be
        // swiped open and the toolbar icon no longer opens it.
        mDrawerToggle.syncState();
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void setListners() {
        super.setListners();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Because the drawer indicator is disabled, toolbar navigation clicks go to this listener,
        // which treats them as a back press.
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_drawer);
        setLayout();
        setListners();
        // A fresh start adds the menu fragment; after recreation nothing is added again, the
        // selected service is read back and the back button is re-shown when fragments remain.
        if (savedInstanceState == null) {
            MainMenuFragmentNew mainMenuFragment = new MainMenuFragmentNew();
            getFragmentController().addFragment(mainMenuFragment);
        } else {
            setSelectedService((ServiceModel) savedInstanceState.getSerializable(Constants.IntentKey.SERVICE_SELECTED));
            if (getFragmentController().getTotalFragmentCount() != 0) {
                showBackButton();
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any code reading this state back must use these same keys.
        outState.putSerializable(Constants.IntentKey.SERVICE_LIST, getServiceModelArrayList());
        outState.putSerializable(Constants.IntentKey.SERVICE_SELECTED,getSelectedService() );
    }

    @Override
    public void onBackPressed() {
        // Checked before popping: with one fragment left, the pop will leave none, so the back
        // arrow is hidden in advance.
        if(getFragmentController().getTotalFragmentCount()  == 1){
            hideBackButton();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // With no fragments on the stack the activity would close, so a confirmation dialog
            // asks first and finish runs only from the dialog's click listener.
            if(getFragmentController().getTotalFragmentCount() == 0){
                PopUpDialog.createConfirmationDialog(getString(R.string.label_app_exit),
                        getString(R.string.title_alert)
                        , this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                    finish();
                            }
                        });
            }else {
                super.onBackPressed();
            }
        }
    }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {
            // Handle the camera action
        } else if (id == R.id.nav_gallery) {
            startActivity(new Intent(MainMenuDrawerActivity.this,ForgetPasswordActiity.class));
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }
}
