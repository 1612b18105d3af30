/*
 * Shows a horizontal row of three top-level service categories. When one is tapped, it pushes a
 * ServiceListFragment filled with that category's sub-services onto the host's fragment stack.
 * onCreateView binds views with ButterKnife, setLayout builds the adapter from getDummyList, and
 * setListners attaches a touch listener that reads the tapped entry's drawable id to choose which
 * list builder to call. The category list is built again on every call rather than kept. The
 * adapter and the click handler agree on positions only because getDummyList returns the same
 * three entries in the same order each time.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.BaseBottomBarActivity;
import fentavio.order.tech.orderlagao.adaptors.MainServiceListAdapter;
import fentavio.order.tech.orderlagao.helper.RecyclerTouchListener;
import fentavio.order.tech.orderlagao.interfaces.ItemClicklListener;
import fentavio.order.tech.orderlagao.models.MainServiceModel;
import fentavio.order.tech.orderlagao.models.ServiceModel;

public class MainMenuFragmentNew extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<MainServiceModel> serviceList;


    private MainServiceListAdapter mainServiceListAdapter;

    @Override
    public void setLayout(View view) {

        // The adapter gets its own list from getDummyList, and nothing here changes it later.
        // Positions therefore stay fixed: 0 for home, 1 for generator, and 2 for laptop and phone
        // services.
        mainServiceListAdapter = new MainServiceListAdapter(getmMain(), getDummyList());

        recyclerView.setHasFixedSize(true);
        // HORIZONTAL with reverseLayout false lays the categories out left to right in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getmMain(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mainServiceListAdapter);
        mainServiceListAdapter.notifyDataSetChanged();


    }

    @Override
    public void setListners(View view) {

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getmMain(), recyclerView, new ItemClicklListener() {
            @Override
            public void onClick(View view, int position) {


                // The back button is shown on every tap, before the switch runs, including when
                // the drawable id matches no case.
                getmMain().showBackButton();

                // The branch is chosen by drawable id, not by position. For example, tapping
                // position 1 gives the generator entry, whose id is ic_generator_service, so the
                // two-item generator list is pushed. An id with no matching case pushes nothing.
                switch (getDummyList().get(position).getImage()) {

                    case R.drawable.ic_generator_service://Generator Service
                        ServiceListFragment generatorServiceListFragment = new ServiceListFragment();
                        // Each branch creates a new ServiceListFragment and hands it its list
                        // before the fragment is added, because that fragment builds its adapter
                        // from the list when its view is created.
                        generatorServiceListFragment.setServiceModelArrayList(getGeneratorServiceList());
                        ((BaseBottomBarActivity) getmMain()).getFragmentController().addFragmentToStack(generatorServiceListFragment);
                        break;

                    case R.drawable.ic_laptop_cell_phone://Laptop / Cell phone Services
                        ServiceListFragment laptopMobileServiceListFragment = new ServiceListFragment();
                        laptopMobileServiceListFragment.setServiceModelArrayList(getLaptopMobileServiceList());
                        ((BaseBottomBarActivity) getmMain()).getFragmentController().addFragmentToStack(laptopMobileServiceListFragment);
                        break;

                    case R.drawable.ic_home_services_repairs://Home Services
                        ServiceListFragment homeServiceListFragment = new ServiceListFragment();
                        homeServiceListFragment.setServiceModelArrayList(getHomeServiceList());
                        ((BaseBottomBarActivity) getmMain()).getFragmentController().addFragmentToStack(homeServiceListFragment);
                        break;

                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        final View view = inflater.inflate(R.layout.fragment_servicelist, container, false);
        // Binding has to happen before setLayout and setListners, since both use the bound
        // recyclerView.
        ButterKnife.bind(MainMenuFragmentNew.this, view);
        setLayout(view);
        setListners(view);


        return view;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }


    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume so it is restored each time this fragment returns to the
        // front, for example after a pushed service list is popped.
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_main_menu_drawer));
    }


    /**
     * The order of these entries matters, because the click handler indexes this list by adapter
     * position.
     */
    private ArrayList<MainServiceModel> getDummyList() {
        ArrayList<MainServiceModel> mainServiceModels = new ArrayList();
        mainServiceModels.add(new MainServiceModel("Home & Repair Services", R.drawable.ic_home_services_repairs));
        mainServiceModels.add(new MainServiceModel("Generator Services", R.drawable.ic_generator_service));
        mainServiceModels.add(new MainServiceModel("Laptop / Cell phone Services", R.drawable.ic_laptop_cell_phone));


        return mainServiceModels;

    }


    /**
     * The fourth constructor argument is "1" in every home entry, "2" in every generator entry and
     * "3" in every laptop and phone entry, matching the category each builder serves.
     */
    private ArrayList<ServiceModel> getHomeServiceList() {
        ArrayList<ServiceModel> list = new ArrayList<>();
        list.add(new ServiceModel("Electrician", "3", "ElECT", "1", "https://i.imgur.com/MXNnFFv.png", R.drawable.ic_electrical));
        list.add(new ServiceModel("Plumber", "1", "PLUM", "1", "https://i.imgur.com/Zpr8U7C.png", R.drawable.ic_plumber));
        list.add(new ServiceModel("Carpenter", "4", "CARP", "1", "https://i.imgur.com/hVgnAaB.png", R.drawable.ic_carpenter));
        list.add(new ServiceModel(" A/C & Refrigerator", "2", "ACNRF", "1", "https://i.imgur.com/EeM9owc.png", R.drawable.ic_ac_refigrater));
        return list;
    }

    private ArrayList<ServiceModel> getGeneratorServiceList() {
        ArrayList<ServiceModel> list = new ArrayList<>();

        list.add(new ServiceModel("General Services", "5", "ACNRF", "2", "https://i.imgur.com/EeM9owc.png", R.drawable.ic_general_services));
        list.add(new ServiceModel("Repair Maintenance", "6", "CARP", "2", "https://i.imgur.com/hVgnAaB.png", R.drawable.ic_repair_maintenance));
        return list;
    }


    private ArrayList<ServiceModel> getLaptopMobileServiceList() {
        ArrayList<ServiceModel> list = new ArrayList<>();

        list.add(new ServiceModel("Laptop", "8", "CARP", "3", "https://i.imgur.com/hVgnAaB.png", R.drawable.ic_laptop));
        list.add(new ServiceModel("PC", "9", "CARP", "3", "https://i.imgur.com/hVgnAaB.png", R.drawable.ic_pc));
        list.add(new ServiceModel("Android", "10", "ACNRF", "3", "https://i.imgur.com/EeM9owc.png", R.drawable.ic_android));
        list.add(new ServiceModel("Apple", "11", "CARP", "3", "https://i.imgur.com/hVgnAaB.png", R.drawable.ic_iphone_ipad));

        return list;
    }


}
