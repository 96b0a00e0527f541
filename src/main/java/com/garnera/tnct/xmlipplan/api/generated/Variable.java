package com.garnera.tnct.xmlipplan.api.generated;

import com.garnera.tnct.xmlipplan.api.generated.types.FormatType;

@SuppressWarnings("serial")
public class Variable implements java.io.Serializable {

    private java.lang.String _variableKey;

    private java.lang.String _name;

    private java.lang.String _conceptReference;

    private FormatType _format;
  

    /**
     * Returns the value of field 'conceptReference'.
     * 
     * @return String
     */
    public java.lang.String getConceptReference() {
        return this._conceptReference;
    }

    /**
     * Returns the value of field 'format'.
     * 
     * @return FormatType
     */
    public FormatType getFormat() {
        return this._format;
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
     * Returns the value of field 'variableKey'.
     * 
     * @return String
     */
    public java.lang.String getVariableKey() {
        return this._variableKey;
    }

    /**
     * Sets the value of field 'conceptReference'.
     * 
     * @param conceptReference the value of field
     * 'conceptReference'.
     */
    public void setConceptReference(final java.lang.String conceptReference) {
        this._conceptReference = conceptReference;
    }

    /**
     * Sets the value of field 'format'.
     * 
     * @param format the value of field 'format'.
     */
    public void setFormat(final FormatType format) {
        this._format = format;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final java.lang.String name) {
        this._name = name;
    }

    /**
     * Sets the value of field 'variableKey'.
     * 
     * @param variableKey the value of field 'variableKey'.
     */
    public void setVariableKey(final java.lang.String variableKey) {
        this._variableKey = variableKey;
    }

}
