/*
 * Converts DNS registration types to and from their XML text by linear search over values().
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;

/**
 * The DNS registration types of the IP plan: Static, Dynamic Pool, Dynamic Reserved
 * and TSub Static.
 */
public enum DnsRegistrationType {
    //**********************************************************************************
    Static("Static"),

    DynamicPool("Dynamic Pool"),

    DynamicReserved("Dynamic Reserved"),

    TSubStatic("TSub Static");


    private String xmlRep;

    DnsRegistrationType(String type) {
        this.xmlRep = type;
    }

    /**
     * Exact match: "Dynamic Pool" parses to DynamicPool, while "DynamicPool" throws
     * InvalidXmlDataException.
     */
    static DnsRegistrationType parse(String type) {
        for (DnsRegistrationType iType : DnsRegistrationType.values()) {
            if (iType.xmlRep.equals(type)) {
                return iType;
            }
        }
        throw new InvalidXmlDataException("Unknown value '" + type + "'");
    }

    /**
     * Returns the XML text, so parse(t.toString()) returns t.
     */
    @Override
    public String toString() {
        return xmlRep;
    }
}
