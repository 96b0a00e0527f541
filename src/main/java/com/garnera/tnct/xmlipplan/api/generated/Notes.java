/*
 * Serializable class with no fields or behaviour of its own.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class Notes implements java.io.Serializable {

}
