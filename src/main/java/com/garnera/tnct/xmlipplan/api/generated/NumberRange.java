/*
 * Serializable subtype of HostNumberRangeType that adds no fields or behaviour.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class NumberRange extends HostNumberRangeType implements java.io.Serializable {

}
