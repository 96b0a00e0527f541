package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.ElementNotFoundException;
import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;
import com.garnera.tnct.xmlipplan.api.generated.Groups;
import com.garnera.tnct.xmlipplan.api.generated.HostNumberRange;
import com.garnera.tnct.xmlipplan.api.generated.HostNumbers;
import com.garnera.tnct.xmlipplan.api.generated.InstanceRange;
import com.garnera.tnct.xmlipplan.api.generated.MulticastGroups;
import com.garnera.tnct.xmlipplan.api.generated.NumberRange;
import com.garnera.tnct.xmlipplan.api.generated.Vlan;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * This is a main class of the Xml IpPlan API.<br>
 * An IpPlan consists of multiple subnets and multicast groups, read from an
 * IP plan XML document. Subnets, hosts and multicast groups can be looked up
 * by name, IP address, VLAN or domain name.
 */
public class IpPlan {

	private final com.garnera.tnct.xmlipplan.api.generated.IpPlan ipPlan;
	private final ConceptResolver conceptResolver;

	/**
	 * Cache of xml subnets and multicast groups by name
	 */
	private final Map<String, com.garnera.tnct.xmlipplan.api.generated.Subnet> subnetCache = new HashMap<String, com.garnera.tnct.xmlipplan.api.generated.Subnet>();
	private final Map<String, com.garnera.tnct.xmlipplan.api.generated.MulticastGroup> multicastCache = new HashMap<String, com.garnera.tnct.xmlipplan.api.generated.MulticastGroup>();
	private final Map<String, com.garnera.tnct.xmlipplan.api.generated.MulticastGroup> tSubMulticastCache = new HashMap<String, com.garnera.tnct.xmlipplan.api.generated.MulticastGroup>();

	/**
	 * Check if discovery matches discoveryType attribute listed in xml file
	 */
	private boolean checkIfDiscoveryMatchesSubnet(Discovery discovery, Subnet subnet) {
		// A null discovery matches only a subnet that lists no discovery types. A given discovery
		// matches only a subnet whose list contains it. So a null discovery never selects a subnet
		// with types, and a given discovery never selects a subnet without them.
		List<Discovery> discoveryTypes = subnet.getDiscoveryTypes();
		// no Discovery given and no discovery types list found in xml file
		if (discovery == null && (discoveryTypes == null || discoveryTypes.isEmpty())) {
			return true;
		}
		// Discovery given and at same time discovery types
		// list contain this Discovery
		if (discovery != null && discoveryTypes != null && !discoveryTypes.isEmpty()) {
			if (discoveryTypes.contains(discovery)) {
				return true;
			}
		}
		return false;
	}

	public IpPlan(String classpathResource) throws FileNotFoundException {
		this(IpPlan.class.getClassLoader().getResourceAsStream(classpathResource));
	}

	public IpPlan(final File xmlFile) throws FileNotFoundException {
		this(new FileInputStream(xmlFile));
	}
	
	public IpPlan(final InputStream inputStream) {
		// InputStreamReader without a charset decodes with the platform default encoding, so the
		// document's own encoding declaration cannot change how the bytes are decoded.
		this(new InputStreamReader(inputStream));
	}

