package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class IpPlan implements java.io.Serializable {

    private java.lang.String _version;

    private java.lang.String _lastRevision;

    private SystemVariables _systemVariables;

    private SystemConcepts _systemConcepts;

    private DnsMasters _dnsMasters;

    private Subnets _subnets;

    private MulticastGroupsAll _multicastGroupsAll;
  

    /**
     * Returns the value of field 'dnsMasters'.
     * 
     * @return DnsMasters
     */
    public DnsMasters getDnsMasters() {
        return this._dnsMasters;
    }

    /**
     * Returns the value of field 'lastRevision'.
     * 
     * @return String
     */
    public java.lang.String getLastRevision() {
        return this._lastRevision;
    }

    /**
     * Returns the value of field 'multicastGroupsAll'.
     * 
     * @return MulticastGroupsAll
     */
    public MulticastGroupsAll getMulticastGroupsAll() {
        return this._multicastGroupsAll;
    }

    /**
     * Returns the value of field 'subnets'.
     * 
     * @return Subnets
     */
    public Subnets getSubnets() {
        return this._subnets;
    }

    /**
     * Returns the value of field 'systemConcepts'.
     * 
     * @return SystemConcepts
     */
    public SystemConcepts getSystemConcepts() {
        return this._systemConcepts;
    }

    /**
     * Returns the value of field 'systemVariables'.
     * 
     * @return SystemVariables
     */
    public SystemVariables getSystemVariables() {
        return this._systemVariables;
    }

    /**
     * Returns the value of field 'version'.
     * 
     * @return String
     */
    public java.lang.String getVersion() {
        return this._version;
    }

    /**
     * Sets the value of field 'dnsMasters'.
     * 
     * @param dnsMasters the value of field 'dnsMasters'.
     */
    public void setDnsMasters(final DnsMasters dnsMasters) {
        this._dnsMasters = dnsMasters;
    }

    /**
     * Sets the value of field 'lastRevision'.
     * 
     * @param lastRevision the value of field 'lastRevision'.
     */
    public void setLastRevision(final java.lang.String lastRevision) {
        this._lastRevision = lastRevision;
    }

    /**
     * Sets the value of field 'multicastGroupsAll'.
     * 
     * @param multicastGroupsAll the value of field
     * 'multicastGroupsAll'.
     */
    public void setMulticastGroupsAll(final MulticastGroupsAll multicastGroupsAll) {
        this._multicastGroupsAll = multicastGroupsAll;
    }

    /**
     * Sets the value of field 'subnets'.
     * 
     * @param subnets the value of field 'subnets'.
     */
    public void setSubnets(final Subnets subnets) {
        this._subnets = subnets;
    }

    /**
     * Sets the value of field 'systemConcepts'.
     * 
     * @param systemConcepts the value of field 'systemConcepts'.
     */
    public void setSystemConcepts(final SystemConcepts systemConcepts) {
        this._systemConcepts = systemConcepts;
    }

    /**
     * Sets the value of field 'systemVariables'.
     * 
     * @param systemVariables the value of field 'systemVariables'.
     */
    public void setSystemVariables(final SystemVariables systemVariables) {
        this._systemVariables = systemVariables;
    }

    /**
     * Sets the value of field 'version'.
     * 
     * @param version the value of field 'version'.
     */
    public void setVersion(final java.lang.String version) {
        this._version = version;
    }

}
