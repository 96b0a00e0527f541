/*
 * Unchecked exception built from a message, or from a message plus the cause it wraps.
 */
package com.garnera.tnct.xmlipplan.api.exceptions;

public class InvalidXmlDataException extends RuntimeException {
	public InvalidXmlDataException(String message) {
		super(message);
	}

	public InvalidXmlDataException(String message, Throwable cause) {
		super(message, cause);
	}
}
