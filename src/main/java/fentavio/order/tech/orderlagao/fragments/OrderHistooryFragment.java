/*
 * Shows a vertical list of past orders that are built locally rather than fetched. setLayout fills
 * an OrderHistoryResponse from getDummyResponse and passes its inner list to OrderHistoryAdaptor.
 * onCreateView binds the RecyclerView with ButterKnife first, because setLayout uses it. The list
 * holds three orders, with the statuses COMPLETED, IN_PROGRESS and IN_COMPLETE, one of each.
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

import fentavio.order.tech.orderlagao.R;
import fentavio.order.tech.orderlagao.adaptors.OrderHistoryAdaptor;
import fentavio.order.tech.orderlagao.models.OrderHistoryModel;
import fentavio.order.tech.orderlagao.models.apiResponse.OrderHistoryResponse;
import fentavio.order.tech.orderlagao.utility.Constants;

public class OrderHistooryFragment extends BaseFragment {

    @BindView(R.id.cardList)
    RecyclerView recyclerView;

    private OrderHistoryAdaptor orderHistoryAdaptor;
    private LinearLayoutManager linearLayoutManager;

    /**
     * The adapter is given the list held inside this response, so the rows come from this object's
     * entries.
     */
    private OrderHistoryResponse orderHistoryResponse;

    @Override
    public void setLayout(View view) {
        orderHistoryResponse = getDummyResponse();

        recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getmMain());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // setLayout must run after binding, because recyclerView is used here and a null field
        // would fail on the first call.
        orderHistoryAdaptor = new OrderHistoryAdaptor(getmMain(), orderHistoryResponse.getOrderHistoryResponseList());
        recyclerView.setAdapter(orderHistoryAdaptor);
    }


    /**
     * The list is set on the response before any add, because every add reaches it through
     * getOrderHistoryResponseList rather than through a local reference. Each order passes
     * OrderHistoryModel, in this order, a status constant, a service name, a date string, a number
     * string, a price string and three empty strings.
     */
    private OrderHistoryResponse getDummyResponse() {
        OrderHistoryResponse orderHistoryResponse = new OrderHistoryResponse();

        orderHistoryResponse.setOrderHistoryResponseList(new ArrayList());
        orderHistoryResponse
                .getOrderHistoryResponseList()
                .add(new OrderHistoryModel(Constants.OrderStatus.COMPLETED,
                        "plumber",
                        "09/06/2017",
                        "10211",
                        "",
                        "500 PKR",
                        "",
                        ""));
        orderHistoryResponse
                .getOrderHistoryResponseList()
                .add(new OrderHistoryModel(Constants.OrderStatus.IN_PROGRESS,
                        "Electrician",
                        "10/06/2017",
                        "102212",
                        "",
                        "500 PKR",
                        "",
                        ""));
        orderHistoryResponse
                .getOrderHistoryResponseList()
                .add(new OrderHistoryModel(Constants.OrderStatus.IN_COMPLETE,
                        "Electrician",
                        "10/07/2017",
                        "102213",
                        "",
                        "900 PKR",
                        "",
                        ""));
        return orderHistoryResponse;
    }

    /**
     * No listeners are attached, so rows in this list do nothing when tapped here.
     */
    @Override
    public void setListners(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container adds the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_order_hostory, container, false);

        ButterKnife.bind(OrderHistooryFragment.this, view);

        setLayout(view);
        setListners(view);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the title comes back whenever this fragment is shown again.
        getmMain().getToolbar().setTitle(getString(R.string.title_activity_order_history));
    }
}
