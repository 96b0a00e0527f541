package com.garnera.tnct.xmlipplan.api.generated;

import com.garnera.tnct.xmlipplan.api.generated.types.DnsRegistrationTypeType;

@SuppressWarnings("serial")
public class MulticastGroup implements java.io.Serializable {

    private java.lang.String _groupName;

    private java.lang.String _hostname;

    private Ip _ip;

    private DnsRegistrationTypeType _dnsRegistrationType;
  

    /**
     * Returns the value of field 'dnsRegistrationType'.
     * 
     * @return DnsRegistrationTypeType
     */
    public DnsRegistrationTypeType getDnsRegistrationType() {
        return this._dnsRegistrationType;
    }

    /**
     * Returns the value of field 'groupName'.
     * 
     * @return String
     */
    public java.lang.String getGroupName() {
        return this._groupName;
    }

    /**
     * Returns the value of field 'hostname'.
     * 
     * @return String
     */
    public java.lang.String getHostname() {
        return this._hostname;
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
     * Sets the value of field 'dnsRegistrationType'.
     * 
     * @param dnsRegistrationType the value of field
     * 'dnsRegistrationType'.
     */
    public void setDnsRegistrationType(final DnsRegistrationTypeType dnsRegistrationType) {
        this._dnsRegistrationType = dnsRegistrationType;
    }

    /**
     * Sets the value of field 'groupName'.
     * 
     * @param groupName the value of field 'groupName'.
     */
    public void setGroupName(final java.lang.String groupName) {
        this._groupName = groupName;
    }

    /**
     * Sets the value of field 'hostname'.
     * 
     * @param hostname the value of field 'hostname'.
     */
    public void setHostname(final java.lang.String hostname) {
        this._hostname = hostname;
    }

    /**
     * Sets the value of field 'ip'.
     * 
     * @param ip the value of field 'ip'.
     */
    public void setIp(final Ip ip) {
        this._ip = ip;
    }

}
