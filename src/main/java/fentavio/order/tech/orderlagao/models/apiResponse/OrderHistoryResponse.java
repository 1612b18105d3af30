/*
 * Carries a list of order history entries on top of the fields inherited from AppResponse, through
 * a plain getter and setter pair.
 */
package fentavio.order.tech.orderlagao.models.apiResponse;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.models.OrderHistoryModel;

public class OrderHistoryResponse extends AppResponse{
    /**
     * Stays null until the setter runs.
     */
    private ArrayList<OrderHistoryModel> orderHistoryResponseList;

    public ArrayList<OrderHistoryModel> getOrderHistoryResponseList() {
        return orderHistoryResponseList;
    }

    public void setOrderHistoryResponseList(ArrayList<OrderHistoryModel> orderHistoryResponseList) {
        this.orderHistoryResponseList = orderHistoryResponseList;
    }
}
