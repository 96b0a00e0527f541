/*
 * Groups an ordered list of SystemConcept entries with an optional displayed flag, and reads and
 * writes the whole group as XML through Castor. The displayed value is a primitive boolean, so a
 * second flag records whether it was ever set. setDisplayed raises that flag, and deleteDisplayed
 * lowers it without touching the value. The list is managed with index-based add, get, set and
 * remove methods, and validate runs a new Validator over the object.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class SystemConcepts implements java.io.Serializable {

    /**
     * Reads false both when set to false and when never set; hasDisplayed is the only way to tell
     * these apart.
     */
    private boolean _displayed;

    private boolean _has_displayed;

    private java.util.List<SystemConcept> _systemConceptList;

  
    public SystemConcepts() {
        super();
        // Always created here, so a new object has an empty list, not a null one.
        _systemConceptList = new java.util.ArrayList<SystemConcept>();
    }

    public void addSystemConcept(final com.garnera.tnct.xmlipplan.api.generated.SystemConcept vSystemConcept) throws java.lang.IndexOutOfBoundsException {
        this._systemConceptList.add(vSystemConcept);
    }

    public void addSystemConcept(final int index, final com.garnera.tnct.xmlipplan.api.generated.SystemConcept vSystemConcept) throws java.lang.IndexOutOfBoundsException {
        // The index may range from 0 to the current size inclusive, where the size appends.
        // ArrayList throws for any other value.
        this._systemConceptList.add(index, vSystemConcept);
    }

    /**
     * Marks field 'displayed' as unset.
     */
    public void deleteDisplayed() {
        // After setDisplayed(true) and then deleteDisplayed(), hasDisplayed() is false while
        // isDisplayed() still returns true.
        this._has_displayed = false;
    }

    public java.util.Enumeration<? extends SystemConcept> enumerateSystemConcept() {
        return java.util.Collections.enumeration(this._systemConceptList);
    }

    /**
     * Returns the value of field 'displayed'.
     * 
     * @return boolean
     */
    public boolean getDisplayed() {
        return this._displayed;
    }

    public SystemConcept getSystemConcept(final int index) throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _systemConceptList.size())) {
            // With an empty list the message shows the range as [0..-1], since the upper bound is
            // size minus one.
            throw new IndexOutOfBoundsException("getSystemConcept: Index value '" + index + "' not in range [0.." + (this._systemConceptList.size() - 1) + "]");
        }
        return (SystemConcept) _systemConceptList.get(index);
    }

    public SystemConcept[] getSystemConcept() {
        SystemConcept[] array = new SystemConcept[0];
        // A new array sized to the list is returned whenever the list is non-empty, so changing
        // its slots does not change the list.
        return (SystemConcept[]) this._systemConceptList.toArray(array);
    }

    public int getSystemConceptCount() {
        return this._systemConceptList.size();
    }

    /**
     * Returns whether field 'displayed' has been set.
     * 
     * @return boolean
     */
    public boolean hasDisplayed() {
        return this._has_displayed;
    }

    /**
     * Returns the value of field 'displayed'.
     * 
     * @return boolean
     */
    public boolean isDisplayed() {
        // Reads the same field as getDisplayed, so the two always agree.
        return this._displayed;
    }

    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public java.util.Iterator<? extends SystemConcept> iterateSystemConcept() {
        return this._systemConceptList.iterator();
    }

    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Hands the object to Castor as SAX events instead of writing text, so the handler decides
        // where the XML goes.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllSystemConcept() {
        this._systemConceptList.clear();
    }

    public boolean removeSystemConcept(final com.garnera.tnct.xmlipplan.api.generated.SystemConcept vSystemConcept) {
        // Removes only the first entry equal to the argument, and returns false when none matches.
        boolean removed = _systemConceptList.remove(vSystemConcept);
        return removed;
    }

    public SystemConcept removeSystemConceptAt(final int index) {
        java.lang.Object obj = this._systemConceptList.remove(index);
        return (SystemConcept) obj;
    }

    /**
     * Sets the value of field 'displayed'.
     * 
     * @param displayed the value of field 'displayed'.
     */
    public void setDisplayed(final boolean displayed) {
        this._displayed = displayed;
        this._has_displayed = true;
    }

    public void setSystemConcept(final int index, final com.garnera.tnct.xmlipplan.api.generated.SystemConcept vSystemConcept) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _systemConceptList.size())) {
            throw new IndexOutOfBoundsException("setSystemConcept: Index value '" + index + "' not in range [0.." + (this._systemConceptList.size() - 1) + "]");
        }

        this._systemConceptList.set(index, vSystemConcept);
    }

    public void setSystemConcept(final com.garnera.tnct.xmlipplan.api.generated.SystemConcept[] vSystemConceptArray) {
        //-- copy array
        _systemConceptList.clear();

        for (int i = 0; i < vSystemConceptArray.length; i++) {
                // Replaces the whole list: after the clear, the array's elements are appended in
                // order, so an empty array leaves an empty list.
                this._systemConceptList.add(vSystemConceptArray[i]);
        }
    }

    public static com.garnera.tnct.xmlipplan.api.generated.SystemConcepts unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.garnera.tnct.xmlipplan.api.generated.SystemConcepts) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.SystemConcepts.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