	/**
	 * The reader is not closed here; closing stays with the caller.
	 */
	public IpPlan(final Reader reader) {
		try {
			Unmarshaller unmarshaller = new Unmarshaller(com.garnera.tnct.xmlipplan.api.generated.IpPlan.class);
			// Castor regexp evaluator
			unmarshaller.setProperty("org.exolab.castor.regexp", "org.exolab.castor.util.JakartaOroEvaluator");
			ipPlan = (com.garnera.tnct.xmlipplan.api.generated.IpPlan) unmarshaller.unmarshal(reader);
		} catch (MarshalException ex) {
			// Castor's checked parse and validation errors are rethrown as the unchecked
			// InvalidXmlDataException, with the original as cause.
			throw new InvalidXmlDataException(ex.getMessage(), ex);
		} catch (ValidationException ex) {
			throw new InvalidXmlDataException(ex.getMessage(), ex);
		}
		// The resolver and the caches are built once from the unmarshalled plan and do not change
		// after construction.
		conceptResolver = new ConceptResolver(ipPlan);
		
		// Build cache
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			// On duplicate subnet names, the later entry replaces the earlier one. Every lookup by
			// name therefore gets the last subnet with that name, including the index-based loops
			// below, which resolve through getSubnet.
			subnetCache.put(xmlSubnet.getSubnetName(), xmlSubnet);
		}
		for (MulticastGroups multicastGroups : ipPlan.getMulticastGroupsAll().getMulticastGroups()) {
			for (int i = 0; i < multicastGroups.getGroups().getMulticastGroupCount(); i++) {
				// A name that appears in both a TSub and a non-TSub block lands in both maps.
				// Within one map, a later duplicate replaces the earlier one.
				com.garnera.tnct.xmlipplan.api.generated.MulticastGroup group = multicastGroups.getGroups().getMulticastGroup(i);
				// Split the groups by isTSub true/false and push to appropriate map
				if (!multicastGroups.getIsTSub())
					multicastCache.put(group.getGroupName(), group);
				if (multicastGroups.getIsTSub())
					tSubMulticastCache.put(group.getGroupName(), group);
				
			}
		}

	}

	com.garnera.tnct.xmlipplan.api.generated.IpPlan getXmlIpPlan() {
		return ipPlan;
	}

	ConceptResolver getConceptResolver() {
		return conceptResolver;
	}

	/**
	 * Get IP Plan version
	 * 
	 * @return version string
	 */
	public String getVersion() {
		return ipPlan.getVersion();
	}

	/**
	 * Get last revision of the IP plan
	 * 
	 * @return revision
	 */
	public String getLastRevision() {
		return ipPlan.getLastRevision();
	}

	/**
	 * IP plan version string
	 */
	@Override
	public String toString() {
		return getVersion();
	}

	/**
	 * The version is not checked for null
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final IpPlan otherIpPlan = (IpPlan) obj;
		// Equality and the hash code use only the version string, so plans read from different
		// documents with the same version are equal.
		return getVersion().equals(otherIpPlan.getVersion());
	}

	@Override
	public int hashCode() {
		return getVersion().hashCode();
	}

	/**
	 * Get subnet by name
	 * 
	 * @param subnetName
	 *            subnet name
	 * @param variables
	 *            concept variables
	 * @return subnet
	 */
	public Subnet getSubnet(final String subnetName, final ConceptVariable... variables) {
		com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = subnetCache.get(subnetName);

		if (xmlSubnet == null) {
			throw new ElementNotFoundException("Unknown subnet '" + subnetName + "'");
		}

		// Each call returns a new Subnet. Concept variables and values set on it stay with that
		// instance and never reach the cache.
		return new Subnet(this, xmlSubnet, variables);
	}

	@Deprecated
	public Subnet getSubnetByIp(final String ip) {
		if (!Tools.isValidIpv4Address(ip)) {
			throw new IllegalArgumentException("Invalid ip address: " + ip);
		}
		final String[] origOctets = ip.split("\\.");
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());

			// TSub subnets are skipped here, but getListOfSubnetsByIp includes them.
			if (subnet.isTSubSubnet()) {
				continue;
			}
			if (subnet.getSubnetResolver().parseIpAddress(origOctets, xmlSubnet.getIp())) {
				return subnet;
			}
		}
		throw new ElementNotFoundException("Unknown subnet. Ip address '" + ip + "'");
	}

	/**
	 * Get subnet by host IP address based on discovery type
	 * 
	 * @param ip
	 *            host IP address
	 * @param discovery
	 *            discovery type
	 * @return first subnet matching the discovery
	 */
	public Subnet getSubnetByIp(final String ip, Discovery discovery) {

		// The list lookup already throws when no subnet contains the address. This loop only
		// filters by discovery and keeps document order.
		List<Subnet> listOfSubnetsByIp = getListOfSubnetsByIp(ip);

		for (Subnet subnetElement : listOfSubnetsByIp) {
			if (checkIfDiscoveryMatchesSubnet(discovery, subnetElement)) {
				return subnetElement;
			}
		}

		throw new ElementNotFoundException("Unknown subnet. Ip address '" + ip + "'");
	}

	/**
	 * Return list of subnets by host IP address
	 * 
	 * @param ip
	 *            host IP address
	 * @return non-empty list of matching subnets
	 */
	public List<Subnet> getListOfSubnetsByIp(final String ip) {

		List<Subnet> subnetList = new ArrayList<Subnet>();

		if (!Tools.isValidIpv4Address(ip)) {
			throw new IllegalArgumentException("Invalid ip address: " + ip);
		}
		final String[] origOctets = ip.split("\\.");
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());
			if (subnet.getSubnetResolver().parseIpAddress(origOctets, xmlSubnet.getIp())) {
				subnetList.add(subnet);
			}
		}

		if (subnetList.isEmpty()) {
			throw new ElementNotFoundException("Unknown subnet. Ip address '" + ip + "'");
		}

		return subnetList;
	}

	/**
	 * Get subnet by vlanId. vlanId 0 matches no subnet
	 * 
	 * @param vlanId
	 *            subnet vlanId
	 * @return subnet
	 */
	public Subnet getSubnetByVlanId(final int vlanId) {
		// The first subnet in document order with this ID wins. Asking for 0 always throws.
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());

			// Skip subnets without VLAN ID (0)
			final int subnetVlanId = subnet.getVlanId();
			if (subnetVlanId != 0 && vlanId == subnetVlanId) {
				return subnet;
			}
		}
		throw new ElementNotFoundException("Unknown subnet with VLAN ID '" + vlanId + "'");
	}

	public Subnet getSubnetByVlanName(final String vlanName) {
		if (vlanName == null) {
			// A null name throws ElementNotFoundException, not IllegalArgumentException as the
			// host lookups do.
			throw new ElementNotFoundException("Unknown subnet with VLAN name '" + vlanName + "'");
		}
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Vlan vlan = xmlSubnet.getVlan();
			if (vlan == null) {
				continue;
			}
			final String vlanNamePattern = vlan.getName();
			if (vlanNamePattern == null) {
				continue;
			}
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());
			// A non-null map means the name fits this subnet's VLAN name pattern. The parsed
			// values are applied to the subnet, and getVlanName must then equal the requested name
			// exactly before the subnet is returned.
			final ConceptMap map = subnet.getSubnetResolver().parseConcepts(vlanNamePattern, vlanName);
			if (map != null) {
				final Set<ConceptVariable> conceptVariables = map.getConceptVariables();
				subnet.addConceptVariable(conceptVariables.toArray(new ConceptVariable[conceptVariables.size()]));
				if (subnet.getVlanName().equals(vlanName)) {
					return subnet;
				}
			}
		}
		throw new ElementNotFoundException("Unknown subnet with VLAN name '" + vlanName + "'");
	}

	public List<Subnet> getSubnetsByDomainName(final String domainName) {
		if (domainName == null) {
			throw new ElementNotFoundException("Invalid domain name '" + domainName + "'");
		}
		// Unlike the other lookups, no match returns an empty list instead of throwing.
		final List<Subnet> result = new ArrayList<Subnet>();
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final String domainNamePattern = xmlSubnet.getDomainName();
			if (domainNamePattern == null) {
				continue;
			}
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());
			ConceptMap map;
			// A parser IllegalArgumentException counts as no match for this subnet.
			try {
				map = subnet.getSubnetResolver().parseConcepts(domainNamePattern, domainName);
			} catch (final IllegalArgumentException iaexc) {
				continue;
			}
			if (map != null) {
				final Set<ConceptVariable> conceptVariables = map.getConceptVariables();
				subnet.addConceptVariable(conceptVariables.toArray(new ConceptVariable[conceptVariables.size()]));
				if (subnet.getDomainName().equals(domainName)) {
					result.add(subnet);
				}
			}
		}
		return result;
	}

	/**
	 * Iterate over all subnets
	 * 
	 * @return {@link IterableIterator} over all subnets
	 */
	public IterableIterator<Subnet> getSubnets() {
		return new AbstractIterator<Subnet>() {
			private int index;

			public boolean hasNext() {
				return index < ipPlan.getSubnets().getSubnetCount();
			}

			public Subnet next() {
				return getSubnet(ipPlan.getSubnets().getSubnet(index++).getSubnetName());
			}
		};
	}

	/**
	 * Iterate over all subnets based on discovery type
	 * 
	 * @return {@link IterableIterator} over subnets whose discovery types
	 *         contain the given discovery
	 */
	public IterableIterator<Subnet> getSubnets(Discovery discovery) {
		return new AbstractIterator<Subnet>() {
			private int index;

			// Each call to hasNext rescans from the current position and builds a Subnet for every
			// subnet it passes.
			public boolean hasNext() {
				return (getNextSubnet() != -1);
			}

			public Subnet next() {
				int i = getNextSubnet();
				if (i != -1) {
					// Moving past the returned position makes the next scan start after it.
					index = i + 1;
					return getSubnet(ipPlan.getSubnets().getSubnet(i).getSubnetName());
				} else {
					throw new NoSuchElementException();
				}
			}

			private int getNextSubnet() {
				for (int i = index; i < ipPlan.getSubnets().getSubnetCount(); i++) {
					Subnet subnet = getSubnet(ipPlan.getSubnets().getSubnet(i).getSubnetName());
					List<Discovery> list = subnet.getDiscoveryTypes();

					// Subnets without a discovery list are never returned, even for a null
					// discovery, unlike checkIfDiscoveryMatchesSubnet.
					if (list != null) {
						if (list.contains(discovery)) {
							return i;
						}
					}
				}
				return -1;
			}

		};
	}

	/**
	 * @deprecated Use
	 *             {@link #getHostByFullyQualifiedDomainName(String, Discovery, ConditionVariable...)}
	 *             instead.
	 */
	@Deprecated
	public Host getHostByFullyQualifiedDomainName(final String name, final ConditionVariable... conditions) {
		if (name == null) {
			throw new IllegalArgumentException("Invalid fully qualified domain name");
		}
		// The name is split at its first dot: "host01.site.example" gives hostname "host01" and
		// domain name "site.example". A name without a dot throws.
		final int index = name.indexOf('.');
		if (index != -1) {
			final String domainName = name.substring(index + 1);
			final String hostname = name.substring(0, index);
			return getHostByHostname(domainName, hostname, conditions);
		}
		throw new IllegalArgumentException("Invalid fully qualified domain name");
	}

	/**
	 * Find host by fully qualified domain name e.g. host01.example
	 * <p>
	 * If the hostname matches more than one domainName/hostname combination then
	 * the first host whose subnet matches the discovery is returned.
	 * 
	 * @param name
	 *            fully qualified domain name
	 * @param discovery
	 *            discovery type
	 * @param conditions
	 *            host interface conditions
	 * @return host instance
	 * @throws IllegalArgumentException
	 *             if domain name is missing
	 * @throws IllegalArgumentException
	 *             in case conditions reference unknown host interface or fully
	 *             qualified name and two or more hosts alias fully qualified names
	 *             have inconsistent concept values.
	 */
	public Host getHostByFullyQualifiedDomainName(final String name, Discovery discovery,
			final ConditionVariable... conditions) {
		if (name == null) {
			throw new IllegalArgumentException("Invalid fully qualified domain name");
		}
		final int index = name.indexOf('.');
		if (index != -1) {
			final String domainName = name.substring(index + 1);
			final String hostname = name.substring(0, index);
			return getHostByHostname(domainName, hostname, discovery, conditions);
		}
		throw new IllegalArgumentException("Invalid fully qualified domain name");
	}

	public List<Host> getListOfHostsByFullyQualifiedDomainName(final String name, final ConditionVariable... conditions) {
		if (name == null) {
			throw new IllegalArgumentException("Invalid fully qualified domain name");
		}
		final int index = name.indexOf('.');
		if (index != -1) {
			final String domainName = name.substring(index + 1);
			final String hostname = name.substring(0, index);
			return getListOfHostsByHostname(domainName, hostname, conditions);
		}
		throw new IllegalArgumentException("Invalid fully qualified domain name");
	}

	/**
	 * Find host by hostname and domain name
	 * <p>
	 * Concept values parsed from the domain name are set on the subnet of the
	 * matched host. TSub subnets are skipped.
	 * 
	 * @deprecated Use
	 *             {@link #getHostByHostname(String, String, Discovery, ConditionVariable...)}
	 *             instead.
	 * @param domainName
	 *            domain name
	 * @param hostname
	 *            host name
	 * @param conditions
	 *            host interface conditions
	 * @return host instance
	 * @throws IllegalArgumentException
	 *             if domainName parameter is null
	 * @throws IllegalArgumentException
	 *             in case conditions reference unknown host interface or hostname
	 *             and two or more hosts alias hostnames have inconsistent concept
	 *             values.
	 */
	@Deprecated
	public Host getHostByHostname(final String domainName, final String hostname, final ConditionVariable... conditions) {
		if (domainName == null) {
			throw new IllegalArgumentException("Invalid domain name");
		}
		if (hostname == null) {
			throw new IllegalArgumentException("Invalid hostname");
		}
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());
			final String domainNamePattern = xmlSubnet.getDomainName();
			if (subnet.isTSubSubnet()) {
				continue;
			}
			ConceptMap map;
			try {
				map = subnet.getSubnetResolver().parseConcepts(domainNamePattern, domainName);
			} catch (final IllegalArgumentException iaexc) {
				continue;
			}
			if (map == null) {
				continue;
			}
			final Host host = subnet.getHostByHostnameWithNull(hostname, conditions);
			if (host != null) {
				// Check for inconsistent concept values
				for (final Concept key : map.keySet()) {
					// If the concept is set - check for consistent value
					final Integer value = subnet.getConceptMap().get(key);
					if (value != null && !value.equals(map.get(key))) {
						throw new IllegalArgumentException("Inconsistent concept values in '" + domainName + "' and '" + hostname + "'");
					}
				}
				// Finally set the concept values
				for (final Concept key : map.keySet()) {
					if (subnet.getConceptMap().get(key) == null) {
						subnet.getConceptMap().add(key, map.get(key));
					}
				}
				return host;
			}
		}
		String sufix = "";
		if (conditions.length != 0) {
			sufix = " (conditions: " + new ConditionMap(conditions).toString() + ")";
		}
		throw new ElementNotFoundException("Host '" + hostname + "." + domainName + "' not found" + sufix);
	}

	/**
	 * Find host by hostname, domain name and based on discovery type
	 * <p>
	 * Returns the first host whose subnet matches the discovery.
	 * 
	 * @param domainName
	 *            domain name
	 * @param hostname
	 *            host name
	 * @param discovery
	 *            discovery type
	 * @param conditions
	 *            host interface conditions
	 * @return host instance
	 * @throws IllegalArgumentException
	 *             if domainName parameter is null
	 * @throws IllegalArgumentException
	 *             in case conditions reference unknown host interface or hostname
	 *             and two or more hosts alias hostnames have inconsistent concept
	 *             values.
	 */
	public Host getHostByHostname(final String domainName, final String hostname, Discovery discovery,
			final ConditionVariable... conditions) {

		// This builds on the list lookup, so TSub subnets are candidates here, unlike in the
		// deprecated overload. When no host matches at all, the list lookup throws before
		// discovery is checked. Otherwise the first host in document order whose subnet matches
		// the discovery wins.
		List<Host> listOfHostsByHostname = getListOfHostsByHostname(domainName, hostname, conditions);

		for (Host hostElement : listOfHostsByHostname) {

			Subnet subnet = hostElement.getSubnet();

			if (checkIfDiscoveryMatchesSubnet(discovery, subnet)) {
				return hostElement;
			}

		}

		throw new ElementNotFoundException("Host '" + hostname + "." + domainName + "' not found");
	}

	public List<Host> getListOfHostsByHostname(final String domainName, final String hostname, final ConditionVariable... conditions) {
		Host host = null;

		List<Host> hostsList = new ArrayList<Host>();

		if (domainName == null) {
			throw new IllegalArgumentException("Invalid domain name");
		}
		if (hostname == null) {
			throw new IllegalArgumentException("Invalid hostname");
		}
		// Every matching subnet contributes, TSub ones included, in document order. The discovery
		// overload of getHostByHostname picks from this order.
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());
			final String domainNamePattern = xmlSubnet.getDomainName();
			ConceptMap map;
			try {
				map = subnet.getSubnetResolver().parseConcepts(domainNamePattern, domainName);
			} catch (final IllegalArgumentException iaexc) {
				continue;
			}
			// A null map means the domain name does not fit this subnet's pattern. An
			// IllegalArgumentException from the parser is treated the same way.
			if (map == null) {
				continue;
			}
			host = subnet.getHostByHostnameWithNull(hostname, conditions);
			if (host != null) {
				// TSub subnets skip the consistency check, but they still receive the missing
				// concept values below.
				if (!subnet.isTSubSubnet()) {
					// Check for inconsistent concept values
					for (final Concept key : map.keySet()) {
						// If the concept is set - check for consistent value
						final Integer value = subnet.getConceptMap().get(key);
						if (value != null && !value.equals(map.get(key))) {
							throw new IllegalArgumentException("Inconsistent concept values in '" + domainName + "' and '" + hostname
									+ "' in subnet: " + subnet.getName());
						}
					}
				}
				// Finally set the concept values
				for (final Concept key : map.keySet()) {
					if (subnet.getConceptMap().get(key) == null) {
						subnet.getConceptMap().add(key, map.get(key));
					}
				}

				hostsList.add(host);
			}
		}
		String sufix = "";
		if (conditions.length != 0) {
			sufix = " (conditions: " + new ConditionMap(conditions).toString() + ")";
		}

		if (hostsList.isEmpty()) {
			throw new ElementNotFoundException("Host '" + hostname + "." + domainName + "' not found" + sufix);
		}

		return hostsList;
	}

	/**
	 * Find Host by IP Address.
	 * <p>
	 * Two types of host number ranges are supported.
	 * <ol>
	 * <li>host number range without interface<br>
	 * Host instance = host number - range start + 1</li>
	 * <li>host number range with interface instance range<br>
	 * Host instance is counted from the instance range start, upwards or
	 * downwards depending on the instance range order. The range is used only
	 * when its conditions are met.</li>
	 * </ol>
	 * TSub subnets are skipped.
	 * 
	 * @deprecated Use {@link #getHostByIp(String, Discovery, ConditionVariable...)} instead.
	 * @param ip
	 *            host IP address
	 * @param conditions
	 *            host interface conditions
	 * @return host instance
	 * @throws ElementNotFoundException
	 *             when host was not found by given ip
	 */
	@Deprecated
	public Host getHostByIp(final String ip, final ConditionVariable... conditions) {
		// Without conditions, the map passed to checkIfConditionsAreMet is null.
		final ConditionMap conditionMap = conditions.length != 0 ? new ConditionMap(conditions) : null;
		if (!Tools.isValidIpv4Address(ip)) {
			throw new IllegalArgumentException("Invalid ip address format: " + ip);
		}
		final String[] origOctets = ip.split("\\.");
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());

			final SubnetResolver subnetResolver = subnet.getSubnetResolver();
			if (subnet.isTSubSubnet())
				continue;
			if (subnetResolver.parseIpAddress(origOctets, xmlSubnet.getIp())) {
				final Integer host = subnet.getConceptMap().get(Concept.Host);
				final HostNumbers hostNumbers = xmlSubnet.getHostNumbers();
				// Ranges are tried in document order, and the first fitting range wins. A range
				// with an interface counts only when its conditions are met; otherwise the search
				// falls through to the next range.
				for (int j = 0; j < hostNumbers.getHostNumberRangeCount(); j++) {
					final HostNumberRange range = hostNumbers.getHostNumberRange(j);
					final NumberRange numberRange = range.getNumberRange();
					// Both ends of the number range are inclusive.
					boolean inRange = host >= numberRange.getStart() && host <= numberRange.getEnd();
					if (range.getInterface() != null && inRange) {
						final boolean valid = subnetResolver.checkIfConditionsAreMet(conditionMap, range.getConditionReference());
						if (valid) {
							final InstanceRange instanceRange = range.getInterface().getInstanceRange();
							// Start less or equal to end means ascending
							// order, otherwise the instance range is reversed
							if (instanceRange.getStart() <= instanceRange.getEnd()) {
								// With an ascending instance range the instance counts up from the
								// instance start. For number range 10..19 and instance range
								// 1..10, host 12 gives 1 + 12 - 10 = 3.
								return new Host(subnet, range, (int) (instanceRange.getStart() + host - numberRange.getStart()));
							} else {
								// A reversed instance range counts down from its start. For number
								// range 10..19 and instance range 10..1, host 12 gives 10 - 12 +
								// 10 = 8.
								return new Host(subnet, range, (int) (instanceRange.getStart() - host + numberRange.getStart()));
							}
						}
					}
					if (range.getInterface() == null && inRange) {
						// Calculate interface number
						final int instance = (int) (host - numberRange.getStart() + 1);
						return new Host(subnet, range, instance);
					}
				}
			}
		}
		String sufix = "";
		if (conditionMap != null) {
			sufix = " (conditions: " + conditionMap.toString() + ")";
		}
		throw new ElementNotFoundException("Host with IP address '" + ip + "' not found" + sufix);
	}

	/**
	 * Find Host by IP Address based on discovery type.
	 * <p>
	 * Returns the first host whose subnet matches the discovery.
	 * 
	 * @param ip         host IP address
	 * @param discovery  discovery type
	 * @param conditions host conditions
	 * @return host instance
	 * @throws ElementNotFoundException when host was not found by given IP address
	 */
	public Host getHostByIp(final String ip, Discovery discovery, final ConditionVariable... conditions) {
		List<Host> listOfHostsByIp = getListOfHostsByIp(ip, conditions);

		for (Host hostElement : listOfHostsByIp) {

			Subnet subnet = hostElement.getSubnet();

			if (checkIfDiscoveryMatchesSubnet(discovery, subnet)) {
				return hostElement;
			}

		}

		throw new ElementNotFoundException("Host with IP address '" + ip + "' not found");
	}

	public List<Host> getListOfHostsByIp(final String ip, final ConditionVariable... conditions) {

		List<Host> hostList = new ArrayList<Host>();
		final ConditionMap conditionMap = conditions.length != 0 ? new ConditionMap(conditions) : null;
		if (!Tools.isValidIpv4Address(ip)) {
			throw new IllegalArgumentException("Invalid ip address format: " + ip);
		}
		final String[] origOctets = ip.split("\\.");
		for (int i = 0; i < ipPlan.getSubnets().getSubnetCount(); i++) {
			final com.garnera.tnct.xmlipplan.api.generated.Subnet xmlSubnet = ipPlan.getSubnets().getSubnet(i);
			final Subnet subnet = getSubnet(xmlSubnet.getSubnetName());
			SubnetResolver subnetResolver = subnet.getSubnetResolver();
			if (subnetResolver.parseIpAddress(origOctets, xmlSubnet.getIp())) {
				final Integer host = subnet.getConceptMap().get(Concept.Host);
				final HostNumbers hostNumbers = xmlSubnet.getHostNumbers();
				// Unlike getHostByIp, every fitting range in every matching subnet adds a host,
				// TSub subnets included. One address can therefore yield several hosts.
				for (int j = 0; j < hostNumbers.getHostNumberRangeCount(); j++) {
					final HostNumberRange range = hostNumbers.getHostNumberRange(j);
					final NumberRange numberRange = range.getNumberRange();
					boolean inRange = host >= numberRange.getStart() && host <= numberRange.getEnd();
					if (range.getInterface() != null && inRange) {
						final boolean valid = subnetResolver.checkIfConditionsAreMet(conditionMap, range.getConditionReference());
						if (valid) {
							final InstanceRange instanceRange = range.getInterface().getInstanceRange();
							// Start less or equal to end means ascending
							// order, otherwise the instance range is reversed
							if (instanceRange.getStart() <= instanceRange.getEnd()) {

								// Same instance arithmetic as in getHostByIp.
								hostList.add(new Host(subnet, range, (int) (instanceRange.getStart() + host - numberRange.getStart())));
							} else {
								hostList.add(new Host(subnet, range, (int) (instanceRange.getStart() - host + numberRange.getStart())));
							}
						}
					}
					if (range.getInterface() == null && inRange) {
						// Calculate interface number
						final int instance = (int) (host - numberRange.getStart() + 1);
						hostList.add(new Host(subnet, range, instance));
					}
				}
			}
		}
		String sufix = "";
		if (conditionMap != null) {
			sufix = " (conditions: " + conditionMap.toString() + ")";
		}
		if (hostList.isEmpty()) {
			throw new ElementNotFoundException("Host with IP address '" + ip + "' not found" + sufix);
		}

		return hostList;
	}

	public MulticastGroup getMulticastGroup(final String groupName, ConceptVariable... variables) {
		com.garnera.tnct.xmlipplan.api.generated.MulticastGroup nonTSubXmlGroup = multicastCache.get(groupName);
		com.garnera.tnct.xmlipplan.api.generated.MulticastGroup tSubXmlGroup = tSubMulticastCache.get(groupName);
		// The non-TSub group wins when a name exists in both caches.
		if (nonTSubXmlGroup != null) {
			return new MulticastGroup(this, nonTSubXmlGroup, false, variables);
		} else if (tSubXmlGroup != null) {
			return new MulticastGroup(this, tSubXmlGroup, true, variables);
		}
		throw new ElementNotFoundException("Unknown multicast group '" + groupName + "'");
	}

	public MulticastGroup getMulticastGroupByHostname(String hostname) {
		for (MulticastGroups multicastGroups : ipPlan.getMulticastGroupsAll().getMulticastGroups()) {
			boolean isTSub = multicastGroups.isIsTSub();
			for (int i = 0; i < multicastGroups.getGroups().getMulticastGroupCount(); i++) {
				final com.garnera.tnct.xmlipplan.api.generated.MulticastGroup xmlGroup = multicastGroups.getGroups().getMulticastGroup(i);
				// The whole hostname is compared exactly, case-sensitively.
				if (xmlGroup.getHostname().equals(hostname)) {
					return new MulticastGroup(this, xmlGroup, isTSub);
				}
			}
		}
		throw new ElementNotFoundException("Unknown multicast hostname '" + hostname + "'");
	}

	public MulticastGroup getMulticastGroupByHostname(String domainName, String hostname) {
		if (domainName == null) {
			throw new IllegalArgumentException("Invalid domain name");
		}
		// Only the first group with this hostname is considered. If its block's domain pattern
		// does not fit, an IllegalArgumentException is thrown, and later groups with the same
		// hostname are not tried.
		final MulticastGroup multicastGroup = getMulticastGroupByHostname(hostname);
		// getGroupIndex selects the MulticastGroups block whose domain name pattern applies to
		// this group.
		final String pattern = getXmlIpPlan().getMulticastGroupsAll().getMulticastGroups(multicastGroup.getGroupIndex()).getDomainName();
		final ConceptMap map = multicastGroup.getSubnetResolver().parseConcepts(pattern, domainName);
		if (map == null) {
			throw new IllegalArgumentException("Invalid domain name");
		}

		multicastGroup.addConceptVariable(map.getConceptVariables().toArray(new ConceptVariable[0]));

		return multicastGroup;
	}

	public MulticastGroup getMulticastGroupByFullyQualifiedDomainName(String name) {
		if (name == null) {
			throw new IllegalArgumentException("Invalid fully qualified domain name");
		}
		final int index = name.indexOf('.');
		if (index != -1) {
			final String domainName = name.substring(index + 1);
			final String hostname = name.substring(0, index);
			return getMulticastGroupByHostname(domainName, hostname);
		}
		throw new IllegalArgumentException("Invalid fully qualified domain name");
	}

	public MulticastGroup getMulticastGroupByIp(final String ip) {
		if (!Tools.isValidIpv4Address(ip)) {
			throw new IllegalArgumentException("Invalid ip address format: " + ip);
		}
		final String[] origOctets = ip.split("\\.");
		for (MulticastGroups multicastGroups : ipPlan.getMulticastGroupsAll().getMulticastGroups()) {
			for (int i = 0; i < multicastGroups.getGroups().getMulticastGroupCount(); i++) {
				final com.garnera.tnct.xmlipplan.api.generated.MulticastGroup xmlGroup = multicastGroups.getGroups().getMulticastGroup(i);

				// The group is resolved back through the caches by name, so a TSub group whose
				// name also exists among non-TSub groups comes back as the non-TSub one. Groups
				// are tried in document order, and the first address match wins.
				final MulticastGroup group = getMulticastGroup(xmlGroup.getGroupName());
				if (group.getSubnetResolver().parseIpAddress(origOctets, xmlGroup.getIp())) {
					return group;
				}
			}
		}
		throw new ElementNotFoundException("Multicast group with IP address '" + ip + "' not found");
	}

	/**
	 * Iterate over non-TSub multicast groups
	 * 
	 * @return {@link IterableIterator} over non-TSub multicast groups
	 * @deprecated Use {@link #getMulticastGroups(boolean)} instead.
	 */
	@Deprecated
	public IterableIterator<MulticastGroup> getMulticastGroups() {
		return getMulticastGroups(false);
	}

	/**
	 * Iterate over multicast groups
	 * 
	 * @param tSub
	 *            when true, iterate over TSUB multicast groups; when false, iterate
	 *            over all other groups
	 * @return {@link IterableIterator} over TSub or non-TSub multicast groups
	 */
	public IterableIterator<MulticastGroup> getMulticastGroups(final boolean tSub) {
		// The block is chosen by its position in the document: index 1 for TSub, 0 otherwise. The
		// isTSub flag is not read here. The block is fixed when the iterator is created.
		final int groupIndex = tSub ? 1 : 0;
		return new AbstractIterator<MulticastGroup>() {
			private int index;
			private Groups multicastGroups = ipPlan.getMulticastGroupsAll().getMulticastGroups(groupIndex).getGroups();

			public boolean hasNext() {
				return index < multicastGroups.getMulticastGroupCount();
			}

			public MulticastGroup next() {
				// Same name resolution as getMulticastGroupByIp, so a shared name yields the
				// non-TSub group.
				return getMulticastGroup(multicastGroups.getMulticastGroup(index++).getGroupName());
			}
		};
	}

}
