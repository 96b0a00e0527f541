/*
 * Static helpers: zero-padding bit strings, IPv4 text checks, null-aware and range comparisons,
 * draining an iterator into a list and turning a prefix length into a mask.
 */
package com.garnera.tnct.xmlipplan.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class Tools {

	/**
	 * Pads to the next multiple of eight characters, so 101 becomes 00000101 and nine bits become
	 * sixteen; an empty string stays empty.
	 */
	static String addLeadingZeros(final String str) {
		return addLeadingZeros(str, (int) (Math.ceil(str.length() / 8.0) * 8)
				- str.length());
	}

	static String addLeadingZeros(final String str, final int missingZeros) {
		if (missingZeros == 0) {
			return str;
		}
		int strlen = str.length();
		final char[] array = new char[strlen + missingZeros];
		Arrays.fill(array, 0, missingZeros, '0');
		for (int i = 0; i < strlen; i++) {
			array[missingZeros + i] = str.charAt(i);
		}
		return new String(array);
	}

	/**
	 * Verifies if the string is in a format suitable for ipv4 address
	 * @param ip ip address to verify
	 * @return true if the string is valid, otherwise false
	 */
	static boolean isValidIpv4Address(final String ip) {
		if (ip == null) {
			return false;
		}

		// The -1 limit keeps trailing empty parts, so 1.2.3. yields four parts and fails on the
		// empty one.
		final String[] strOctets = ip.split("\\.", -1);

		if (strOctets.length != 4) {
			return false;
		}

		for (final String strOctet : strOctets) {
			final int val;
			try {
				val = Integer.parseInt(strOctet);
				if (val < 0 || val > 255) {
					return false;
				}
			} catch (final NumberFormatException ex) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Each candidate's equals is called with val, so a null val gives false.
	 */
	static boolean equalsOneOf(final Object val, final Object... otherValues) {
		for (final Object obj : otherValues) {
			if (obj.equals(val)) {
				return true;
			}
		}
		return false;
	}

	static boolean equals(final Object obj1, final Object obj2) {
		if (obj1 == null) {
			return obj2 == null;
		} else {
			return obj1.equals(obj2);
		}
	}

	/**
	 * Bounds are inclusive and may come in either order, so (10, 5, 7) is true.
	 */
	static boolean inBetween(long first, long last, long value) {
		if (first <= last) {
			return first <= value && value <= last;
		} else {
			return last <= value && value <= first;
		}
	}

	static <T> List<T> toList(final IterableIterator<T> iterator) {
		final List<T> list = new ArrayList<>();
		for (final T obj : iterator) {
			list.add(obj);
		}
		return list;
	}

	/**
	 * Spreads the prefix over four octets of at most eight bits each: 20 gives 8, 8, 4, 0, so
	 * 255.255.240.0.
	 */
	static String prefixToMask(int prefix) {
		final int[] array = new int[4];
		for (int i = 0; i < 4; i++) {
			if (prefix <= 0) {
				array[i] = 0;
				prefix = 0;
			} else if (prefix <= 8) {
				array[i] = prefix;
				prefix = 0;
			} else {
				array[i] = 8;
				prefix -= 8;
			}
		}

		return String.format("%d.%d.%d.%d",
				getNumberFromBits(array[0]),
				getNumberFromBits(array[1]),
				getNumberFromBits(array[2]),
				getNumberFromBits(array[3]));
	}

	/**
	 * Sums the top firstBits bits of a byte, so 3 gives 224; counts outside 0 to 8 give 0.
	 */
	private static int getNumberFromBits(final int firstBits) {
		if (firstBits > 8 || firstBits < 0) {
			return 0;
		}
		int sum = 0;
		int bitValue = 0x80;
		for (int i = 0; i < firstBits; i++) {
			sum += bitValue;
			bitValue /= 2;
		}
		return sum;
	}

}
