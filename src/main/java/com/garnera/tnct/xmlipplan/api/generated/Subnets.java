/*
 * Holds an ordered list of Subnet entries that can be addressed by index, and converts it to and
 * from XML through Castor's Marshaller, Unmarshaller and Validator. Callers build the list with
 * the add, set and remove methods. They read it by index, as an array or through an iterator, and
 * then call marshal or the static unmarshal. isValid and validate check the whole object with a
 * new Validator on each call.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class Subnets implements java.io.Serializable {

    /**
     * Kept in insertion order and never null: the constructor creates it and no method replaces
     * it.
     */
    private java.util.List<Subnet> _subnetList;

  
    public Subnets() {
        super();
        _subnetList = new java.util.ArrayList<Subnet>();
    }

    public void addSubnet(final com.garnera.tnct.xmlipplan.api.generated.Subnet vSubnet) throws java.lang.IndexOutOfBoundsException {
        this._subnetList.add(vSubnet);
    }

    /**
     * There is no bounds check here. ArrayList accepts 0 up to the current size, so an index equal
     * to getSubnetCount() appends and any other value outside that range throws
     * IndexOutOfBoundsException.
     */
    public void addSubnet(final int index, final com.garnera.tnct.xmlipplan.api.generated.Subnet vSubnet) throws java.lang.IndexOutOfBoundsException {
        this._subnetList.add(index, vSubnet);
    }

    public java.util.Enumeration<? extends Subnet> enumerateSubnet() {
        return java.util.Collections.enumeration(this._subnetList);
    }

    public Subnet getSubnet(final int index) throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _subnetList.size())) {
            // The upper bound shown is size minus one, so an empty list reports the range [0..-1].
            // With three entries, index 3 reports [0..2].
            throw new IndexOutOfBoundsException("getSubnet: Index value '" + index + "' not in range [0.." + (this._subnetList.size() - 1) + "]");
        }
        return (Subnet) _subnetList.get(index);
    }

    public Subnet[] getSubnet() {
        Subnet[] array = new Subnet[0];
        // A zero-length array makes toArray allocate a new Subnet array sized to the list whenever
        // the list is non-empty. Writing into the returned array leaves the list unchanged, though
        // the elements are the same objects.
        return (Subnet[]) this._subnetList.toArray(array);
    }

    public int getSubnetCount() {
        return this._subnetList.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public java.util.Iterator<? extends Subnet> iterateSubnet() {
        return this._subnetList.iterator();
    }

    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllSubnet() {
        this._subnetList.clear();
    }

    /**
     * Finds the entry with equals, removes only the first match, and returns false when none is
     * found.
     */
    public boolean removeSubnet(final com.garnera.tnct.xmlipplan.api.generated.Subnet vSubnet) {
        boolean removed = _subnetList.remove(vSubnet);
        return removed;
    }

    public Subnet removeSubnetAt(final int index) {
        java.lang.Object obj = this._subnetList.remove(index);
        return (Subnet) obj;
    }

    public void setSubnet(final int index, final com.garnera.tnct.xmlipplan.api.generated.Subnet vSubnet) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _subnetList.size())) {
            throw new IndexOutOfBoundsException("setSubnet: Index value '" + index + "' not in range [0.." + (this._subnetList.size() - 1) + "]");
        }

        this._subnetList.set(index, vSubnet);
    }

    public void setSubnet(final com.garnera.tnct.xmlipplan.api.generated.Subnet[] vSubnetArray) {
        //-- copy array
        _subnetList.clear();

        for (int i = 0; i < vSubnetArray.length; i++) {
                this._subnetList.add(vSubnetArray[i]);
        }
    }

    public static com.garnera.tnct.xmlipplan.api.generated.Subnets unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.garnera.tnct.xmlipplan.api.generated.Subnets) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.Subnets.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
