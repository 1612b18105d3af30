/*
 * Shows a vertical list of services passed in through setServiceModelArrayList. When one is
 * tapped, it opens a ServiceModeSelectionFragmemt dialog and records the tapped service on the
 * host activity. The list must be set before the view is created, because setLayout builds the
 * adapter from it. Across recreation the list is saved in onSaveInstanceState and restored in
 * onCreate under Constants.IntentKey.SERVICE_LIST. The host must be castable to both
 * BaseBottomBarActivity and MainMenuDrawerActivity, since the click handler casts to each.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.BaseBottomBarActivity;
import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import fentavio.order.tech.orderlagao.adaptors.ServiceListBaseAdaptor;
import fentavio.order.tech.orderlagao.helper.RecyclerTouchListener;
import fentavio.order.tech.orderlagao.interfaces.ItemClicklListener;
import fentavio.order.tech.orderlagao.models.ServiceModel;
import fentavio.order.tech.orderlagao.utility.Constants;

public class ServiceListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private ServiceListBaseAdaptor serviceListBaseAdaptor;
    private ArrayList<ServiceModel> serviceModelArrayList;

    @Override
    public void setLayout(View view) {


        // There is no ButterKnife binding here, so the view is looked up directly. setListners
        // depends on this having run first.
        recyclerView = view.findViewById(R.id.recycler_view);

        serviceListBaseAdaptor = new ServiceListBaseAdaptor(getmMain(), serviceModelArrayList);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getmMain(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(serviceListBaseAdaptor);
        serviceListBaseAdaptor.notifyDataSetChanged();


    }

    @Override
    public void setListners(View view) {

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getmMain(), recyclerView, new ItemClicklListener() {
            // The dialog is shown before the selected service is stored on the host. The position
            // is used directly as an index into serviceModelArrayList.
            @Override
            public void onClick(View view, int position) {


                ((BaseBottomBarActivity) getmMain()).getFragmentController().showFragmentDialog(new ServiceModeSelectionFragmemt());
                ((MainMenuDrawerActivity) getmMain()).setSelectedService(serviceModelArrayList.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // This fragment never calls ButterKnife.bind, so it relies only on the findViewById lookup
        // in setLayout.
        final View view = inflater.inflate(R.layout.fragment_main_menu_drawer, container, false);



        setLayout(view);
        setListners(view);

        return view;
    }

    /**
     * Copies the given entries into this fragment's own list, creating that list on first use. The
     * list is cleared first, so repeat calls replace entries rather than append them. The argument
     * must be non-null, because it is passed to addAll.
     */
    public void setServiceModelArrayList(ArrayList<ServiceModel> serviceModelArrayList) {
        if (this.serviceModelArrayList == null) {
            this.serviceModelArrayList = new ArrayList<>();
        }

        this.serviceModelArrayList.clear();
        this.serviceModelArrayList.addAll(serviceModelArrayList);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // This only runs on recreation; a first creation relies on the caller having called
        // setServiceModelArrayList before the fragment is added.
        if (savedInstanceState != null) {
            setServiceModelArrayList((ArrayList<ServiceModel>) savedInstanceState.getSerializable(Constants.IntentKey.SERVICE_LIST));
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The entries are stored as a Serializable, which onCreate reads back with a cast to
        // ArrayList.
        outState.putSerializable(Constants.IntentKey.SERVICE_LIST, serviceModelArrayList);
    }

    @Override
    public void onResume() {
        super.onResume();
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_service));
    }
}
