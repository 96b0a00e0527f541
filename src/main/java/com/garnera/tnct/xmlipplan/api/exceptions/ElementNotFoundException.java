/*
 * Unchecked exception that carries only a caller-supplied message, with no cause.
 */
package com.garnera.tnct.xmlipplan.api.exceptions;

public class ElementNotFoundException extends RuntimeException {

	public ElementNotFoundException(String message) {
		super(message);
	}
}
