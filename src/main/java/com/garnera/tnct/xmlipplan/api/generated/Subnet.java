package com.garnera.tnct.xmlipplan.api.generated;

import com.garnera.tnct.xmlipplan.api.generated.types.DiscoveryType;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape.
 * Adding or removing a field makes instances serialized earlier fail to deserialize.
 */
@SuppressWarnings("serial")
public class Subnet implements java.io.Serializable {

    private java.lang.String _subnetName;

    private java.lang.String _subnetDescription;

    private Ip _ip;

    /**
     * A primitive long cannot be null, so _has_maskPrefix records whether a prefix was given at
     * all. A value of 0 on its own does not mean absent.
     */
    private long _maskPrefix;

    private boolean _has_maskPrefix;

    private java.lang.String _domainName;

    private java.lang.String _dnsMasterReference;

    /**
     * The list keeps insertion order and stores whatever the add and set methods receive,
     * including duplicates and null.
     */
    private java.util.List<DiscoveryType> _discoveryList = new java.util.ArrayList<DiscoveryType>();

    private Vlan _vlan;

    private PatternVariables _patternVariables;

    private HostNumbers _hostNumbers;

    private DynamicHosts _dynamicHosts;

    private Notes _notes;
  

    public void addDiscovery(final com.garnera.tnct.xmlipplan.api.generated.types.DiscoveryType vDiscovery) throws java.lang.IndexOutOfBoundsException {
        // Appending to the ArrayList always succeeds, so the declared IndexOutOfBoundsException
        // never comes from this overload.
        this._discoveryList.add(vDiscovery);
    }

    public void addDiscovery(final int index, final com.garnera.tnct.xmlipplan.api.generated.types.DiscoveryType vDiscovery) throws java.lang.IndexOutOfBoundsException {
        // A valid index is 0 through size inclusive. An index equal to size appends, and later
        // entries shift up by one. Any other index throws ArrayList's own
        // IndexOutOfBoundsException.
        this._discoveryList.add(index, vDiscovery);
    }

    /**
     * Marks field 'maskPrefix' as unset.
     */
    public void deleteMaskPrefix() {
        // Only the flag is cleared. getMaskPrefix keeps returning the old number, so callers must
        // check hasMaskPrefix first.
        this._has_maskPrefix = false;
    }

    public java.util.Enumeration<? extends DiscoveryType> enumerateDiscovery() {
        // The enumeration reads the live list, so changing the list before the enumeration is
        // finished throws ConcurrentModificationException.
        return java.util.Collections.enumeration(this._discoveryList);
    }

    public DiscoveryType getDiscovery(final int index) throws java.lang.IndexOutOfBoundsException {
        if ((index < 0) || (index >= _discoveryList.size())) {
            // With 3 entries, index 5 reports "not in range [0..2]". An empty list reports
            // "[0..-1]".
            throw new IndexOutOfBoundsException("getDiscovery: Index value '" + index + "' not in range [0.." + (this._discoveryList.size() - 1) + "]");
        }
        return (DiscoveryType) _discoveryList.get(index);
    }

    public DiscoveryType[] getDiscovery() {
        // Passing an empty array makes toArray allocate a new DiscoveryType[] of the list's size.
        // Editing the result does not change this subnet, though the elements are shared.
        DiscoveryType[] array = new DiscoveryType[0];
        return (DiscoveryType[]) this._discoveryList.toArray(array);
    }

    public int getDiscoveryCount() {
        return this._discoveryList.size();
    }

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
     * Returns the value of field 'dynamicHosts'.
     * 
     * @return DynamicHosts
     */
    public DynamicHosts getDynamicHosts() {
        return this._dynamicHosts;
    }

    /**
     * Returns the value of field 'hostNumbers'.
     * 
     * @return HostNumbers
     */
    public HostNumbers getHostNumbers() {
        return this._hostNumbers;
    }

    /**
     * Returns the value of field 'ip'.
     * 
     * @return Ip
     */
    public Ip getIp() {
        return this._ip;
    }

    /**
     * Returns the value of field 'maskPrefix'.
     * 
     * @return long
     */
    public long getMaskPrefix() {
        // This is meaningful only while hasMaskPrefix is true. Otherwise it is 0 or a value left
        // over from before deleteMaskPrefix.
        return this._maskPrefix;
    }

