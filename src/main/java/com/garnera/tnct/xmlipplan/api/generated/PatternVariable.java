package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class PatternVariable implements java.io.Serializable {

    private java.lang.String _variableReference;
  

    /**
     * Returns the value of field 'variableReference'.
     * 
     * @return String
     */
    public java.lang.String getVariableReference() {
        return this._variableReference;
    }

    /**
     * Sets the value of field 'variableReference'.
     * 
     * @param variableReference the value of field
     * 'variableReference'.
     */
    public void setVariableReference(final java.lang.String variableReference) {
        this._variableReference = variableReference;
    }

}
