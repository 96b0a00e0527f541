package com.garnera.tnct.xmlipplan.api.generated;

import java.util.ArrayList;

/**
 * Castor-bound list of Device elements with a 'displayed' flag.
 */
public class Devices implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private boolean _displayed;

    /**
     * keeps track of state for field: _displayed
     */
    private boolean _has_displayed;

    private java.util.List<Device> _deviceList;

    //--------------/
    //- Constructors -/
    //--------------/

    public Devices() {
        super();
        // The list is created once here and never replaced, so it is never null;
        // setDevice(Device[]) refills this same list.
        _deviceList = new ArrayList<Device>();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDevice
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDevice(final Device vDevice) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; nothing here checks the value, so duplicate or null devices are kept
        // as given.
        _deviceList.add(vDevice);
    }

    /**
     * 
     * 
     * @param index
     * @param vDevice
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDevice(final int index, final Device vDevice) throws java.lang.IndexOutOfBoundsException {
        // Valid index is 0 to getDeviceCount() inclusive; with 2 devices, index 2 appends and
        // index 3 throws IndexOutOfBoundsException.
        _deviceList.add(index, vDevice);
    }

    public void deleteDisplayed() {
        // Clears only the presence marker; _displayed keeps its last value, so getDisplayed() may
        // still return true afterwards.
        this._has_displayed = false;
    }

    /**
     * Method enumerateDevice.
     * 
     * @return an Enumeration over all
     * possible elements of this collection
     */
    public java.util.Enumeration<? extends Device> enumerateDevice() {
        // Reads the live list; changing the list while enumerating makes the next nextElement()
        // throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_deviceList);
    }

    /**
     * Returns the value of the 'device' parameter with the
     * specified index.
     * 
     * @param index
     * @return the value of the 'device' parameter with the
     * specified index.
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public Device getDevice(final int index) throws java.lang.IndexOutOfBoundsException {
        // -- check bounds for index
        if ((index < 0) || (index >= _deviceList.size())) {
            // Checked here so the message names the method and the range; on an empty list the
            // range reads [0..-1].
            throw new IndexOutOfBoundsException("getDevice: Index value '" + index + "' not in range [0.." + (_deviceList.size() - 1) + "]");
        }

        return (Device) _deviceList.get(index);
    }

    /**
     * Returns the value of the 'device' parameter as an Array.
     * 
     * @return the value of the 'device' parameter as an Array.
     */
    public Device[] getDevice() {
        Device array[] = new Device[0];
        // Returns a new array sized to the list, but the Device objects are shared, so changing
        // one changes this list's entry.
        return (Device[]) _deviceList.toArray(array);
    }

    /**
     * @return the size of this collection
     */
    public int getDeviceCount() {
        return _deviceList.size();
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
     * Method iterateDevice.
     * 
     * @return an Iterator over all
     * possible elements in this collection
     */
    public java.util.Iterator<? extends Device> iterateDevice() {
        // Iterates the live list; the iterator's remove() changes this object.
        return _deviceList.iterator();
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

    public void removeAllDevice() {
        _deviceList.clear();
    }

    /**
     * 
     * 
     * @param vDevice
     * @return true if the object was removed from the collection.
     */
    public boolean removeDevice(final Device vDevice) {
        // Removes only the first entry equal to vDevice under Device.equals; later equal entries
        // stay.
        boolean removed = _deviceList.remove(vDevice);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public Device removeDeviceAt(final int index) {
        // No range check of its own, unlike getDevice; a bad index throws the list's
        // IndexOutOfBoundsException with the list's message.
        Object obj = _deviceList.remove(index);
        return (Device) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vDevice
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setDevice(final int index, final Device vDevice) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _deviceList.size())) {
            // Only existing positions can be replaced; index equal to the count is rejected here,
            // though addDevice accepts it.
            throw new IndexOutOfBoundsException("setDevice: Index value '" + index + "' not in range [0.." + (_deviceList.size() - 1) + "]");
        }

        _deviceList.set(index, vDevice);
    }

    /**
     * 
     * 
     * @param vDeviceArray
     */
    public void setDevice(final Device[] vDeviceArray) {
        //-- copy array
        _deviceList.clear();

        // Replaces the whole content rather than merging; the list is already cleared before the
        // array is read, so a null array leaves it empty and throws NullPointerException.
        for (int i = 0; i < vDeviceArray.length; i++) {
                _deviceList.add(vDeviceArray[i]);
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
     * @return the unmarshaled Devices
     */
    public static com.garnera.tnct.xmlipplan.api.generated.Devices unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new Devices from the XML in reader; the cast holds because Castor is asked for
        // this class.
        return (com.garnera.tnct.xmlipplan.api.generated.Devices) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.Devices.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
