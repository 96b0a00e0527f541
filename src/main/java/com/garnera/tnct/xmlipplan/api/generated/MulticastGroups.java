package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class MulticastGroups implements java.io.Serializable {

    private boolean _isTSub;

    private java.lang.String _domainName;

    private java.lang.String _dnsMasterReference;

    private PatternVariables _patternVariables;

    private Groups _groups;
  

    /**
     * Returns the value of field 'dnsMasterReference'.
     * 
     * @return String
     */
    public java.lang.String getDnsMasterReference() {
        return this._dnsMasterReference;
    }

    /**
     * Returns the value of field 'domainName'.
     * 
     * @return String
     */
    public java.lang.String getDomainName() {
        return this._domainName;
    }

    /**
     * Returns the value of field 'groups'.
     * 
     * @return Groups
     */
    public Groups getGroups() {
        return this._groups;
    }

    /**
     * Returns the value of field 'isTSub'.
     * 
     * @return boolean
     */
    public boolean getIsTSub() {
        return this._isTSub;
    }

    /**
     * Returns the value of field 'patternVariables'.
     * 
     * @return PatternVariables
     */
    public PatternVariables getPatternVariables() {
        return this._patternVariables;
    }

    /**
     * Returns the value of field 'isTSub'.
     * 
     * @return boolean
     */
    public boolean isIsTSub() {
        return this._isTSub;
    }

    /**
     * Sets the value of field 'dnsMasterReference'.
     * 
     * @param dnsMasterReference the value of field
     * 'dnsMasterReference'.
     */
    public void setDnsMasterReference(final java.lang.String dnsMasterReference) {
        this._dnsMasterReference = dnsMasterReference;
    }

    /**
     * Sets the value of field 'domainName'.
     * 
     * @param domainName the value of field 'domainName'.
     */
    public void setDomainName(final java.lang.String domainName) {
        this._domainName = domainName;
    }

    /**
     * Sets the value of field 'groups'.
     * 
     * @param groups the value of field 'groups'.
     */
    public void setGroups(final Groups groups) {
        this._groups = groups;
    }

    /**
     * Sets the value of field 'isTSub'.
     * 
     * @param isTSub the value of field 'isTSub'.
     */
    public void setIsTSub(final boolean isTSub) {
        this._isTSub = isTSub;
    }

    /**
     * Sets the value of field 'patternVariables'.
     * 
     * @param patternVariables the value of field
     * 'patternVariables'.
     */
    public void setPatternVariables(final PatternVariables patternVariables) {
        this._patternVariables = patternVariables;
    }

}
