/*
 * Names the IP plan sections that allow host range discovery and converts between each section and
 * its XML text. parse scans values() one by one instead of using a lookup map. toString returns
 * the XML text rather than the constant name, so parse(d.toString()) gives back d.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;

/**
 * Discovery enumeration contains and parses the names of different sections of IP plan that allow 
 * for host range discovery
 */
public enum Discovery {
    //*************************************************************************

    RfSite("RF Site"),
    IpMultisiteSubsystemPrimeSite("IP Multisite Subsystem / Prime Site"),
    IpMultisiteSubsystemRemoteSite("IP Multisite Subsystem / Remote Site"),
    CircuitMultisiteSubsystemPrimeSite("Circuit Multisite Subsystem / Prime Site"),
    CircuitMultisiteSubsystemRemoteSite("Circuit Multisite Subsystem / Remote Site"),
    ConsoleSite("Console Site"),
    PrimaryZoneCore("Primary Zone Core"),
    BackupZoneCore("Backup Zone Core"),
    PrimaryOperationsSupportSystems("Primary Operations Support Systems"),
    BackupOperationsSupportSystems("Backup Operations Support Systems"),
    DsrSharedNetworkDevices("DSR Shared Network Devices"),
    ConventionalSubsystems("Conventional Subsystems"),
    ConventionalSubsystems2("Conventional Subsystems 2"),
    BackhaulDevices("Backhaul Devices"),
    CustomerEnterpriseNetwork("Customer Enterprise Network"),
    TSubRFSite("TSub RF Site"),
    TSubConsoleSite("TSub Console Site");

    private String xmlRep;

    Discovery(String strType) {
        xmlRep = strType;
    }

    /**
     * Exact, case-sensitive equals: "Console Site" parses to ConsoleSite, while "console site" or
     * null throws InvalidXmlDataException, since equals(null) is false.
     */
    static Discovery parse(String strType) {
        for (Discovery type : Discovery.values()) {
            if (type.xmlRep.equals(strType)) {
                return type;
            }
        }
        throw new InvalidXmlDataException("Unknown value '" + strType + "'");
    }

    /**
     * Used by string concatenation and logging, so these show the XML text, such as "TSub RF
     * Site", not TSubRFSite.
     */
    @Override
    public String toString() {
        return xmlRep;
    }
}
