/*
 * Keeps an ordered list of Variable entries together with an optional displayed flag, and converts
 * itself to and from XML through Castor's Marshaller, Unmarshaller and Validator. The displayed
 * value is a primitive boolean paired with a presence flag. setDisplayed sets both, and
 * deleteDisplayed clears only the presence flag. Variables are added, read, replaced and removed
 * by index or by value over one ArrayList that the constructor creates.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class SystemVariables implements java.io.Serializable {

    private boolean _displayed;

    /**
     * Tells whether _displayed was set; a new object starts with both fields false.
     */
    private boolean _has_displayed;

    private java.util.List<Variable> _variableList;

  
    public SystemVariables() {
        super();
        _variableList = new java.util.ArrayList<Variable>();
    }

    public void addVariable(final com.garnera.tnct.xmlipplan.api.generated.Variable vVariable) throws java.lang.IndexOutOfBoundsException {
        this._variableList.add(vVariable);
    }

    /**
     * There is no bounds check here. ArrayList accepts an index from 0 to getVariableCount(), the
     * last one appending, and any other value throws IndexOutOfBoundsException.
     */
    public void addVariable(final int index, final com.garnera.tnct.xmlipplan.api.generated.Variable vVariable) throws java.lang.IndexOutOfBoundsException {
        this._variableList.add(index, vVariable);
    }

    /**
     * Marks field 'displayed' as unset.
     */
    public void deleteDisplayed() {
        this._has_displayed = false;
    }

    public java.util.Enumeration<? extends Variable> enumerateVariable() {
        return java.util.Collections.enumeration(this._variableList);
    }

    /**
     * Returns the value of field 'displayed'.
     * 
     * @return boolean
     */
    public boolean getDisplayed() {
        return this._displayed;
    }

    public Variable getVariable(final int index) throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _variableList.size())) {
            // With two variables, index 2 or -1 throws with the message range [0..1].
            throw new IndexOutOfBoundsException("getVariable: Index value '" + index + "' not in range [0.." + (this._variableList.size() - 1) + "]");
        }
        return (Variable) _variableList.get(index);
    }

    public Variable[] getVariable() {
        Variable[] array = new Variable[0];
        return (Variable[]) this._variableList.toArray(array);
    }

    public int getVariableCount() {
        return this._variableList.size();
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
        return this._displayed;
    }

    public boolean isValid() {
        try {
            // Any ValidationException means invalid. The exception's details are dropped, so call
            // validate directly to see why.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public java.util.Iterator<? extends Variable> iterateVariable() {
        // Returns the list's own iterator, so its remove deletes from this object. Other changes
        // to the list during iteration make it throw ConcurrentModificationException.
        return this._variableList.iterator();
    }

    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes the object as XML text to the writer; the declared ValidationException lets a
        // validation failure surface here.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllVariable() {
        this._variableList.clear();
    }

    public boolean removeVariable(final com.garnera.tnct.xmlipplan.api.generated.Variable vVariable) {
        boolean removed = _variableList.remove(vVariable);
        return removed;
    }

    public Variable removeVariableAt(final int index) {
        // ArrayList throws IndexOutOfBoundsException for an index below 0 or at least the size.
        // Otherwise the removed variable is returned and later ones shift down by one.
        java.lang.Object obj = this._variableList.remove(index);
        return (Variable) obj;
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

    public void setVariable(final int index, final com.garnera.tnct.xmlipplan.api.generated.Variable vVariable) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _variableList.size())) {
            // The position must already exist, so this replaces an entry and never grows the list.
            throw new IndexOutOfBoundsException("setVariable: Index value '" + index + "' not in range [0.." + (this._variableList.size() - 1) + "]");
        }

        this._variableList.set(index, vVariable);
    }

    public void setVariable(final com.garnera.tnct.xmlipplan.api.generated.Variable[] vVariableArray) {
        //-- copy array
        _variableList.clear();

        for (int i = 0; i < vVariableArray.length; i++) {
                this._variableList.add(vVariableArray[i]);
        }
    }

    public static com.garnera.tnct.xmlipplan.api.generated.SystemVariables unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Static: builds a new SystemVariables from the XML read from the reader. The cast is
        // needed because Castor's unmarshal returns Object.
        return (com.garnera.tnct.xmlipplan.api.generated.SystemVariables) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.SystemVariables.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
