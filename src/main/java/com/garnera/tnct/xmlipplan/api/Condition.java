/*
 * Names each site condition the IP plan XML can express and holds the exact text the XML uses for
 * it. Several conditions are combinations written as one comma-separated text, each with a
 * constant of its own. For example, "RF Site, TSub" parses to RfSiteTSub, not to RfSite plus TSub.
 * A static map from text to constant is filled when the class loads, so parse is one lookup. Every
 * constant's text is distinct, so parse(c.getXmlRep()) returns c for each constant.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;

import java.util.HashMap;
import java.util.Map;

public enum Condition {
    //*************************************************************************


    Zcp("ZCP"),
    KCoreOnly("K-Core Only"),
    VortexOnly("Vortex Only"),
    InternalModem("Internal"),
    ExternalModem("External"),
    SimulcastPrimeInternalModem("Simulcast Prime-Internal"),
    SimulcastPrimeInternalModemTsub("Simulcast Prime-Internal, TSub Prime"),
    SimulcastPrimeExternalModem("Simulcast Prime-External"),
    SimulcastPrimeExternalModemTsub("Simulcast Prime-External, TSub Prime"),
    Psc9600("PSC9600"),
    Gcp8000Summit("GCP8000 Summit Architecture"),
    Gcp8000External("GCP8000 External Site Switch"),
    HubsOnly("Hubs Only"),
    FortinetFirewall("Fortinet Firewall"),
    RfSite("RF Site"),
    RfSiteTSub("RF Site, TSub"),
    SimulcastPrime("Simulcast Prime, Voting Prime"),
    SimulcastPrimeSubsite("Simulcast Prime, Voting Prime, Subsite"),
    SimulcastPrimeTsub("Simulcast Prime, Voting Prime, TSub Prime"),
    RfSite3600Gtr8000IrMsBr("RF Site (3600 GTR8000 IR/MsBR)"),
    RfSite3600Gtr8000Ir("RF Site (3600 GTR8000 IR)"),
    RdmModules("RDM Modules"),
    RdmModulesRfSite("RDM Modules, RF Site (3600 GTR8000 IR)"),
    NfmRtu("NFM RTU"),
    NfmRtuTsub("NFM RTU, TSub"),
    AuxioRtu("AUXIO RTU"),
    AuxioRtuTsub("AUXIO RTU, TSub"),
    LegacyHardware("Legacy hardware"),
    NewHardware("New hardware"),
    SimulcastPrimeVotingPrimeLegacyHardware("Simulcast Prime, Voting Prime, Legacy hardware"),
    SimulcastPrimeVotingPrimeLegacyHardwareTsub("Simulcast Prime, Voting Prime, Legacy hardware, TSub Prime"),
    SimulcastPrimeVotingPrimeNewHardware("Simulcast Prime, Voting Prime, New hardware"),
    SimulcastPrimeVotingPrimeNewHardwareTsub("Simulcast Prime, Voting Prime, New hardware, TSub Prime"),
    RfSiteLegacyHardware("RF Site (3600 GTR8000 IR), Legacy hardware"),
    RfSiteNewHardware("RF Site (3600 GTR8000 IR), New hardware"),
    HubsNice("Hubs, NICE"),
    VortexOnlyNice("Vortex Only, NICE"),
    HubsVerint("Hubs, Verint"),
    VortexOnlyVerint("Vortex Only, Verint"),
    TSub("TSub"),
    TSubPrime("TSub Prime"),
    IPSimulcastSubsite("IP Simulcast Subsite"),
    /**
     * Capital H here, unlike "Legacy hardware" in other constants; matching is case-sensitive, so
     * the two spellings never parse to each other.
     */
    IPSimulcastSubsiteLegacyHardware("IP Simulcast Subsite, Legacy Hardware"),
    IPSimulcastSubsiteNewHardware("IP Simulcast Subsite, New Hardware"),
    RfSiteNmDispatchConventionalSite("RF Site, NM/Dispatch/Conventional Site"),
    NmDispatchConventionalSite("NM/Dispatch/Conventional Site"),
    IPSimulcastSubsiteRfSiteNmDispatchConventionalSite("IP Simulcast Subsite, RF Site, NM/Dispatch/Conventional Site");

    //*************************************************************************

    private final String xmlRep;
    private static Map<String, Condition> cache;

    static {
        // Filled after all constants exist, keyed by xmlRep.
        cache = new HashMap<String, Condition>();
        for (Condition condition : Condition.values()) {
            cache.put(condition.xmlRep, condition);
        }
    }

    Condition(String xmlRep) {
        this.xmlRep = xmlRep;
    }


    /**
     * Unknown or null text throws InvalidXmlDataException; there is no lenient or partial match,
     * so "RF Site,TSub" without the space fails.
     */
    static Condition parse(String value) {
        final Condition condition = cache.get(value);
        if (condition != null) {
            return condition;
        } else {
            throw new InvalidXmlDataException(
                    "The '" + value + "' condition is not supported");
        }
    }

    /**
     * Returns the same text that parse accepts for this constant.
     */
    String getXmlRep() {
        return xmlRep;
    }
}
