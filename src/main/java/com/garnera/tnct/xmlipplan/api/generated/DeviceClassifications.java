package com.garnera.tnct.xmlipplan.api.generated;

import java.util.ArrayList;

/**
 * Castor-bound list of device classification names with a
 * 'displayed' flag.
 */
public class DeviceClassifications implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private boolean _displayed;

    /**
     * keeps track of state for field: _displayed
     */
    private boolean _has_displayed;

    private java.util.List<String> _deviceClassificationList;

    //--------------/
    //- Constructors -/
    //--------------/

    public DeviceClassifications() {
        super();
        // The list is created once here and never replaced, so it is never null;
        // setDeviceClassification(String[]) refills this same list.
        _deviceClassificationList = new ArrayList<String>();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDeviceClassification
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDeviceClassification(final String vDeviceClassification) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; nothing here checks the value, so duplicate or null names are kept
        // as given.
        _deviceClassificationList.add(vDeviceClassification);
    }

    /**
     * 
     * 
     * @param index
     * @param vDeviceClassification
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDeviceClassification(final int index, final String vDeviceClassification) throws java.lang.IndexOutOfBoundsException {
        // Valid index is 0 to getDeviceClassificationCount() inclusive; with 4 names, index 4
        // appends and index 5 throws IndexOutOfBoundsException.
        _deviceClassificationList.add(index, vDeviceClassification);
    }

    public void deleteDisplayed() {
        // Clears only the presence marker; _displayed keeps its last value, so getDisplayed() may
        // still return true afterwards.
        this._has_displayed = false;
    }

    /**
     * Method enumerateDeviceClassification.
     * 
     * @return an Enumeration over all
     * possible elements of this collection
     */
    public java.util.Enumeration<? extends String> enumerateDeviceClassification() {
        // Reads the live list; changing the list while enumerating makes the next nextElement()
        // throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_deviceClassificationList);
    }

    /**
     * Returns the value of the 'deviceClassification' parameter
     * with the specified index.
     * 
     * @param index
     * @return the value of the 'deviceClassification' parameter
     * with the specified index.
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public String getDeviceClassification(final int index) throws java.lang.IndexOutOfBoundsException {
        // -- check bounds for index
        if ((index < 0) || (index >= _deviceClassificationList.size())) {
            // Checked here so the message names the method and the range; on an empty list the
            // range reads [0..-1].
            throw new IndexOutOfBoundsException("getDeviceClassification: Index value '" + index + "' not in range [0.." + (_deviceClassificationList.size() - 1) + "]");
        }

        return (String) _deviceClassificationList.get(index);
    }

    /**
     * Returns the value of the 'deviceClassification' parameter
     * as an Array.
     * 
     * @return the value of the 'deviceClassification' parameter
     * as an Array.
     */
    public String[] getDeviceClassification() {
        String array[] = new String[0];
        // Returns a new array sized to the list, so changes to it do not reach the list; an empty
        // list gives an empty array, never null.
        return (String[]) _deviceClassificationList.toArray(array);
    }

    /**
     * @return the size of this collection
     */
    public int getDeviceClassificationCount() {
        return _deviceClassificationList.size();
    }

    /**
     * Returns the value of field 'displayed'.
     * 
     * @return the value of field 'Displayed'.
     */
    public boolean getDisplayed() {
        // A primitive, so this returns false both when unset and when set to false; use
        // hasDisplayed() to tell them apart.
        return this._displayed;
    }

    /**
     * Method hasDisplayed.
     * 
     * @return true if the field 'displayed' has been set
     */
    public boolean hasDisplayed() {
        return this._has_displayed;
    }

    /**
     * Returns the value of field 'displayed'.
     * 
     * @return the value of field 'Displayed'.
     */
    public boolean isDisplayed() {
        // Same field as getDisplayed(); either accessor may be used.
        return this._displayed;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException becomes false and its reason is dropped; call validate()
            // directly to see why.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateDeviceClassification.
     * 
     * @return an Iterator over all
     * possible elements in this collection
     */
    public java.util.Iterator<? extends String> iterateDeviceClassification() {
        // Iterates the live list; the iterator's remove() changes this object.
        return _deviceClassificationList.iterator();
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException when object
     * is null or when the conversion to XML fails
     * @throws org.exolab.castor.xml.ValidationException when the
     * object is not valid
     */
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException when the
     * object to marshal is invalid
     * @throws org.exolab.castor.xml.MarshalException when object
     * is null or when the conversion to XML fails
     */
    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllDeviceClassification() {
        _deviceClassificationList.clear();
    }

    /**
     * 
     * 
     * @param vDeviceClassification
     * @return true if the object was removed from the collection.
     */
    public boolean removeDeviceClassification(final String vDeviceClassification) {
        // Removes only the first entry equal to the given name; later duplicates stay, and false
        // means nothing matched.
        boolean removed = _deviceClassificationList.remove(vDeviceClassification);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeDeviceClassificationAt(final int index) {
        // No range check of its own, unlike getDeviceClassification; a bad index throws the list's
        // IndexOutOfBoundsException with the list's message.
        Object obj = _deviceClassificationList.remove(index);
        return (String) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vDeviceClassification
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setDeviceClassification(final int index, final String vDeviceClassification) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _deviceClassificationList.size())) {
            // Only existing positions can be replaced; index equal to the count is rejected here,
            // though addDeviceClassification accepts it.
            throw new IndexOutOfBoundsException("setDeviceClassification: Index value '" + index + "' not in range [0.." + (_deviceClassificationList.size() - 1) + "]");
        }

        _deviceClassificationList.set(index, vDeviceClassification);
    }

    /**
     * 
     * 
     * @param vDeviceClassificationArray
     */
    public void setDeviceClassification(final String[] vDeviceClassificationArray) {
        //-- copy array
        _deviceClassificationList.clear();

        // Replaces the whole content rather than merging; the list is already cleared before the
        // array is read, so a null array leaves it empty and throws NullPointerException.
        for (int i = 0; i < vDeviceClassificationArray.length; i++) {
                _deviceClassificationList.add(vDeviceClassificationArray[i]);
        }
    }

    /**
     * Sets the value of field 'displayed'.
     * 
     * @param displayed the value of field 'displayed'.
     */
    public void setDisplayed(final boolean displayed) {
        this._displayed = displayed;
        // Any value, false included, marks the field as present; only deleteDisplayed() clears the
        // marker.
        this._has_displayed = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled DeviceClassifications
     */
    public static com.garnera.tnct.xmlipplan.api.generated.DeviceClassifications unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new DeviceClassifications from the XML in reader; the cast holds because Castor
        // is asked for this class.
        return (com.garnera.tnct.xmlipplan.api.generated.DeviceClassifications) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.DeviceClassifications.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A fresh Validator per call, so no state carries over between validations.
        validator.validate(this);
    }

}
