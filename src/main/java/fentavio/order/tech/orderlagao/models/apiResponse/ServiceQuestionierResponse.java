/*
 * Holds the service questionier entries of a reply alongside whatever AppResponse holds, exposed
 * by a getter and setter.
 */
package fentavio.order.tech.orderlagao.models.apiResponse;

import java.util.ArrayList;

import fentavio.order.tech.orderlagao.models.ServiceQuestionierModel;

public class ServiceQuestionierResponse extends AppResponse {
    /**
     * Stays null until set; the getter hands back the stored list itself.
     */
    private ArrayList<ServiceQuestionierModel> serviceQuestionierList;

    public ArrayList<ServiceQuestionierModel> getServiceQuestionierList() {
        return serviceQuestionierList;
    }

    public void setServiceQuestionierList(ArrayList<ServiceQuestionierModel> serviceQuestionierList) {
        this.serviceQuestionierList = serviceQuestionierList;
    }
}
