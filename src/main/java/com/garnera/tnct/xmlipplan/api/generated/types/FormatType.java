/*
 * Holds six format strings as constants and converts between them through a static map keyed by
 * the string.
 */
package com.garnera.tnct.xmlipplan.api.generated.types;

import java.util.HashMap;
import java.util.Map;

public enum FormatType {
	_D ("%d"),
	_01D ("%01d"),
	_02D ("%02d"),
	_03D ("%03d"),
	_D_RPT ("%d_rpt"),
	BINARY ("binary");
	private final String value;

	private static final Map<String, FormatType> enumConstants = new HashMap<String, FormatType>();

	static {
		for (FormatType c : values()) {
			enumConstants.put(c.value, c);
		}
	}

	FormatType(String v) {
		value = v;
	}

	public static FormatType fromValue(String value) {
		// Lookup is by the exact string, so "%02d" gives _02D while "%2d" throws
		// IllegalArgumentException.
		FormatType c = enumConstants.get(value);
		if (c != null) {
			return c;
		}
		throw new IllegalArgumentException(value);
	}

	public void setValue(String v) {
	}

	public String toString() {
		return value;
	}

	public String value() {
		return value;
	}
}
