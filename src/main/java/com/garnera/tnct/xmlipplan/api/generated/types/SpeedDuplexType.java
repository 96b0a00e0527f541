/*
 * Converts between ten numbered constants and their text labels through a static map keyed by that
 * label.
 */
package com.garnera.tnct.xmlipplan.api.generated.types;

import java.util.HashMap;
import java.util.Map;

public enum SpeedDuplexType {
	VALUE_0 ("10/Half"),
	VALUE_1 ("10/Full"),
	VALUE_2 ("100/Full"),
	VALUE_3 ("GAS settings"),
	VALUE_4 ("GAS/Virtual Server settings"),
	VALUE_5 ("PDR RNG settings"),
	VALUE_6 ("Virtual Server settings"),
	VALUE_7 ("Virtual IP"),
	VALUE_8 ("AUTO/AUTO"),
	VALUE_9 ("Customer defined");
	private final String value;

	private static final Map<String, SpeedDuplexType> enumConstants = new HashMap<String, SpeedDuplexType>();

	static {
		for (SpeedDuplexType c : values()) {
			enumConstants.put(c.value, c);
		}
	}

	SpeedDuplexType(String v) {
		value = v;
	}

	public static SpeedDuplexType fromValue(String value) {
		// Only the label matches: "100/Full" gives VALUE_2, while "2" or "VALUE_2" throws
		// IllegalArgumentException.
		SpeedDuplexType c = enumConstants.get(value);
		if (c != null) {
			return c;
		}
		throw new IllegalArgumentException(value);
	}

	public void setValue(String v) {
	}

	/**
	 * Returns the label, such as "AUTO/AUTO" for VALUE_8, rather than the constant name.
	 */
	public String toString() {
		return value;
	}

	public String value() {
		return value;
	}
}
