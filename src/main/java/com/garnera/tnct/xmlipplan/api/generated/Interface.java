package com.garnera.tnct.xmlipplan.api.generated;

import com.garnera.tnct.xmlipplan.api.generated.types.ManagementType;
import com.garnera.tnct.xmlipplan.api.generated.types.SpeedDuplexType;

@SuppressWarnings("serial")
public class Interface implements java.io.Serializable {

    private java.lang.String _interfaceName;

    private InstanceRange _instanceRange;

    private java.lang.String _hostname;

    private Aliases _aliases;

    private SpeedDuplexType _speedDuplex;

    private ManagementType _management;

    private boolean _dsrSharedDevice;
  

    /**
     * Returns the value of field 'aliases'.
     * 
     * @return Aliases
     */
    public Aliases getAliases() {
        return this._aliases;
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
     * Returns the value of field 'instanceRange'.
     * 
     * @return InstanceRange
     */
    public InstanceRange getInstanceRange() {
        return this._instanceRange;
    }

    /**
     * Returns the value of field 'interfaceName'.
     * 
     * @return String
     */
    public java.lang.String getInterfaceName() {
        return this._interfaceName;
    }

    /**
     * Returns the value of field 'management'.
     * 
     * @return ManagementType
     */
    public ManagementType getManagement() {
        return this._management;
    }

    /**
     * Returns the value of field 'speedDuplex'.
     * 
     * @return SpeedDuplexType
     */
    public SpeedDuplexType getSpeedDuplex() {
        return this._speedDuplex;
    }

    /**
     * Returns the value of field 'dsrSharedDevice'.
     * 
     * @return boolean
     */
    public boolean isDsrSharedDevice() {
        return this._dsrSharedDevice;
    }

    /**
     * Sets the value of field 'aliases'.
     * 
     * @param aliases the value of field 'aliases'.
     */
    public void setAliases(final Aliases aliases) {
        this._aliases = aliases;
    }

    /**
     * Sets the value of field 'dsrSharedDevice'.
     * 
     * @param dsrSharedDevice the value of field 'dsrSharedDevice'.
     */
    public void setDsrSharedDevice(final boolean dsrSharedDevice) {
        this._dsrSharedDevice = dsrSharedDevice;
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
     * Sets the value of field 'instanceRange'.
     * 
     * @param instanceRange the value of field 'instanceRange'.
     */
    public void setInstanceRange(final InstanceRange instanceRange) {
        this._instanceRange = instanceRange;
    }

    /**
     * Sets the value of field 'interfaceName'.
     * 
     * @param interfaceName the value of field 'interfaceName'.
     */
    public void setInterfaceName(final java.lang.String interfaceName) {
        this._interfaceName = interfaceName;
    }

    /**
     * Sets the value of field 'management'.
     * 
     * @param management the value of field 'management'.
     */
    public void setManagement(final ManagementType management) {
        this._management = management;
    }

    /**
     * Sets the value of field 'speedDuplex'.
     * 
     * @param speedDuplex the value of field 'speedDuplex'.
     */
    public void setSpeedDuplex(final SpeedDuplexType speedDuplex) {
        this._speedDuplex = speedDuplex;
    }

}
