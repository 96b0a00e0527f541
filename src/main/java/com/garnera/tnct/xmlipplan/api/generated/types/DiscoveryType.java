/*
 * Converts between discovery kinds and their display text: a static map built once from that text
 * turns strings into constants, and toString or value returns the text.
 */
package com.garnera.tnct.xmlipplan.api.generated.types;

import java.util.HashMap;
import java.util.Map;

public enum DiscoveryType {
	RF_SITE ("RF Site"),
	IP_MULTISITE_SUBSYSTEM___PRIME_SITE ("IP Multisite Subsystem / Prime Site"),
	IP_MULTISITE_SUBSYSTEM___REMOTE_SITE ("IP Multisite Subsystem / Remote Site"),
	CIRCUIT_MULTISITE_SUBSYSTEM___PRIME_SITE
			("Circuit Multisite Subsystem / Prime Site"),
	CIRCUIT_MULTISITE_SUBSYSTEM___REMOTE_SITE
			("Circuit Multisite Subsystem / Remote Site"),
	CONSOLE_SITE ("Console Site"),
	PRIMARY_ZONE_CORE ("Primary Zone Core"),
	BACKUP_ZONE_CORE ("Backup Zone Core"),
	PRIMARY_OPERATIONS_SUPPORT_SYSTEMS ("Primary Operations Support Systems"),
	BACKUP_OPERATIONS_SUPPORT_SYSTEMS ("Backup Operations Support Systems"),
	DSR_SHARED_NETWORK_DEVICES ("DSR Shared Network Devices"),
	CONVENTIONAL_SUBSYSTEMS ("Conventional Subsystems"),
	CONVENTIONAL_SUBSYSTEMS_2 ("Conventional Subsystems 2"),
	BACKHAUL_DEVICES ("Backhaul Devices"),
	CUSTOMER_ENTERPRISE_NETWORK ("Customer Enterprise Network"),
	TSUB_RF_SITE ("TSub RF Site"),
	TSUB_CONSOLE_SITE ("TSub Console Site");
	private final String value;

	private static final Map<String, DiscoveryType> enumConstants =
			new HashMap<String, DiscoveryType>();

	static {
		// Runs only after every constant exists, because Java builds enum constants before other
		// statics; the constructor could not fill the map, which is still null then.
		for (DiscoveryType c : values()) {
			enumConstants.put(c.value, c);
		}
	}

	DiscoveryType(String v) {
		value = v;
	}

	public static DiscoveryType fromValue(String value) {
		// The text must match exactly, so "RF Site" gives RF_SITE while "rf site" or null finds
		// nothing and throws IllegalArgumentException carrying the input.
		DiscoveryType c = enumConstants.get(value);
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
