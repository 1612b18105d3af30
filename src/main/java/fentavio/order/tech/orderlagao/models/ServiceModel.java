/*
 * Mutable description of one service: name, sequence id, service code, id, logo path and an int
 * drawable resource id. It implements Serializable, so a whole instance can be put into a Bundle
 * or Intent extra. Its fields are Strings and an int, which default Java serialization handles
 * with no custom code.
 */
package fentavio.order.tech.orderlagao.models;

import java.io.Serializable;

public class ServiceModel implements Serializable{
    private String Name;

    /**
     * Held as text, so ordering services by it compares strings, not numbers.
     */
    private String SequenceId;

    private String ServiceCode;

    private String Id;

    private String LogoPath;
    /**
     * An int resource id, kept beside the LogoPath string, so a service carries both a path and a
     * bundled image reference.
     */
    private int DrawableId;

    public ServiceModel(String name, String sequenceId, String serviceCode, String id, String logoPath, int drawableID) {
        Name = name;
        SequenceId = sequenceId;
        ServiceCode = serviceCode;
        Id = id;
        LogoPath = logoPath;
        DrawableId = drawableID;
    }

    public int getDrawableId() {
        return DrawableId;
    }

    public void setDrawableId(int drawableId) {
        DrawableId = drawableId;
    }

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getSequenceId ()
    {
        return SequenceId;
    }

    public void setSequenceId (String SequenceId)
    {
        this.SequenceId = SequenceId;
    }

    public String getServiceCode ()
    {
        return ServiceCode;
    }

    public void setServiceCode (String ServiceCode)
    {
        this.ServiceCode = ServiceCode;
    }

    public String getId ()
    {
        return Id;
    }

    public void setId (String Id)
    {
        this.Id = Id;
    }

    public String getLogoPath ()
    {
        return LogoPath;
    }

    public void setLogoPath (String LogoPath)
    {
        this.LogoPath = LogoPath;
    }

    @Override
    public String toString()
    {
        // DrawableId is left out of this output.
        return "ClassPojo [Name = "+Name+", SequenceId = "+SequenceId+", ServiceCode = "+ServiceCode+", Id = "+Id+", LogoPath = "+LogoPath+"]";
    }
}