    /**
     * Returns the value of field 'notes'.
     * 
     * @return Notes
     */
    public Notes getNotes() {
        return this._notes;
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
     * Returns the value of field 'subnetDescription'.
     * 
     * @return String
     */
    public java.lang.String getSubnetDescription() {
        return this._subnetDescription;
    }

    /**
     * Returns the value of field 'subnetName'.
     * 
     * @return String
     */
    public java.lang.String getSubnetName() {
        return this._subnetName;
    }

    /**
     * Returns the value of field 'vlan'.
     * 
     * @return Vlan
     */
    public Vlan getVlan() {
        return this._vlan;
    }

    /**
     * Returns whether field 'maskPrefix' has been set.
     * 
     * @return boolean
     */
    public boolean hasMaskPrefix() {
        return this._has_maskPrefix;
    }

    public boolean isValid() {
        try {
            // The exception and its message are dropped here. Call validate directly to learn
            // which constraint failed.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public java.util.Iterator<? extends DiscoveryType> iterateDiscovery() {
        // The iterator is fail-fast over the live list, and its remove deletes the entry from this
        // subnet.
        return this._discoveryList.iterator();
    }

    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The call is declared to throw ValidationException as well as MarshalException, so an
        // object that fails validation may not be written.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void removeAllDiscovery() {
        this._discoveryList.clear();
    }

    public boolean removeDiscovery(final com.garnera.tnct.xmlipplan.api.generated.types.DiscoveryType vDiscovery) {
        // This removes only the first element equal to the argument. It returns false and leaves
        // the list unchanged when nothing matches.
        boolean removed = _discoveryList.remove(vDiscovery);
        return removed;
    }

    public DiscoveryType removeDiscoveryAt(final int index) {
        // Unlike getDiscovery there is no explicit check here. A bad index surfaces as ArrayList's
        // IndexOutOfBoundsException, and later entries shift down by one.
        java.lang.Object obj = this._discoveryList.remove(index);
        return (DiscoveryType) obj;
    }

    public void setDiscovery(final int index, final com.garnera.tnct.xmlipplan.api.generated.types.DiscoveryType vDiscovery) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _discoveryList.size())) {
            throw new IndexOutOfBoundsException("setDiscovery: Index value '" + index + "' not in range [0.." + (this._discoveryList.size() - 1) + "]");
        }

        // This only replaces an existing entry, because an index equal to size is rejected above.
        // Use addDiscovery to grow the list.
        this._discoveryList.set(index, vDiscovery);
    }

    public void setDiscovery(final DiscoveryType[] vDiscoveryArray) {
        //-- copy array
        _discoveryList.clear();

        // The list is already cleared when this loop starts, so a null array throws
        // NullPointerException and leaves the list empty. Passing the array from getDiscovery() is
        // fine because that array is a copy.
        for (int i = 0; i < vDiscoveryArray.length; i++) {
                this._discoveryList.add(vDiscoveryArray[i]);
        }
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
     * Sets the value of field 'dynamicHosts'.
     * 
     * @param dynamicHosts the value of field 'dynamicHosts'.
     */
    public void setDynamicHosts(final DynamicHosts dynamicHosts) {
        this._dynamicHosts = dynamicHosts;
    }

    /**
     * Sets the value of field 'hostNumbers'.
     * 
     * @param hostNumbers the value of field 'hostNumbers'.
     */
    public void setHostNumbers(final HostNumbers hostNumbers) {
        this._hostNumbers = hostNumbers;
    }

    /**
     * Sets the value of field 'ip'.
     * 
     * @param ip the value of field 'ip'.
     */
    public void setIp(final Ip ip) {
        this._ip = ip;
    }

    /**
     * Sets the value of field 'maskPrefix'.
     * 
     * @param maskPrefix the value of field 'maskPrefix'.
     */
    public void setMaskPrefix(final long maskPrefix) {
        this._maskPrefix = maskPrefix;
        // Any value, including 0, marks the field as present.
        this._has_maskPrefix = true;
    }

    /**
     * Sets the value of field 'notes'.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(final Notes notes) {
        this._notes = notes;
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

    /**
     * Sets the value of field 'subnetDescription'.
     * 
     * @param subnetDescription the value of field
     * 'subnetDescription'.
     */
    public void setSubnetDescription(final java.lang.String subnetDescription) {
        this._subnetDescription = subnetDescription;
    }

    /**
     * Sets the value of field 'subnetName'.
     * 
     * @param subnetName the value of field 'subnetName'.
     */
    public void setSubnetName(final java.lang.String subnetName) {
        this._subnetName = subnetName;
    }

    /**
     * Sets the value of field 'vlan'.
     * 
     * @param vlan the value of field 'vlan'.
     */
    public void setVlan(final Vlan vlan) {
        this._vlan = vlan;
    }

    public static com.garnera.tnct.xmlipplan.api.generated.Subnet unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds a new Subnet from the XML read from reader. The cast holds because
        // Subnet.class is the requested target.
        return (com.garnera.tnct.xmlipplan.api.generated.Subnet) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.Subnet.class, reader);
    }

    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator is made on every call, so no state carries over between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
