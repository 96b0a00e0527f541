/*
 * Converts between numeric concept values and the text and IPv4 addresses that a subnet's patterns
 * produce, in both directions. Going forward, fillWithConceptValues and resolveIpAddress read
 * values from the shared ConceptMap through getSystemConceptValue. That method follows
 * base-concept chains, adds each shift and range-checks the result before it is formatted. Going
 * backward, parseConcepts and parseIpAddress extract numbers from a given string or address, undo
 * the shifts with calculateBaseSystemConceptValue and store base-concept values: parseConcepts
 * puts them in a new map, parseIpAddress in the shared one. Placeholders are written {name},
 * {name+n} or {name-n} in text and as runs of one repeated uppercase letter in binary octets, and
 * variables are looked up by name in the held PatternVariables.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;
import com.garnera.tnct.xmlipplan.api.exceptions.MissingConceptException;
import com.garnera.tnct.xmlipplan.api.generated.Ip;
import com.garnera.tnct.xmlipplan.api.generated.IpAddressType;
import com.garnera.tnct.xmlipplan.api.generated.Ipv4FirstOctet;
import com.garnera.tnct.xmlipplan.api.generated.Ipv4Octet;
import com.garnera.tnct.xmlipplan.api.generated.NumberRange;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariable;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariables;
import com.garnera.tnct.xmlipplan.api.generated.SystemConcept;
import com.garnera.tnct.xmlipplan.api.generated.Variable;
import com.garnera.tnct.xmlipplan.api.generated.types.FormatType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SubnetResolver {

	/**
	 * Value store shared with the ConceptMap, which gets a back reference to this resolver in the
	 * constructor; parseIpAddress writes into it and getSystemConceptValue reads from it.
	 */
	private final ConceptMap concepts;
	/**
	 * Compared against fixed subnet names to switch on special cases in validateConceptValue,
	 * getSystemConceptValue and parseIpAddress; isTSubSubnet treats null as no special case.
	 */
	private final String subnetName;
	private final ConceptResolver conceptResolver;
	private final PatternVariables patternVariables;

	/**
	 * Matches a placeholder body: group 1 is the variable name, group 2 an optional offset, group
	 * 3 its sign and group 4 its digits, so S+2 gives S, +2, + and 2.
	 */
	private static final Pattern SIMPLE_EXPRESSION_PATTERN = Pattern
							.compile("(\\w+)(([+-])(\\d+))?");

	/**
	 * Finds a run of one repeated uppercase letter, with group 2 the letter and \2* its repeats,
	 * so in 0SSSSZZ0 it finds SSSS and then ZZ; each run names the variable whose bits fill those
	 * positions.
	 */
	private static final Pattern BINARY_VARIABLE = Pattern
							.compile("(([A-Z])\\2*)");

	/**
	 * Matches zero-padded decimal formats with a single width digit, such as %03d, and captures
	 * the width.
	 */
	private static final Pattern FORMATTER_PATTERN = Pattern
							.compile("%0(\\d)d");

	SubnetResolver(final ConceptResolver conceptResolver,
			final PatternVariables patternVariables,
			final ConceptMap concepts, final String subnetName) {
		this.concepts = concepts;
		this.subnetName = subnetName;
		this.conceptResolver = conceptResolver;
		this.patternVariables = patternVariables;
		// Registers this resolver on the shared map so the map can reach it.
		concepts.setSubnetResolver(this);
	}

	/**
	 * Checks if concept value is in the valid range as defined in the
	 * {@link SystemConcept#getNumberRange(int)}
	 * @param concept the concept for which the value will be checked
	 * @param value the value to be checked for the concept
	 */
	void validateConceptValue(final Concept concept, final Integer value) {
		// When no system concept is found through the pattern variables, nothing is checked and
		// the value passes.
		final SystemConcept systemConcept = conceptResolver
				.getSystemConcept(patternVariables, concept);

		if (systemConcept != null) {

			final SystemConcept basedSystemConcept = conceptResolver
					.getBasedSystemConcept(systemConcept);

			// The value is checked only if the concept's XML name equals either the resolved
			// concept's own name or its base concept's name.
			if (Tools.equalsOneOf(concept.getXmlRep(),
					basedSystemConcept.getConceptName(),
					systemConcept.getConceptName())) {
				// For this one subnet, a Site value is checked against the ranges of the RF Site #
				// concept instead of the resolved one.
				if (concept == Concept.Site &&
						"Repeater/HPD/Circuit and IP Simulcast Prime Site Subnet".equals(subnetName)) {
					checkIfConceptValueInRange(conceptResolver.getSystemConcept("RF Site #"), value);
				} else {
					checkIfConceptValueInRange(systemConcept, value);
				}
			}
		}
	}

	/**
	 * Returns true when either argument is null; otherwise returns the condition's stored flag,
	 * and a condition absent from the map counts as false.
	 */
	boolean checkIfConditionsAreMet(final ConditionMap conditions,
									final String reference) {
		boolean retValue = true;
		if (reference != null && conditions != null) {
			final Boolean value = conditions.get(Condition.parse(reference));
			if (value != null) {
				retValue &= value;
			} else {
				retValue &= false;
			}
		}
		return retValue;
	}

	/**
	 * Checks if a value is in the numeric range of the concept and throws
	 * IllegalArgument exception if the value is not in this intervals
	 * @param concept the concept to be tested for the value
	 * @param value the value to be tested for the given concept
	 */
	void checkIfConceptValueInRange(final SystemConcept concept, final int value) {
		if (!conceptValueInRange(concept, value)) {
			final StringBuilder sb = new StringBuilder();

			// Builds a list such as [1, 10], [20, 30] from every range, for the message.
			for (int i = 0; i < concept.getNumberRangeCount(); i++) {
				final NumberRange range = concept.getNumberRange(i);
				sb.append("[").append(range.getStart()).append(", ")
						.append(range.getEnd()).append("]");
				sb.append(", ");
			}
			// This code is reached only when a range exists, because conceptValueInRange is true
			// for a concept without ranges, so there is always a trailing ", " to drop.
			sb.delete(sb.length() - 2, sb.length());

			final String basedConceptName = conceptResolver
					.getBasedSystemConcept(concept).getConceptName();
			String conceptInformation = basedConceptName;

			// When the concept and its base differ, both names are given as 'Name | Base'.
			if (!basedConceptName.equals(concept.getConceptName())) {
				conceptInformation = concept.getConceptName() + " | "
						+ basedConceptName;
			}

			throw new IllegalArgumentException("Value '" + value
					+ "' out of the valid range " + sb + " ("
					+ conceptInformation + ")");
		}
	}
	
	/**
	 * Looks the concept up by name and applies the range test below.
	 */
	boolean conceptValueInRange(final String conceptName, final int value) {
		return conceptValueInRange(conceptResolver
				.getSystemConcept(conceptName), value);
	}
	
	public String getSubnetName() {
		return subnetName;
	}

	/**
	 * Tests if the given value is in the valid range defined in the specified
	 * concept
	 * @param concept the concept with the specified ranges
	 * @param value the value to be tested in the specified concept
	 * @return true if there aren't any ranges defined for the concept or the 
	 *         value is in any range, false otherwise
	 */
	boolean conceptValueInRange(final SystemConcept concept, final int value) {
		// A concept with no ranges accepts any value; otherwise the value must fall inside at
		// least one range, both ends inclusive, so with [1, 5] and [10, 12] the value 10 passes
		// and 6 fails.
		boolean inRange = concept.getNumberRangeCount() == 0;

		for (int i = 0; i < concept.getNumberRangeCount(); i++) {
			final NumberRange range = concept.getNumberRange(i);
			if (value >= range.getStart() && value <= range.getEnd()) {
				inRange = true;
			}
		}
		return inRange;
	}
	
	/**
	 * Reverses getBasedSystemConcept within this subnet: walks the pattern variables in order and
	 * returns the first referenced system concept whose own or base name equals the given
	 * concept's name, throwing InvalidXmlDataException if none does.
	 */
	SystemConcept getOriginalSystemConcept(final SystemConcept baseConcept) {
		for (int index = 0; index < patternVariables.getPatternVariableCount(); index++) {
			final PatternVariable patternVariable = patternVariables.getPatternVariable(index);
			final Variable variable = conceptResolver
					.getSystemVariable(patternVariable.getVariableReference());
			final SystemConcept systemConcept = conceptResolver
					.getSystemConcept(variable.getConceptReference());
			final SystemConcept baseSystemConcept = conceptResolver
					.getBasedSystemConcept(systemConcept);
			
			if (Tools.equalsOneOf(baseConcept.getConceptName(),
					baseSystemConcept.getConceptName(),
					systemConcept.getConceptName())) {
				return systemConcept;
			}
		}
		
		throw new InvalidXmlDataException("Can not find an original concept for '" + baseConcept + "'");
	}

	/**
	 * True only for the two subnets whose listed site concepts are read straight from the map.
	 */
	private boolean isTSubSubnet() {
		if (this.subnetName == null) {
			return false;
		}
		return ("NM/Dispatch/Standalone Conventional Site Subnet (TSub only)"
				.equals(this.subnetName)
				|| "Repeater/HPD Site Subnet (TSub only)".equals(this.subnetName));
	}

	Integer getSystemConceptValue(final SystemConcept concept)
			throws MissingConceptException {
		Integer value = null;

		// In those subnets the four listed concepts are taken directly from the map even when they
		// declare a base concept, so no shift is applied.
		if (isTSubSubnet() && Tools.equalsOneOf(concept.getConceptName(),
				"Prime Site #", "Site #", "IP Subsite #", "Subsite #")) {
			value = concepts.get(Concept.parse(concept.getConceptName()));
		} else if (concept.getBaseConcept() != null) {
			// A derived concept takes its base concept's value plus its shift, recursively along
			// the chain, and every level is range-checked; a base value 3 with shift 100 gives
			// 103.
			final int shift = (int) concept.getShift();
			final String baseConcept = concept.getBaseConcept();
			value = getSystemConceptValue(conceptResolver.getSystemConcept(baseConcept)) + shift;
		} else {
			value = concepts.get(Concept.parse(concept.getConceptName()));
		}

		// Only the direct map lookups can leave the value null, because the recursive branch
		// throws instead.
		if (value == null) {
			throw new MissingConceptException(
					Concept.parse(concept.getConceptName()));
		}

		// Throws IllegalArgumentException when the final value lies outside every range of this
		// concept.
		checkIfConceptValueInRange(concept, value);

		return value;
	}
	
	/**
	 * Inverse of the shift chain in getSystemConceptValue: subtracts each level's shift while
	 * moving to its base concept and returns the base value, or null as soon as any level's ranges
	 * reject the running value; with shift 100, the value 103 becomes 3.
	 */
	Integer calculateBaseSystemConceptValue(final SystemConcept concept, int origValue) {
		if (!conceptValueInRange(concept, origValue)) {
			return null;
		}
		
		SystemConcept currentConcept = concept;
		
		while (currentConcept.getBaseConcept() != null) {
			origValue -= currentConcept.getShift();
			final String baseConcept = currentConcept.getBaseConcept();
			currentConcept = conceptResolver.getSystemConcept(baseConcept);
			
			if (!conceptValueInRange(currentConcept, origValue)) {
				return null;
			}
		}
		
		return origValue;
	}

	/**
	 * Gets formatted value for given concept
	 * @param variable the variable to be formatted
	 * @param shift the shift which has to be performed on the variable
	 * @param ignoreMissingConcepts if true, a missing concept is formatted as 0
	 * @return the value of the variable formatted according its format
	 * @throws MissingConceptException if the concept is missing
	 */
	String getFormattedSystemConceptValue(final Variable variable,
										  final int shift,
										  final boolean ignoreMissingConcepts)
			throws MissingConceptException {

		final SystemConcept systemConcept = conceptResolver
				.getSystemConcept(variable.getConceptReference());
		Integer value;
		try {
			// The shift is added after the range check, so a shifted value may lie outside the
			// concept's ranges.
			value = getSystemConceptValue(systemConcept) + shift;
		} catch (MissingConceptException ex) {
			// With ignoreMissingConcepts the shift is dropped as well, and the output is zero in
			// the variable's format.
			if (ignoreMissingConcepts) {
				value = 0;
			} else {
				throw ex;
			}
		}

		String format = variable.getFormat().value();
        format = handleSpecialFormatCase(format);

		if ("%03d".equals(format)) {
			final String valueStr = value.toString();
			// Pads to three digits, so 7 becomes 007.
			return Tools.addLeadingZeros(valueStr, 3 - valueStr.length());
		} else if ("%d".equals(format) || "%01d".equals(format)) {
			return value.toString();
		} else if ("%02d".equals(format)) {
			final String valueStr = value.toString();
			return Tools.addLeadingZeros(valueStr, 2 - valueStr.length());
		} else if ("binary".equals(format)) {
			// The bit width is the length of the variable name, since the name is the letter run
			// it fills in an octet, so SSSS with value 5 gives 0101; longer results keep only the
			// low bits, so 20 (10100) gives 0100.
			final int len = variable.getName().length();
			final String str = Integer.toBinaryString(value);
			if (str.length() < len) {
				return Tools.addLeadingZeros(str, len - str.length());
			} else if (str.length() > len) {
				return str.substring(str.length() - len);
			} else {
				return str;
			}
		} else {
			throw new InvalidXmlDataException("Unsupported format type '"
					+ format + "'");
		}
	}

	/**
	 * Maps %d_rpt onto %d so every format switch shares one set of cases.
	 */
	private String handleSpecialFormatCase(final String format) {
		if ("%d_rpt".equals(format)) {
			return "%d";
		} else {
			return format;
		}
	}

	/**
	 * Reads the digit run starting at index and returns the prefix the format requires: null when
	 * there are no digits or fewer than the fixed width, all the digits for %d, and otherwise
	 * exactly the width, so 0123x with %02d gives 01 and the next placeholder starts at 23.
	 */
	private String readNumberFromString(final String text,
										final FormatType format,
										int index) {
		int start = index;
		while (index < text.length() && Character.isDigit(text.charAt(index))) {
			index++;
		}

		final String number = text.substring(start, index);

		if ("".equals(number)) {
			return null;
		}

		final int len;
		String formatValue = format.value();
		formatValue = handleSpecialFormatCase(formatValue);

		if ("%03d".equals(formatValue)) {
			len = 3;
		} else if ("%02d".equals(formatValue)) {
			len = 2;
		} else if ("%01d".equals(formatValue)) {
			len = 1;
		} else if ("%d".equals(formatValue)) {
			len = number.length();
		} else {
			throw new InvalidXmlDataException("Unsupported format type '"
					+ formatValue + "'");
		}

		if (number.length() < len) {
			return null;
		} else {
			return number.substring(0, len);
		}
	}

	/**
	 * Parses the specified string and tries to interpret it as a value
	 * according to the passed pattern. It collects all concept values
	 * in a new map
	 * @param pattern the pattern to be followed
	 * @param value the value to be parsed
	 * @return the map with all read concepts and their values, or null if
	 *         the value does not match the pattern
	 */
	ConceptMap parseConcepts(final String pattern, final String value) {
		// valueIndex walks the input and patternIndex the pattern; each literal pattern character
		// must match the input character for character.
		int valueIndex = 0;
		int patternIndex = 0;
		// Holds variables and their parsed numbers in alternating slots, and becomes a map only
		// after the whole input has matched.
		List<Object> list = null;
		// For pattern R{S}.{Z+1}, with S as %02d and Z as %d, the input R07.4 gives S=7 and Z=3,
		// while R7.4 fails because S needs two digits.
		while (patternIndex < pattern.length()) {
			if (pattern.charAt(patternIndex) == '{') {
				final int closingIndex = pattern.indexOf('}', patternIndex);
				final String patternName = pattern.substring(
						patternIndex + 1,
						closingIndex);
				final Matcher expressionMatcher = SIMPLE_EXPRESSION_PATTERN
						.matcher(patternName);
				if (!expressionMatcher.matches()) {
					throw new InvalidXmlDataException(
							"Invalid expression '" + patternName + "'");
				}

				int shift = 0;

				if (expressionMatcher.group(2) != null) {
					// The sign is inverted relative to fillWithConceptValues: {S+1} shows the
					// value plus one, so one is subtracted here, and 07 under {S+1} yields 6.
					final int multiplyer = "-".equals(expressionMatcher
							.group(3)) ? 1 : -1;
					shift = multiplyer
							* Integer
									.parseInt(expressionMatcher.group(4));
				}

				final Variable variable = conceptResolver.getVariableByName(
						patternVariables,
						expressionMatcher.group(1));

				final String number = readNumberFromString(value,
						variable.getFormat(),
						valueIndex);

				// Too few digits for a fixed-width format makes the whole parse fail.
				if (number == null) {
					return null;
				} else {
					valueIndex += number.length();
				}

				patternIndex += patternName.length() + 2;

				// A digit run too long for an int makes parseInt fail, which is treated as a
				// mismatch.
				try {
					Integer.parseInt(number);
				} catch (final NumberFormatException ex) {
					return null;
				}

				if (list == null) {
					list = new ArrayList<Object>();
				}

				list.add(variable);
				list.add(Integer.parseInt(number) + shift);
			} else {
				if (valueIndex < value.length() &&
						pattern.charAt(patternIndex) == value
						.charAt(valueIndex)) {
					valueIndex++;
					patternIndex++;
				} else {
					return null;
				}
			}
		}
		// Unconsumed trailing input means no match.
		if (valueIndex == value.length()) {
			final ConceptMap map = new ConceptMap();
			map.setSubnetResolver(this);
			for (int i = 0; list != null && i < list.size(); i += 2) {
				final Variable variable = (Variable) list.get(i);
				final Integer number = (Integer) list.get(i + 1);

				final SystemConcept concept = conceptResolver
						.getSystemConcept(variable.getConceptReference());
				final SystemConcept baseConcept = conceptResolver
						.getBasedSystemConcept(concept);
				// Each value is mapped back down its base chain and stored under the base concept;
				// a value outside any level's ranges rejects the input.
				final Integer baseConceptValue = calculateBaseSystemConceptValue(concept, number);

				if (baseConceptValue == null) {
					return null;
				}
				map.add(Concept.parse(baseConcept.getConceptName()), baseConceptValue);
			}
			return map;
		}
		return null;
	}

	/**
	 * Turns a number format into a capturing regex: %0Nd becomes exactly N digits and %d one or
	 * more, so %03d gives (\d{3}).
	 */
	String getPatternRepresentation(final FormatType format) {
		String formatStr = format.value();
		formatStr = handleSpecialFormatCase(formatStr);

        final Matcher matcher = FORMATTER_PATTERN.matcher(formatStr);
		if (matcher.matches()) {
			return "(\\d{" + matcher.group(1) + "})";
		} else if ("%d".equals(formatStr)) {
			return "(\\d+)";
		} else {
			throw new InvalidXmlDataException("Unsupported format type '"
					+ format + "'");
		}
	}

	/**
	 * Builds a regex for a hostname pattern by replacing each placeholder with its format's digit
	 * group, ignoring any offset, and escaping dots; other characters are copied unescaped, so
	 * ab{S}.c with S as %02d gives ab(\d{2})\.c.
	 */
	Pattern getPatternForHostname(final String hostnamePattern) {
		int patternIndex = 0;
		final StringBuilder sb = new StringBuilder();
		while (patternIndex < hostnamePattern.length()) {
			if (hostnamePattern.charAt(patternIndex) == '{') {
				final int closingIndex = hostnamePattern.indexOf('}',
						patternIndex);
				final String patternName = hostnamePattern.substring(
						patternIndex + 1,
						closingIndex);
				final Matcher expressionMatcher = SIMPLE_EXPRESSION_PATTERN
						.matcher(patternName);
				if (!expressionMatcher.matches()) {
					throw new InvalidXmlDataException("Invalid expression '"
							+ patternName + "'");
				}

				final Variable variable = conceptResolver.getVariableByName(
						patternVariables,
						expressionMatcher.group(1));

				final String formatRegExRep = getPatternRepresentation(
						variable.getFormat());
				sb.append(formatRegExRep);
				patternIndex += patternName.length() + 2;
			} else {
				final char ch = hostnamePattern.charAt(patternIndex);
				sb.append(ch == '.' ? "\\." : ch);
				patternIndex++;
			}
		}
		return Pattern.compile(sb.toString());
	}

	String fillWithConceptValues(final String pattern)
			throws MissingConceptException {
		// Resolves against the subnet's own pattern variables.
		return fillWithConceptValues(pattern, patternVariables);
	}
	
	/**
	 * Fills the specified string with values from the specified concepts
	 * @param pattern the pattern which will be filled with the values
	 * @param patternVariables the variables used to resolve the pattern
	 * @return the pattern filled with the given values
	 * @throws MissingConceptException if any of the concepts in the pattern
	 *         are missing
	 */
	String fillWithConceptValues(final String pattern,
								 final PatternVariables patternVariables)
			throws MissingConceptException {
		int index = 0;
		int start = 0;
		final StringBuilder sb = new StringBuilder(pattern.length());
		// start marks where the pending literal run begins, and that run is copied when a
		// placeholder or the end is reached; R{S+1} with a stored value 6 and format %02d gives
		// R07.
		while (index < pattern.length()) {
			if (pattern.charAt(index) == '{') { 
				sb.append(pattern, start, index);

				final int closingIndex = pattern.indexOf('}', index);
				final String expression = pattern.substring(index + 1,
						closingIndex);
				final Matcher expressionMatcher = SIMPLE_EXPRESSION_PATTERN
						.matcher(expression);
				if (!expressionMatcher.matches()) {
					throw new InvalidXmlDataException(
							"Invalid expression '" + pattern + "'");
				}

				int shift = 0;
				
				if (expressionMatcher.group(2) != null) {
					// Unlike parseConcepts, the offset keeps its sign here because it is added to
					// the stored value.
					final int multiplyer = "-".equals(expressionMatcher
							.group(3)) ? -1 : 1;
					shift = multiplyer
							* Integer
									.parseInt(expressionMatcher.group(4));
				}

				index += expression.length() + 2;
				start = index;
				
				final Variable variable = conceptResolver.getVariableByName(
						patternVariables,
						expressionMatcher.group(1));

				// A missing concept propagates as MissingConceptException, since
				// ignoreMissingConcepts is false.
				sb.append(getFormattedSystemConceptValue(variable,
						shift,
						false));
			} else {
				index++;
			}
		}
		sb.append(pattern, start, index);
		return sb.toString();
	}

	/**
	 * Builds one octet's bit string: a binary octet is returned as written and may hold variable
	 * letters, an arithmetic one is evaluated by calculate and keeps its low 8 bits, and a
	 * constant is converted; results are zero-padded to a multiple of eight, so 5 gives 00000101.
	 */
	private String getBinaryString(final Ipv4Octet octet,
								   final boolean ignoreMissingConcepts)
			throws MissingConceptException {
		if (octet.getBinaryOctet() != null) {
			return octet.getBinaryOctet();
		} else if (octet.getArithmeticOctet() != null) {
			String str;
			try {
				str = Integer.toBinaryString(calculate(octet
						.getArithmeticOctet()));

				if (str.length() > 8) {
					str = str.substring(str.length() - 8);
				}
			} catch (MissingConceptException ex) {
				if (ignoreMissingConcepts) {
					// A missing concept yields an all-zero octet when ignoreMissingConcepts is
					// set.
					str = "0";
				} else {
					throw ex;
				}
			}

			return Tools.addLeadingZeros(str);
		}

		final String str = Integer.toBinaryString((int) octet
				.getConstantOctet());
		return Tools.addLeadingZeros(str);
	}

	String resolveIpAddress(final IpAddressType ipAddress,
							final boolean ignoreMissingConcepts)
			throws MissingConceptException {

		// Holds the 32-character bit string, eight characters per octet, until every letter run is
		// replaced.
		final StringBuilder address = new StringBuilder(32);

		address.append(getBinaryString(getIpv4Octet(ipAddress.getFirstOctet()),
				ignoreMissingConcepts));
		address.append(getBinaryString(ipAddress.getSecondOctet(),
				ignoreMissingConcepts));
		address.append(getBinaryString(ipAddress.getThirdOctet(),
				ignoreMissingConcepts));
		address.append(getBinaryString(ipAddress.getFourthOctet(),
				ignoreMissingConcepts));

		// Each letter run, such as SSSS, is a variable name and is overwritten with that
		// variable's value; with the binary format the replacement has the run's length, which
		// keeps the octet boundaries in place.
		final Matcher matcher = BINARY_VARIABLE.matcher(address);

		while (matcher.find()) {
			final Variable variable = conceptResolver.getVariableByName(
					patternVariables,
					matcher.group(1));

			address.replace(
					matcher.start(1),
					matcher.end(1),
					getFormattedSystemConceptValue(variable,
							0,
							ignoreMissingConcepts));
		}

		final StringBuilder result = new StringBuilder();
		// Reads each eight-bit slice as a base-2 number, so 00001010 becomes 10, and joins them
		// with dots, dropping the final one.
		for (int i = 0; i < 4; i++) {
			result.append(
					Integer.parseInt(address.substring(
							i * 8,
							(i + 1) * 8), 2)).append('.');
		}

		return result.substring(0, result.length() - 1);
	}

	/**
	 * True when every character is a digit, which lets calculate treat the text as a literal.
	 */
	private boolean isPositiveNumber(final String str) {
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Evaluates literals and variable references joined by + and -. It splits on the first + and
	 * then on the last -, so subtraction groups from the left: 20-5-3 is (20-5)-3 = 12. Any other
	 * token is resolved as a variable reference to its range-checked concept value.
	 */
	Integer calculate(final String expression) throws MissingConceptException {

		if (isPositiveNumber(expression)) {
			return Integer.parseInt(expression);
		}

		int index = expression.indexOf('+');

		if (index != -1) {
			return calculate(expression.substring(0, index))
					+ calculate(expression.substring(index + 1));
		}

		index = expression.lastIndexOf('-');

		if (index != -1) {
			return calculate(expression.substring(0, index))
					- calculate(expression.substring(index + 1));
		}

		return getSystemConceptValue(conceptResolver
				.getSystemConceptByRef(
						patternVariables,
						expression));
	}

	/**
	 * Compares only the positions where the template holds 0 or 1, since letters match any bit;
	 * 0SS1 accepts 0101 and rejects 1101.
	 */
	private boolean checkIfBitsMatch(final String ip1, final String ip2) {
		char c1;
		for (int index = 0; index < ip1.length(); index++) {
			c1 = ip1.charAt(index);
			if ((c1 == '0' || c1 == '1') &&
				c1 != ip2.charAt(index)
				) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies the first octet's arithmetic, binary and constant fields into an Ipv4Octet so all
	 * four octets share one type.
	 */
	private Ipv4Octet getIpv4Octet(final Ipv4FirstOctet octet) {
		final Ipv4Octet newOctet = new Ipv4Octet();
		newOctet.setArithmeticOctet(octet.getArithmeticOctet());
		newOctet.setBinaryOctet(octet.getBinaryOctet());
		newOctet.setConstantOctet(octet.getConstantOctet());
		return newOctet;
	}

	/**
	 * Matches the dotted-decimal octets against the subnet's octet template and returns true on
	 * success, storing the recovered base-concept values in the shared map as they are found, so a
	 * false result may still leave entries behind.
	 */
	boolean parseIpAddress(final String[] origOctets, final Ip xmlIp) {
		final Ipv4Octet[] subnetOctets = {
			getIpv4Octet(xmlIp.getFirstOctet()),
			xmlIp.getSecondOctet(),
			xmlIp.getThirdOctet(),
			xmlIp.getFourthOctet()
		};

		final StringBuilder binaryIp = new StringBuilder(32);

		// Expects one octet string per template octet, four in all.
		for (int index = 0; index < origOctets.length; index++) {
			if (subnetOctets[index].getArithmeticOctet() != null) {
				final String expression = subnetOctets[index].getArithmeticOctet();
				final Matcher matcher = SIMPLE_EXPRESSION_PATTERN.matcher(expression);

				// Only a single variable with an optional offset is read back; for S+10 and octet
				// 13 the value is 3, which is then mapped down to its base concept.
				if (matcher.matches()) {
					int shift = 0;

					if (matcher.group(2) != null) {
						final int multiplyer = "-".equals(matcher
								.group(3)) ? -1 : 1;
						shift = multiplyer
								* Integer
										.parseInt(matcher.group(4));
					}
					int value = Integer.parseInt(origOctets[index]) - shift;

					final Variable variable = conceptResolver.getVariableByName(patternVariables, matcher.group(1));
					final SystemConcept concept = conceptResolver
							.getSystemConcept(variable.getConceptReference());
					final String baseConcept = conceptResolver.getBasedSystemConcept(concept).getConceptName();

					final Integer baseConceptValue = calculateBaseSystemConceptValue(concept, value);

					if (baseConceptValue == null) {
						return false;
					} else {
						concepts.add(Concept.parse(baseConcept), baseConceptValue);
					}

					// value plus shift gives back the original octet, whose bits are appended.
					binaryIp.append(Tools.addLeadingZeros(Integer.toBinaryString(value + shift)));
				}
			} else if (subnetOctets[index].getBinaryOctet() != null) {
				final String binaryOctet = subnetOctets[index].getBinaryOctet();
				final String orig = Tools.addLeadingZeros(
						Integer.toBinaryString(
								Integer.parseInt(origOctets[index])));
				// Fixed bits must agree with the address; the template, letters included, is
				// appended so that its runs are resolved below.
				if (!checkIfBitsMatch(binaryOctet, orig)) {
					return false;
				} else {
					binaryIp.append(binaryOctet);
				}
			} else {
				// A constant must equal the octet text exactly, so 010 does not match 10.
				if (!Long.toString(subnetOctets[index].getConstantOctet())
						.equals(origOctets[index])) {
					return false;
				} else {
					binaryIp.append(Tools.addLeadingZeros(
							Integer.toBinaryString(
									Integer.parseInt(origOctets[index]))));
				}
			}
		}

		// Bit string of the given address, read at the same positions as each letter run.
		final StringBuilder origBinaryIp = new StringBuilder();

		for (final String strOctet : origOctets) {
			origBinaryIp.append(Tools.addLeadingZeros(
					Integer.toBinaryString(
							Integer.parseInt(strOctet))));
		}

		final Matcher matcher = BINARY_VARIABLE.matcher(binaryIp);

		// For template SSSS0001 and octet 33, the bits 00100001 give S the bits 0010, so 2.
		while (matcher.find()) {
			final String binaryValue = origBinaryIp.substring(
					matcher.start(1),
					matcher.end(1));

			final int value = Integer.parseInt(binaryValue, 2);
			final Variable variable = conceptResolver
					.getVariableByName(patternVariables, matcher.group(1));
			final SystemConcept concept = conceptResolver
					.getSystemConcept(variable.getConceptReference());
			String baseConcept = conceptResolver.getBasedSystemConcept(concept)
					.getConceptName();
			
			final Integer baseConceptValue = calculateBaseSystemConceptValue(
					concept, value);

			// In the TSub subnets, any Prime Site # concept is stored under the PrimeSite key
			// instead of under its base concept.
			if (isTSubSubnet() && concept.getConceptName().contains("Prime Site #")) {
				baseConcept = Concept.PrimeSite.getXmlRep();
			}

			if (baseConceptValue == null) {
				return false;
			} else {
				concepts.add(Concept.parse(baseConcept), baseConceptValue);
			}

			// Putting the real bits in place lets the final comparison confirm that the whole
			// template matched.
			binaryIp.replace(matcher.start(1), matcher.end(1), binaryValue);
		}

		return binaryIp.toString().equals(origBinaryIp.toString());
	}

}
