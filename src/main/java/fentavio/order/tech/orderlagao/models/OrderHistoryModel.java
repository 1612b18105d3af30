/*
 * Mutable holder for one order history row: status, service, order date, id, service type, amount
 * charged, SerivceNeeded and schedule time. The constructor sets every field, getters and setters
 * read or replace each one, and toString prints all eight for logging. No field is checked or
 * converted.
 */
package fentavio.order.tech.orderlagao.models;

public class OrderHistoryModel {
    private String Status;

    private String Service;

    /**
     * Stored as text with no format enforced, so callers must parse it before comparing dates.
     */
    private String OrderDate;

    private String OrderId;

    private String ServiceType;

    /**
     * Kept as a String, so sorting compares text; "100" sorts before "20" unless callers parse it
     * first.
     */
    private String AmountCharged;

    private String SerivceNeeded;



    private String ScheduleTime;

    /**
     * All eight parameters are Strings taken by position, so swapped arguments still compile;
     * callers must follow this exact order.
     */
    public OrderHistoryModel(String Status, String Service, String OrderDate, String OrderId, String ServiceType, String AmountCharged, String SerivceNeeded, String ScheduleTime) {
        this.Status = Status;
        this.Service = Service;
        this.OrderDate = OrderDate;
        this.OrderId = OrderId;
        this.ServiceType = ServiceType;
        this.AmountCharged = AmountCharged;
        this.SerivceNeeded = SerivceNeeded;
        this.ScheduleTime = ScheduleTime;
    }

    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }

    public String getService ()
    {
        return Service;
    }

    public void setService (String Service)
    {
        this.Service = Service;
    }

    public String getOrderDate ()
    {
        return OrderDate;
    }

    public void setOrderDate (String OrderDate)
    {
        this.OrderDate = OrderDate;
    }

    public String getOrderId ()
    {
        return OrderId;
    }

    public void setOrderId (String OrderId)
    {
        this.OrderId = OrderId;
    }

    public String getServiceType ()
    {
        return ServiceType;
    }

    public void setServiceType (String ServiceType)
    {
        this.ServiceType = ServiceType;
    }

    public String getAmountCharged ()
    {
        return AmountCharged;
    }

    public void setAmountCharged (String AmountCharged)
    {
        this.AmountCharged = AmountCharged;
    }

    public String getSerivceNeeded ()
    {
        return SerivceNeeded;
    }

    public void setSerivceNeeded (String SerivceNeeded)
    {
        this.SerivceNeeded = SerivceNeeded;
    }

    public String getScheduleTime ()
    {
        return ScheduleTime;
    }

    public void setScheduleTime (String ScheduleTime)
    {
        this.ScheduleTime = ScheduleTime;
    }

    @Override
    public String toString()
    {
        // Every field is included, and a null field prints as "null".
        return "ClassPojo [Status = "+Status+", Service = "+Service+", OrderDate = "+OrderDate+", OrderId = "+OrderId+", ServiceType = "+ServiceType+", AmountCharged = "+AmountCharged+", SerivceNeeded = "+SerivceNeeded+", ScheduleTime = "+ScheduleTime+"]";
    }
}
