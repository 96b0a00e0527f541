/*
 * Ipv4Octet subtype whose only member is a constructor that calls the parent's.
 */
package com.garnera.tnct.xmlipplan.api.generated;

/**
 * 
 * @class com.garnera.tnct.xmlipplan.api.generated.Ipv4FirstOctet
 */
@SuppressWarnings("serial")
public class Ipv4FirstOctet extends Ipv4Octet implements java.io.Serializable {


    public Ipv4FirstOctet() {
        super();
    }

}
