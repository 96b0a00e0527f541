package com.garnera.tnct.xmlipplan.api.generated;

import java.util.ArrayList;

/**
 * Castor-bound list of DNS master names with optional pattern
 * variables.
 */
public class DnsMasters implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private PatternVariables _patternVariables;

    private java.util.List<String> _dnsMasterList;

    //--------------/
    //- Constructors -/
    //--------------/

    public DnsMasters() {
        super();
        // The list is created once here and never replaced, so it is never null;
        // setDnsMaster(String[]) refills this same list.
        _dnsMasterList = new ArrayList<String>();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vDnsMaster
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDnsMaster(final String vDnsMaster) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; nothing here checks the value, so duplicate or null names are kept
        // as given.
        _dnsMasterList.add(vDnsMaster);
    }

    /**
     * 
     * 
     * @param index
     * @param vDnsMaster
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDnsMaster(final int index, final String vDnsMaster) throws java.lang.IndexOutOfBoundsException {
        // Valid index is 0 to getDnsMasterCount() inclusive; with 2 masters, index 2 appends and
        // index 3 throws IndexOutOfBoundsException.
        _dnsMasterList.add(index, vDnsMaster);
    }

    /**
     * Method enumerateDnsMaster.
     * 
     * @return an Enumeration over all
     * possible elements of this collection
     */
    public java.util.Enumeration<? extends String> enumerateDnsMaster() {
        // Reads the live list; changing the list while enumerating makes the next nextElement()
        // throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_dnsMasterList);
    }

    /**
     * Returns the value of the 'dnsMaster' parameter with the
     * specified index.
     * 
     * @param index
     * @return the value of the 'dnsMaster' parameter with the
     * specified index.
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public String getDnsMaster(final int index) throws java.lang.IndexOutOfBoundsException {
        // -- check bounds for index
        if ((index < 0) || (index >= _dnsMasterList.size())) {
            // Checked here so the message names the method and the range; on an empty list the
            // range reads [0..-1].
            throw new IndexOutOfBoundsException("getDnsMaster: Index value '" + index + "' not in range [0.." + (_dnsMasterList.size() - 1) + "]");
        }

        return (String) _dnsMasterList.get(index);
    }

    /**
     * Returns the value of the 'dnsMaster' parameter as an Array.
     * 
     * @return the value of the 'dnsMaster' parameter as an Array.
     */
    public String[] getDnsMaster() {
        String array[] = new String[0];
        // Returns a new array sized to the list, so changes to it do not reach the list; an empty
        // list gives an empty array, never null.
        return (String[]) _dnsMasterList.toArray(array);
    }

    /**
     * @return the size of this collection
     */
    public int getDnsMasterCount() {
        return _dnsMasterList.size();
    }

    /**
     * Returns the value of field 'patternVariables'.
     * 
     * @return the value of field 'PatternVariables'.
     */
    public PatternVariables getPatternVariables() {
        // Null until setPatternVariables is called; the constructor creates none, so callers must
        // check before use.
        return this._patternVariables;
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
     * Method iterateDnsMaster.
     * 
     * @return an Iterator over all
     * possible elements in this collection
     */
    public java.util.Iterator<? extends String> iterateDnsMaster() {
        // Iterates the live list; the iterator's remove() changes this object.
        return _dnsMasterList.iterator();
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

    public void removeAllDnsMaster() {
        _dnsMasterList.clear();
    }

    /**
     * 
     * 
     * @param vDnsMaster
     * @return true if the object was removed from the collection.
     */
    public boolean removeDnsMaster(final String vDnsMaster) {
        // Removes only the first entry equal to vDnsMaster; later duplicates stay, and false means
        // nothing matched.
        boolean removed = _dnsMasterList.remove(vDnsMaster);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeDnsMasterAt(final int index) {
        // No range check of its own, unlike getDnsMaster; a bad index throws the list's
        // IndexOutOfBoundsException with the list's message.
        Object obj = _dnsMasterList.remove(index);
        return (String) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vDnsMaster
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setDnsMaster(final int index, final String vDnsMaster) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _dnsMasterList.size())) {
            // Only existing positions can be replaced; index equal to the count is rejected here,
            // though addDnsMaster accepts it.
            throw new IndexOutOfBoundsException("setDnsMaster: Index value '" + index + "' not in range [0.." + (_dnsMasterList.size() - 1) + "]");
        }

        _dnsMasterList.set(index, vDnsMaster);
    }

    /**
     * 
     * 
     * @param vDnsMasterArray
     */
    public void setDnsMaster(final String[] vDnsMasterArray) {
        //-- copy array
        _dnsMasterList.clear();

        // Replaces the whole content rather than merging; the list is already cleared before the
        // array is read, so a null array leaves it empty and throws NullPointerException.
        for (int i = 0; i < vDnsMasterArray.length; i++) {
                _dnsMasterList.add(vDnsMasterArray[i]);
        }
    }

    /**
     * Sets the value of field 'patternVariables'.
     * 
     * @param patternVariables the value of field 'patternVariables'
     */
    public void setPatternVariables(final PatternVariables patternVariables) {
        // Keeps the given reference itself, so later changes to that object show here; null is
        // accepted and unsets the field.
        this._patternVariables = patternVariables;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled DnsMasters
     */
    public static com.garnera.tnct.xmlipplan.api.generated.DnsMasters unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new DnsMasters from the XML in reader; the cast holds because Castor is asked
        // for this class.
        return (com.garnera.tnct.xmlipplan.api.generated.DnsMasters) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.DnsMasters.class, reader);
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
