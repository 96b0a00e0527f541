/*
 * Serializable subtype of VlanType that adds no fields or behaviour.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class Vlan extends VlanType implements java.io.Serializable {

}
