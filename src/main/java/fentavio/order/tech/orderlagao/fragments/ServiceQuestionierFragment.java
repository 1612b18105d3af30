/*
 * Shows the question groups of a ServiceQuestionierResponse in an expandable list with every group
 * open, and records the chosen answer of each group. The response must be handed in through the
 * setter before the view is built. It is also written to the saved state and read back in
 * onCreate, so a recreated fragment still has it. A child tap stores that child's index as the
 * group's selected position and refreshes the adapter, and Next pushes ScheduleDataFragment onto
 * the stack.
 */
package fentavio.order.tech.orderlagao.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.activities.BaseBottomBarActivity;
import fentavio.order.tech.orderlagao.activities.MainMenuDrawerActivity;
import fentavio.order.tech.orderlagao.adaptors.ServiceQuestionierAdaptor;
import fentavio.order.tech.orderlagao.models.ServiceQuestionierModel;
import fentavio.order.tech.orderlagao.models.apiResponse.ServiceQuestionierResponse;
import fentavio.order.tech.orderlagao.utility.Constants;

/**
 * Service Questionier List Fragment
 */

public class ServiceQuestionierFragment extends BaseFragment {
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.btNext)
    Button buttonNext;

    /**
     * Must be set through setServiceQuestionierResponse before the view is created, because
     * setLayout dereferences it. It is kept in the saved state, for a fragment that the system
     * recreates without calling the setter.
     */
    private ServiceQuestionierResponse serviceQuestionierResponse;
    /**
     * Built in setLayout from the same response object, so selections made on the model show after
     * notifyDataSetChanged.
     */
    private ServiceQuestionierAdaptor serviceQuestionierAdaptor;


    public void setServiceQuestionierResponse(ServiceQuestionierResponse serviceQuestionierResponse) {
        this.serviceQuestionierResponse = serviceQuestionierResponse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle; a fresh one keeps whatever the setter stored.
        if (savedInstanceState != null) {
            serviceQuestionierResponse = (ServiceQuestionierResponse) savedInstanceState.getSerializable(Constants.IntentKey.SERVICE_QUESTIONIER);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable stores the same object that onCreate casts back from the bundle under
        // the same key.
        outState.putSerializable(Constants.IntentKey.SERVICE_QUESTIONIER, serviceQuestionierResponse);
    }

    @Override
    public void setLayout(View view) {
        serviceQuestionierAdaptor = new ServiceQuestionierAdaptor(getContext(), serviceQuestionierResponse);
        expandableListView.setAdapter(serviceQuestionierAdaptor);
        // Expands every group index so all answers are visible at once; group indices match list
        // indices because the adapter reads the same list.
        for (int i = 0; i < serviceQuestionierResponse.getServiceQuestionierList().size(); i++) {
            expandableListView.expandGroup(i);
        }

    }

    @Override
    public void setListners(View view) {

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The selection is stored in the model, not the view, so it survives row
                // recycling. Returning false leaves the tap unconsumed for the list's default
                // handling.
                serviceQuestionierResponse.getServiceQuestionierList().get(groupPosition).setSelectedPosition(childPosition);
                serviceQuestionierAdaptor.notifyDataSetChanged();
                return false;
            }
        });

        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseBottomBarActivity) getmMain()).getFragmentController().addFragmentToStack(new ScheduleDataFragment());
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_questionier, container, false);
        ButterKnife.bind(this, view);
        setLayout(view);
        setListners(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the title on each resume, so it shows the current selected service's name when
        // returning to this screen.
        getmMain().getToolbar().setTitle(((MainMenuDrawerActivity) getmMain()).getSelectedService().getName());
    }
}
