/*
 * Holds exact subnet-name strings for comparison against names read from the plan.
 */
package com.garnera.tnct.xmlipplan.api;

public class SubnetConstants {

    public static final String NMDispatchStandaloneConventionalSiteSubnetNonTsub = "NM/Dispatch/Standalone Conventional Site Subnet (Non-TSub)";
    public static final String IPSimulcastSubsiteSubnet = "IP Simulcast Subsite Subnet";
    public static final String iLOSubnet = "iLO Subnet";
    public static final String RepeaterISSIHPDCircuitAndIPSimulcastPrimeSiteSubnet = "Repeater/HPD/Circuit and IP Simulcast Prime Site Subnet";
    public static final String DSRBackupNMMediationSubnet = "DSR Backup NM Mediation Subnet";
    /**
     * Subnet.isTSubSubnet compares this and the next constant to a subnet name by exact equals, so
     * a subnet with either name also gets the PrimeSite and IpSubsite concepts.
     */
    public static final String RepeaterHPDSiteSubnetTSubOnly = "Repeater/HPD Site Subnet (TSub only)";
    public static final String NMDispatchStandaloneConventionalSiteSubnetTSubOnly = "NM/Dispatch/Standalone Conventional Site Subnet (TSub only)";

}
