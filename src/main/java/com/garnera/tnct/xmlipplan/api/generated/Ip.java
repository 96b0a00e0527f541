/*
 * Serializable subtype of IpAddressType that adds no fields or behaviour.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class Ip extends IpAddressType implements java.io.Serializable {

}
