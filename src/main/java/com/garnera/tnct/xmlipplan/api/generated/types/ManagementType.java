/*
 * Converts between management kinds and their display text through a static map filled once when
 * the class loads.
 */
package com.garnera.tnct.xmlipplan.api.generated.types;

import java.util.HashMap;
import java.util.Map;

public enum ManagementType {
	NONE ("None"),
	FM_ONLY ("FM Only"),
	IP_ONLY ("IP Only"),
	FM_CM ("FM/CM"),
	CM_IP ("CM/IP"),
	CM_ONLY ("CM Only");
	private final String value;

	private static final Map<String, ManagementType> enumConstants = new HashMap<String, ManagementType>();

	static {
		for (ManagementType c : values()) {
			enumConstants.put(c.value, c);
		}
	}

	ManagementType(String v) {
		value = v;
	}

	public static ManagementType fromValue(String value) {
		// Text with a slash must match exactly: "FM/CM" gives FM_CM, while "FM / CM" throws
		// IllegalArgumentException.
		ManagementType c = enumConstants.get(value);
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
