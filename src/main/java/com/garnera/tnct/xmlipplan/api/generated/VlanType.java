package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class VlanType implements java.io.Serializable {

    private java.lang.String _id;

    private java.lang.String _name;
  

    /**
     * Returns the value of field 'id'.
     * 
     * @return String
     */
    public java.lang.String getId() {
        return this._id;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return String
     */
    public java.lang.String getName() {
        return this._name;
    }

    /**
     * Sets the value of field 'id'.
     * 
     * @param id the value of field 'id'.
     */
    public void setId(final java.lang.String id) {
        this._id = id;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final java.lang.String name) {
        this._name = name;
    }

}
