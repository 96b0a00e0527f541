package com.garnera.tnct.xmlipplan.api.generated;

/**
 * Castor-bound device entry with team and classification
 * references, role, instance name and occurrences.
 */
public class Device implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private String _teamReference;

    /**
     * The String fields stay null until set and have no presence marker; only occurrences tracks
     * whether it was given.
     */
    private String _classificationReference;

    private String _role;

    private String _instanceName;

    /**
     * A primitive, so it reads 0 when absent; _has_occurrences tells an explicit 0 from no value
     * at all.
     */
    private long _occurrences;

    /**
     * keeps track of state for field: _occurrences
     */
    private boolean _has_occurrences;

    //-----------/
    //- Methods -/
    //-----------/

    public void deleteOccurrences() {
        // Clears only the presence marker; _occurrences keeps its old number and getOccurrences()
        // still returns it.
        this._has_occurrences = false;
    }

    /**
     * Returns the value of field 'classificationReference'.
     * 
     * @return the value of field 'ClassificationReference'.
     */
    public String getClassificationReference() {
        return this._classificationReference;
    }

    /**
     * Returns the value of field 'instanceName'.
     * 
     * @return the value of field 'InstanceName'.
     */
    public String getInstanceName() {
        return this._instanceName;
    }

    /**
     * Returns the value of field 'occurrences'.
     * 
     * @return the value of field 'Occurrences'.
     */
    public long getOccurrences() {
        // Returns 0 when never set; check hasOccurrences() first when 0 is a meaningful value.
        return this._occurrences;
    }

    /**
     * Returns the value of field 'role'.
     * 
     * @return the value of field 'Role'.
     */
    public String getRole() {
        return this._role;
    }

    /**
     * Returns the value of field 'teamReference'.
     * 
     * @return the value of field 'TeamReference'.
     */
    public String getTeamReference() {
        return this._teamReference;
    }

    /**
     * Method hasOccurrences.
     * 
     * @return true if the field 'occurrences' has been set
     */
    public boolean hasOccurrences() {
        return this._has_occurrences;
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
     * Method marshal.
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException when object
     * is null or when the conversion to XML fails
     * @throws org.exolab.castor.xml.ValidationException when the
     * object is not valid
     */
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor writes this object as XML to out; the declared ValidationException means an
        // invalid device can fail here.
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

    /**
     * Sets the value of field 'classificationReference'.
     * 
     * @param classificationReference the value of field
     * 'classificationReference'.
     */
    public void setClassificationReference(final String classificationReference) {
        this._classificationReference = classificationReference;
    }

    /**
     * Sets the value of field 'instanceName'.
     * 
     * @param instanceName the value of field 'instanceName'.
     */
    public void setInstanceName(final String instanceName) {
        this._instanceName = instanceName;
    }

    /**
     * Sets the value of field 'occurrences'.
     * 
     * @param occurrences the value of field 'occurrences'.
     */
    public void setOccurrences(final long occurrences) {
        this._occurrences = occurrences;
        // Any value, 0 and negative numbers included, marks occurrences as present; no range is
        // checked here.
        this._has_occurrences = true;
    }

    /**
     * Sets the value of field 'role'.
     * 
     * @param role the value of field 'role'.
     */
    public void setRole(final String role) {
        this._role = role;
    }

    /**
     * Sets the value of field 'teamReference'.
     * 
     * @param teamReference the value of field 'teamReference'.
     */
    public void setTeamReference(final String teamReference) {
        this._teamReference = teamReference;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled Device
     */
    public static com.garnera.tnct.xmlipplan.api.generated.Device unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new Device from the XML in reader; the cast holds because Castor is asked for
        // this class.
        return (com.garnera.tnct.xmlipplan.api.generated.Device) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.Device.class, reader);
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
