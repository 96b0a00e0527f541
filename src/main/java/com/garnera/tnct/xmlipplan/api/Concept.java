/*
 * Maps each tunable concept to the exact text the IP plan XML uses for it, and back again. A
 * static lookup table keyed by that text is filled once when the enum class loads, so parse and
 * isValidConceptName each cost a single map lookup.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumerates the tunable concepts which are used throughout the various subnets to control 
 * the various template/locations and their associations.
 */
public enum Concept {
    //*************************************************************************

    Host("Host #"),
    Instance("Instance #"),
    Zone("Zone #"),
    LowerZone("Lower Zone #"),
    HigherZone("Higher Zone #"),
    Site("Site #"),
    RfSite("RF Site #"),
    NMDispConv("NMDispConv #"),
    PrimeSite("Prime Site #"),
    CircuitSubsite("Subsite #"),
    IpSubsite("IP Subsite #"),
    ConvSubsystemWAN("Conv Subsystem WAN #"),
    ConvSubsystem("Conv Subsystem #"),
    ConvSubsystemRange2("Conv Subsystem (Range 2) #"),
    ConvLocation("Conv Location #"),
    Cen("CEN #"),
    WanId("WANId"),
    Tunnel("Tunnel"),
    SiteType("SiteType"),
    Backup("Backup"),
    LinkPriority("LinkPriority"),
    ReverseLinkPriority("ReverseLinkPriority"),
    DsrLinkType("DsrLinkType"),
    ReverseDsrLinkType("ReverseDsrLinkType");

    //*************************************************************************
    private final String xmlRep;
    /**
     * Keyed by xmlRep; every constant's text is distinct, so each key leads back to exactly one
     * constant.
     */
    private static Map<String, Concept> cache;

    static {
        // Runs after all constants are constructed, so values() is complete when the table is
        // filled.
        cache = new HashMap<String, Concept>();
        for (Concept concept : Concept.values()) {
            cache.put(concept.xmlRep, concept);
        }
    }

    Concept(String xmlRep) {
        this.xmlRep = xmlRep;
    }


    /**
     * Exact, case-sensitive match on the XML text: "Host #" gives Host, but "Host" or "host #"
     * throws InvalidXmlDataException, as does null, since no null key is ever stored.
     */
    static Concept parse(String value) {
        final Concept concept = cache.get(value);
        if (concept != null) {
            return concept;
        } else {
            throw new InvalidXmlDataException("The '" + value + "' concept is not supported");
        }
    }

    /**
     * Same lookup as parse, but reports an unknown name as false instead of throwing, so callers
     * can test a name before parsing it.
     */
    static boolean isValidConceptName(String value) {
        return cache.containsKey(value);
    }

    String getXmlRep() {
        return xmlRep;
    }

}
