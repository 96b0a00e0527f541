/*
 * Converts between registration kinds and their display text through a static map filled from each
 * constant's text.
 */
package com.garnera.tnct.xmlipplan.api.generated.types;

import java.util.HashMap;
import java.util.Map;

public enum DnsRegistrationTypeType {
	STATIC ("Static"),
	DYNAMIC_POOL ("Dynamic Pool"),
	DYNAMIC_RESERVED ("Dynamic Reserved"),
	TSUB_STATIC ("TSub Static");
	private final String value;

	private static final Map<String, DnsRegistrationTypeType> enumConstants =
			new HashMap<String, DnsRegistrationTypeType>();

	static {
		for (DnsRegistrationTypeType c : values()) {
			enumConstants.put(c.value, c);
		}
	}

	DnsRegistrationTypeType(String v) {
		value = v;
	}

	public static DnsRegistrationTypeType fromValue(String value) {
		// Exact match only: "Dynamic Pool" gives DYNAMIC_POOL, but "DYNAMIC_POOL", the constant
		// name, throws IllegalArgumentException.
		DnsRegistrationTypeType c = enumConstants.get(value);
		if (c != null) {
			return c;
		}
		throw new IllegalArgumentException(value);
	}

	public void setValue(String v) {
	}

	/**
	 * Returns the text, not the constant name, so its output round-trips through fromValue.
	 */
	public String toString() {
		return value;
	}

	public String value() {
		return value;
	}
}
