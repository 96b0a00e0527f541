/*
 * Describes one named concept with a description, a base concept reference, an optional shift and
 * an ordered list of NumberRange entries, and reads and writes itself as XML through Castor. The
 * shift is a primitive long, so a separate flag records whether it is present; setShift raises
 * that flag and deleteShift lowers it. The number ranges are managed through index-based add, get,
 * set and remove methods over one ArrayList. validate runs a new Castor Validator over the object,
 * and isValid turns the result into a boolean.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class SystemConcept implements java.io.Serializable {

    private java.lang.String _conceptName;

    private java.lang.String _conceptDescription;

    private java.util.List<NumberRange> _numberRangeList;

    private java.lang.String _baseConcept;

    /**
     * A primitive cannot hold null, so a shift that was never set reads as 0 unless _has_shift
     * says otherwise.
     */
    private long _shift;

    /**
     * False until setShift is called. Only this flag, not the value, tells whether a shift exists.
     */
    private boolean _has_shift;

  
    public SystemConcept() {
        super();
        // Created here so every add, get and remove method can use the list without a null check.
        _numberRangeList = new java.util.ArrayList<NumberRange>();
    }

    public void addNumberRange(final com.garnera.tnct.xmlipplan.api.generated.NumberRange vNumberRange) throws java.lang.IndexOutOfBoundsException {
        this._numberRangeList.add(vNumberRange);
    }

    public void addNumberRange(final int index, final com.garnera.tnct.xmlipplan.api.generated.NumberRange vNumberRange) throws java.lang.IndexOutOfBoundsException {
        this._numberRangeList.add(index, vNumberRange);
    }

    /**
     * Marks field 'shift' as unset.
     */
    public void deleteShift() {
        // Only the flag is cleared. After setShift(4) and then deleteShift(), hasShift() is false
        // but getShift() still returns 4.
        this._has_shift = false;
    }

    public java.util.Enumeration<? extends NumberRange> enumerateNumberRange() {
        // Wraps a live iterator over the list, so adding or removing ranges while it is in use
        // makes the next step throw ConcurrentModificationException.
        return java.util.Collections.enumeration(this._numberRangeList);
    }

    /**
     * Returns the value of field 'baseConcept'.
     * 
     * @return String
     */
    public java.lang.String getBaseConcept() {
        return this._baseConcept;
    }

    /**
     * Returns the value of field 'conceptDescription'.
     * 
     * @return String
     */
    public java.lang.String getConceptDescription() {
        return this._conceptDescription;
    }

    /**
     * Returns the value of field 'conceptName'.
     * 
     * @return String
     */
    public java.lang.String getConceptName() {
        return this._conceptName;
    }

    public NumberRange getNumberRange(final int index) throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _numberRangeList.size())) {
            throw new IndexOutOfBoundsException("getNumberRange: Index value '" + index + "' not in range [0.." + (this._numberRangeList.size() - 1) + "]");
        }
        return (NumberRange) _numberRangeList.get(index);
    }

    public NumberRange[] getNumberRange() {
        NumberRange[] array = new NumberRange[0];
        return (NumberRange[]) this._numberRangeList.toArray(array);
    }

    public int getNumberRangeCount() {
        return this._numberRangeList.size();
    }

    /**
     * Returns the value of field 'shift'.
     * 
     * @return long
     */
    public long getShift() {
        return this._shift;
    }

    /**
     * Returns whether field 'shift' has been set.
     * 
     * @return boolean
     */
    public boolean hasShift() {
        return this._has_shift;
    }

    public boolean isValid() {
        // Only ValidationException is caught and mapped to false; any other exception from
        // validate still reaches the caller.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public java.util.Iterator<? extends NumberRange> iterateNumberRange() {
        return this._numberRangeList.iterator();
    }

    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllNumberRange() {
        this._numberRangeList.clear();
    }

    public boolean removeNumberRange(final com.garnera.tnct.xmlipplan.api.generated.NumberRange vNumberRange) {
        // Matches by equals and removes at most one entry, the first equal one.
        boolean removed = _numberRangeList.remove(vNumberRange);
        return removed;
    }

    public NumberRange removeNumberRangeAt(final int index) {
        // Unlike getNumberRange, this method has no bounds check of its own. ArrayList throws
        // IndexOutOfBoundsException for an index outside 0 to size minus one.
        java.lang.Object obj = this._numberRangeList.remove(index);
        return (NumberRange) obj;
    }

    /**
     * Sets the value of field 'baseConcept'.
     * 
     * @param baseConcept the value of field 'baseConcept'.
     */
    public void setBaseConcept(final java.lang.String baseConcept) {
        this._baseConcept = baseConcept;
    }

    /**
     * Sets the value of field 'conceptDescription'.
     * 
     * @param conceptDescription the value of field
     * 'conceptDescription'.
     */
    public void setConceptDescription(final java.lang.String conceptDescription) {
        this._conceptDescription = conceptDescription;
    }

    /**
     * Sets the value of field 'conceptName'.
     * 
     * @param conceptName the value of field 'conceptName'.
     */
    public void setConceptName(final java.lang.String conceptName) {
        this._conceptName = conceptName;
    }

    /**
     * Accepts only existing positions, 0 to size minus one. An index equal to the size, which
     * addNumberRange accepts as an append, is rejected here.
     */
    public void setNumberRange(final int index, final com.garnera.tnct.xmlipplan.api.generated.NumberRange vNumberRange) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _numberRangeList.size())) {
            throw new IndexOutOfBoundsException("setNumberRange: Index value '" + index + "' not in range [0.." + (this._numberRangeList.size() - 1) + "]");
        }

        this._numberRangeList.set(index, vNumberRange);
    }

    public void setNumberRange(final com.garnera.tnct.xmlipplan.api.generated.NumberRange[] vNumberRangeArray) {
        //-- copy array
        _numberRangeList.clear();

        // Each element, null included, is added in array order. A null array throws
        // NullPointerException here, after the clear has already emptied the list.
        for (int i = 0; i < vNumberRangeArray.length; i++) {
                this._numberRangeList.add(vNumberRangeArray[i]);
        }
    }

    /**
     * Sets the value of field 'shift'.
     * 
     * @param shift the value of field 'shift'.
     */
    public void setShift(final long shift) {
        // Setting the value always marks it present, even when the value is 0.
        this._shift = shift;
        this._has_shift = true;
    }

    public static com.garnera.tnct.xmlipplan.api.generated.SystemConcept unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.garnera.tnct.xmlipplan.api.generated.SystemConcept) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.SystemConcept.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
