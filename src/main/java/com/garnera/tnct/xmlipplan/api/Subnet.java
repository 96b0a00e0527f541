package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.ElementNotFoundException;
import com.garnera.tnct.xmlipplan.api.exceptions.MissingConceptException;
import com.garnera.tnct.xmlipplan.api.generated.Aliases;
import com.garnera.tnct.xmlipplan.api.generated.DynamicHost;
import com.garnera.tnct.xmlipplan.api.generated.DynamicHosts;
import com.garnera.tnct.xmlipplan.api.generated.HostNumberRange;
import com.garnera.tnct.xmlipplan.api.generated.HostNumbers;
import com.garnera.tnct.xmlipplan.api.generated.InstanceRange;
import com.garnera.tnct.xmlipplan.api.generated.Interface;
import com.garnera.tnct.xmlipplan.api.generated.NumberRange;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariables;
import com.garnera.tnct.xmlipplan.api.generated.Vlan;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Wraps one generated XML subnet. Addresses, names and patterns are resolved through
 * subnetResolver against the shared concepts held by AbstractSubnet, so several getters change
 * that state.
 */
public class Subnet extends AbstractSubnet {

    private final com.garnera.tnct.xmlipplan.api.generated.Subnet subnet;

    /* package */Subnet(IpPlan ipPlan, com.garnera.tnct.xmlipplan.api.generated.Subnet subnet, ConceptVariable... variables) {
        super(ipPlan, subnet.getPatternVariables(), subnet.getSubnetName(), variables);
        this.subnet = subnet;
    }

    /* package */com.garnera.tnct.xmlipplan.api.generated.Subnet getXmlSubnet() {
        return subnet;
    }

    public String getName() {
        return subnet.getSubnetName();
    }

    public String getDescription() {
        return subnet.getSubnetDescription();
    }

    public String getMask() {
        return Tools.prefixToMask((int) subnet.getMaskPrefix());
    }

    public int getPrefixLength() {
        return (int) subnet.getMaskPrefix();
    }

    /**
     * Returns the list of discovery definitions connected with this subnet.
     *
     * @return the list of discovery definitions connected with this subnet or <code>null</code> if this subnet has no discovery definitions.
     */
    public List<Discovery> getDiscoveryTypes() {
        int count = subnet.getDiscoveryCount();
        // With no discovery entries this returns null, not an empty list, so callers must check
        // for null.
        if (subnet.getDiscoveryCount() == 0) {
            return null;
        } else {
            List<Discovery> result = new ArrayList<Discovery>(count);
            for (int i = 0; i < count; i++) {
                result.add(Discovery.parse(subnet.getDiscovery(i).value()));
            }
            return result;
        }
    }

    public int getVlanId() {
        // 0 means the subnet has no VLAN element; otherwise the id is calculated by the resolver
        // from the configured value.
        return (subnet.getVlan() == null) ? 0 : subnetResolver.calculate(subnet.getVlan().getId());
    }

    public String getVlanName() {
        Vlan vlan = subnet.getVlan();

        if (vlan == null || vlan.getName() == null) {
            return null;
        } else {
            PatternVariables patternVariables = subnet.getPatternVariables();
            return subnetResolver.fillWithConceptValues(vlan.getName(), patternVariables);
        }
    }

    /**
     * Returns network address for this subnet without applying aggregation.
     *
     * @return the network address for this subnet without applying aggregation
     */
    public String getNetworkAddress() {
        // Sets Host to 0 in the shared concepts before resolving. That value stays after the call
        // returns, and equals() calls this method on both subnets.
        concepts.add(Concept.Host, 0);
        return subnetResolver.resolveIpAddress(subnet.getIp(), false);
    }

    /**
     * Returns aggregated network address for this subnet. Returns exactly the same result as <code>getNetworkAddress</code> when no aggregation takes place.
     *
     * @return the aggregated network address for this subnet
     * @see Subnet#getNetworkAddress()
     */
    public String getAggregatedNetworkAddress() {
        // Unlike getNetworkAddress, this leaves the Host concept as it is, so whatever Host value
        // an earlier call set is still present.
        return subnetResolver.resolveIpAddress(subnet.getIp(), true);
    }

    public String getBroadcast() {
        // Sets Host to Integer.MAX_VALUE before resolving. Like getNetworkAddress, this leaves the
        // value in the shared concepts.
        concepts.add(Concept.Host, Integer.MAX_VALUE);
        return subnetResolver.resolveIpAddress(subnet.getIp(), false);
    }

    public String getDomainName() {
        String domainPattern = subnet.getDomainName();
        return subnetResolver.fillWithConceptValues(domainPattern);
    }

    public Pattern getDomainNamePattern() {
        return subnetResolver.getPatternForHostname(subnet.getDomainName());
    }

    public String getDnsMaster() {
        String dnsMasterReference = subnet.getDnsMasterReference();
        if (dnsMasterReference != null) {
            // A DNS master reference is filled with the IP plan's DNS-master pattern variables,
            // not this subnet's own.
            PatternVariables patternVariables = ipPlan.getXmlIpPlan().getDnsMasters().getPatternVariables();
            return subnetResolver.fillWithConceptValues(dnsMasterReference, patternVariables);
        }
        return null;
    }

    public Host getHost(String interfaceName, ConditionVariable... conditions) throws ElementNotFoundException {
        return getHost(interfaceName, null, conditions);
    }

    /**
     * Static host ranges are searched before dynamic hosts, and the first entry that matches the
     * interface, instance and conditions wins. With no conditions the map is null.
     */
    public Host getHost(String interfaceName, Integer instance, ConditionVariable... conditions) throws ElementNotFoundException {
        ConditionMap conditionMap;
        if (conditions.length == 0) {
            conditionMap = null;
        } else {
            conditionMap = new ConditionMap(conditions);
        }
        HostNumbers hostNumbers = subnet.getHostNumbers();
        for (int i = 0; i < hostNumbers.getHostNumberRangeCount(); i++) {
            HostNumberRange range = hostNumbers.getHostNumberRange(i);
            Interface iface = range.getInterface();

            // skip if interface not matching
            if (iface == null || !iface.getInterfaceName().equals(interfaceName))
                continue;

            InstanceRange instanceRange = iface.getInstanceRange();

            // skip if instance not matching
            if (instance != null && !Tools.inBetween(instanceRange.getStart(), instanceRange.getEnd(), instance))
                continue;

            // throw exception if interface name is repeated within same subnet and instances not specified
            if (instance == null) {
                for (int j = i + 1; j < hostNumbers.getHostNumberRangeCount(); j++) {

                    HostNumberRange numberRange = hostNumbers.getHostNumberRange(j);
                    Interface otherIface = numberRange.getInterface();

                    // Later ranges with the same interface name but the same number-range start
                    // count as the same host and do not throw. This ambiguity check runs before
                    // conditions are tested, so it can throw even if the later range's conditions
                    // would not be met.
                    if (otherIface != null && otherIface.getInterfaceName().equals(iface.getInterfaceName()) && numberRange.getNumberRange().getStart() != range.getNumberRange().getStart()) {
                        // interface name is repeated within the same subnet
                        throw new IllegalArgumentException(String.format("Unspecified host number for '%s'", iface.getInterfaceName()));
                    }
                }
            }

            // check if conditions exists for given interface and if they are not met then skip the given interface
            if (!subnetResolver.checkIfConditionsAreMet(conditionMap, range.getConditionReference())) {
                continue;
            }
            return new Host(this, range, instance);
        }
        if (subnet.getDynamicHosts() != null) {
            DynamicHosts dynamicHosts = subnet.getDynamicHosts();
            for (int i = 0; i < dynamicHosts.getDynamicHostCount(); i++) {
                DynamicHost dynamicHost = dynamicHosts.getDynamicHost(i);
                Interface iface = dynamicHost.getInterface();

                // skip if interface not matching
                if (iface == null || !iface.getInterfaceName().equals(interfaceName))
                    continue;

                InstanceRange instanceRange = iface.getInstanceRange();

                // skip if instance not matching
                if (instance != null && !Tools.inBetween(instanceRange.getStart(), instanceRange.getEnd(), instance))
                    continue;

                // throw exception if interface name is repeated within same subnet and instances not specified
                if (instance == null) {
                    // For dynamic hosts, any later entry with the same interface name makes a call
                    // without an instance throw, whatever its number range.
                    for (int j = i + 1; j < dynamicHosts.getDynamicHostCount(); j++) {
                        DynamicHost otherDynamicHost = dynamicHosts.getDynamicHost(j);
                        Interface otherIface = otherDynamicHost.getInterface();

                        if (otherIface != null && otherIface.getInterfaceName().equals(iface.getInterfaceName())) {
                            // interface name is repeated within the same subnet
                            throw new IllegalArgumentException(String.format("Unspecified host number - should be between %d and %d (host: '%s')",
                                    instanceRange.getStart(), instanceRange.getEnd(), iface.getInterfaceName()));
                        }
                    }
                }

                // check if conditions exists for given interface and if they are not met then skip the given interface
                if (!subnetResolver.checkIfConditionsAreMet(conditionMap, dynamicHost.getConditionReference())) {
                    continue;
                }
                return new Host(this, dynamicHost, instance);
            }
        }

        // The message names only what the caller actually supplied: an instance, conditions, or
        // both.
        String sufix = "";
        if (instance != null && conditionMap == null) {
            sufix = " (instance number: " + instance + ")";
        } else if (instance == null && conditionMap != null) {
            sufix = " (conditions: " + conditionMap.toString() + ")";
        } else if (instance != null && conditionMap != null) {
            sufix = " (instance number: " + instance + ", conditions: " + conditionMap.toString() + ")";
        }
        throw new ElementNotFoundException("Unknown host '" + interfaceName
                + "' in subnet '" + subnet.getSubnetName() + "'" + sufix);
    }

    /**
     * Returns the iterator object over the hosts in this subnet with given interface name and satisfying given conditions.
     * <p/>
     * Note: statically defined hosts are returned if any match; otherwise the hosts generated by <dyn:dynamicHost> elements are returned.
     *
     * @param interfaceName interface
     * @param conditions    host matching conditions
     * @return iterator over the hosts in this subnet with given interface name and matching conditions.
     * @throws ElementNotFoundException when the generated iterator is empty
     */
    public IterableIterator<Host> getHosts(String interfaceName, ConditionVariable... conditions) throws ElementNotFoundException {
        // Here the condition map is never null, even with no conditions. Static hosts take
        // precedence, and dynamic hosts are returned only when no static host matches.
        ConditionMap conditionMap = new ConditionMap(conditions);

        // include all statically defined hosts
        IterableIterator<Host> iterator = new HostIterator(this, conditionMap, null, interfaceName);
        if (iterator.hasNext()) {
            return iterator;
        }

        // include all dynamically defined hosts
        iterator = new DynamicHostIterator(this, conditionMap, interfaceName);
        if (iterator.hasNext()) {
            return iterator;
        }

        String sufix = "";
        // The conditions are shown only when at least one was given.
        if (conditionMap != null && !conditionMap.isEmpty()) {
            sufix = " (conditions: " + conditionMap.toString() + ")";
        }
        throw new ElementNotFoundException("Unknown host '" + interfaceName
                + "' in subnet '" + subnet.getSubnetName() + "'" + sufix);
    }

    /**
     * Only static host ranges are searched, so hosts generated by dynamic entries are never found
     * by number.
     */
    public Host getHostByHostNumber(int hostNumber, ConditionVariable... conditions) throws ElementNotFoundException {
        ConditionMap conditionMap;
        if (conditions.length == 0) {
            conditionMap = null;
        } else {
            conditionMap = new ConditionMap(conditions);
        }
        HostNumbers hostNumbers = subnet.getHostNumbers();
        for (int i = 0; i < hostNumbers.getHostNumberRangeCount(); ++i) {
            HostNumberRange range = hostNumbers.getHostNumberRange(i);
            NumberRange numberRange = range.getNumberRange();

            // skip if host number not matching
            if (!(numberRange.getStart() <= hostNumber && hostNumber <= numberRange.getEnd()))
                continue;

            // skip if conditions not met
            if (!subnetResolver.checkIfConditionsAreMet(conditionMap, range.getConditionReference()))
                continue;

            Interface iface = range.getInterface();
            if (iface != null) {

                // translate the host number to the host instance#, counting down when the instance range is reversed
                InstanceRange instanceRange = iface.getInstanceRange();
                // Example: range 10..19, instance range 1..10, host 13 → shift 3 → instance 4.
                // With instance range 10..1 the result is 10 − 3 = 7.
                long shift = hostNumber - numberRange.getStart();
                return new Host(this, range, (int) (instanceRange.getStart() <= instanceRange.getEnd() ? instanceRange.getStart() + shift : instanceRange.getStart() - shift));

            } else {
                // With no interface, the instance is the 1-based position in the range. For
                // example, host 13 in range 10..19 gives 4.
                return new Host(this, range, (int) (hostNumber - numberRange.getStart() + 1));
            }
        }
        String conditionStr = conditionMap != null ? (" (conditions: " + conditionMap.toString() + ")") : "";
        throw new ElementNotFoundException("Unknown host '" + hostNumber
                + "' in subnet '" + subnet.getSubnetName() + "'" + conditionStr);
    }

    public Host getHostByHostname(String hostname, ConditionVariable... conditions) throws ElementNotFoundException {
        // On success the parsed Host and Instance values have already been written to the shared
        // concepts by hostFoundByHostname.
        Host host = getHostByHostnameWithNull(hostname, conditions);
        if (host != null) {
            return host;
        }

        ConditionMap conditionMap = conditions.length == 0 ? null : new ConditionMap(conditions);
        String conditionStr = conditionMap != null ? (" (conditions: " + conditionMap.toString() + ")") : "";
        throw new ElementNotFoundException("Unknown host '" + hostname + "' in subnet '" + subnet.getSubnetName() + "'" + conditionStr);
    }

    /* package */Host getHostByHostnameWithNull(String hostname, ConditionVariable... conditions) {
        // Static ranges come before dynamic hosts, and the first match wins. The Host is built
        // without an instance; the instance comes from the concepts parsed from the hostname.
        ConditionMap conditionMap = conditions.length == 0 ? null : new ConditionMap(conditions);
        HostNumbers hostNumbers = subnet.getHostNumbers();
        for (int i = 0; i < hostNumbers.getHostNumberRangeCount(); ++i) {
            HostNumberRange range = hostNumbers.getHostNumberRange(i);

            if (hostFoundByHostname(range.getInterface(), hostname, conditionMap, range.getConditionReference())) {
                return new Host(this, range);
            }
        }
        if (subnet.getDynamicHosts() != null) {
            DynamicHosts dynamicHosts = subnet.getDynamicHosts();
            for (int i = 0; i < dynamicHosts.getDynamicHostCount(); ++i) {
                DynamicHost dynamicHost = dynamicHosts.getDynamicHost(i);

                if (hostFoundByHostname(dynamicHost.getInterface(), hostname, conditionMap, dynamicHost.getConditionReference())) {
                    return new Host(this, dynamicHost);
                }
            }
        }
        return null;
    }

    /**
     * Checks whether the given hostname matches the hostname or alias in the given interface.
     *
     * @param iface              interface in which the hostname is searched.
     * @param hostname           hostname to search for
     * @param conditions         host matching conditions
     * @param conditionReference reference host matching conditions
     * @return true if the hostname was found in the given interface, otherwise false
     */
    private boolean hostFoundByHostname(Interface iface, String hostname, ConditionMap conditions, String conditionReference) {

        if (iface == null || iface.getHostname() == null) {
            return false;
        }

        String pattern = iface.getHostname();
        ConceptMap map = subnetResolver.parseConcepts(pattern, hostname);
        Aliases aliases = iface.getAliases();

        // Aliases are tried only when the main hostname pattern does not match, and the first
        // alias that parses is used. There is no fallback to a later alias if range or condition
        // checks then fail.
        if (map == null && aliases != null) {
            // try filtering with aliases
            for (int index = 0; index < aliases.getAliasCount(); ++index) {
                map = subnetResolver.parseConcepts(aliases.getAlias(index), hostname);
                if (map != null) {
                    break;
                }
            }
        }

        if (map != null) {

            // are concept values ok
            for (Concept key : map.keySet()) {
                // Every concept parsed from the hostname must be in its allowed range. One value
                // out of range rejects the whole match.
                if (!subnetResolver.conceptValueInRange(key.getXmlRep(), map.get(key))) {
                    return false;
                }
            }

            // are instance corresponding with instance#
            Integer instance = map.get(Concept.Instance);
            if (instance != null
                    && !Tools.inBetween(iface.getInstanceRange().getStart(), iface.getInstanceRange().getEnd(), instance)) {
                return false;
            }

            // are the conditions met - if so then host found
            if (subnetResolver.checkIfConditionsAreMet(conditions, conditionReference)) {
                // The shared concepts change only on a successful match. The old Host and Instance
                // are cleared first, so values from an earlier lookup are not kept when the
                // hostname does not set them.
                concepts.removeHostAndInstance();
                concepts.putAll(map);
                return true;
            }
        }
        return false;
    }

    public Pattern getHostPattern(String interfaceName) {

        // A null name is rejected up front instead of failing inside equals(). When no entry
        // matches, the method returns null.
        if (interfaceName == null) {
            throw new IllegalArgumentException("Interface name can not be null");
        }

        HostNumbers hostNumbers = subnet.getHostNumbers();
        for (int i = 0; i < hostNumbers.getHostNumberRangeCount(); ++i) {
            Interface iface = hostNumbers.getHostNumberRange(i).getInterface();

            // skip if interface not matching
            if (iface == null || !iface.getInterfaceName().equals(interfaceName) || iface.getHostname() == null)
                continue;

            // The first static entry with this interface name and a hostname pattern wins, and
            // dynamic hosts are searched only if none exists.
            return subnetResolver.getPatternForHostname(iface.getHostname());
        }

        // search in dynamicHosts
        if (subnet.getDynamicHosts() != null) {
            DynamicHosts dynamicHosts = subnet.getDynamicHosts();

            for (int i = 0; i < dynamicHosts.getDynamicHostCount(); ++i) {
                DynamicHost dynamicHost = dynamicHosts.getDynamicHost(i);
                Interface iface = dynamicHost.getInterface();

                // skip if interface not matching
                if (iface == null || !iface.getInterfaceName().equals(interfaceName))
                    continue;

                return subnetResolver.getPatternForHostname(iface.getHostname());
            }
        }
        return null;
    }

    public Pattern getFullyQualifiedDomainPattern(String interfaceName) {

        if (interfaceName == null) {
            throw new IllegalArgumentException("Interface name can not be null");
        }
        HostNumbers hostNumbers = subnet.getHostNumbers();
        for (int i = 0; i < hostNumbers.getHostNumberRangeCount(); ++i) {
            Interface iface = hostNumbers.getHostNumberRange(i).getInterface();

            // skip if interface not matching
            if (iface == null || !iface.getInterfaceName().equals(interfaceName) || iface.getHostname() == null)
                continue;

            // The domain name pattern is appended after a dot, so the returned pattern also has to
            // match the subnet's domain.
            return subnetResolver.getPatternForHostname(iface.getHostname() + "." + subnet.getDomainName());
        }
        // search in dynamicHosts
        if (subnet.getDynamicHosts() != null) {
            DynamicHosts dynamicHosts = subnet.getDynamicHosts();

            for (int i = 0; i < dynamicHosts.getDynamicHostCount(); ++i) {
                DynamicHost dynamicHost = dynamicHosts.getDynamicHost(i);
                Interface iface = dynamicHost.getInterface();

                // skip if interface not matching
                if (iface == null || !iface.getInterfaceName().equals(interfaceName))
                    continue;

                return subnetResolver.getPatternForHostname(iface.getHostname() + "." + subnet.getDomainName());
            }
        }
        return null;
    }

    /**
     * Returns iterator object over <b>statically defined</b> hosts in this subnet satisfying given conditions.
     *
     * @param conditions conditions that filter the hosts included in the generated iterator
     * @return iterator over <b>statically defined</b> hosts in this subnet satisfying given conditions
     */
    public IterableIterator<Host> getSubnetHosts(ConditionVariable... conditions) {
        // Passing an empty ConditionMap is not the same as getAllSubnetHosts, which passes null
        // for the conditions.
        return new HostIterator(this, new ConditionMap(conditions), null, null);
    }

    /**
     * Returns iterator object over <b>statically defined</b> hosts in this subnet satisfying given conditions and according to their dnsRegistrationType.
     *
     * @param dnsRegistrationType DNS registration type of the included hosts
     * @param conditions          conditions that filter the hosts included in the generated iterator
     * @return iterator over <b>statically defined</b> hosts in this subnet satisfying given conditions
     */
    public IterableIterator<Host> getSubnetHosts(DnsRegistrationType dnsRegistrationType, ConditionVariable... conditions) {
        return new HostIterator(this, new ConditionMap(conditions), dnsRegistrationType, null);
    }

    /**
     * Returns iterator object over all <b>statically defined</b> hosts in this subnet.
     *
     * @return the iterator object over all <b>statically defined</b> hosts in this subnet.
     */
    public IterableIterator<Host> getAllSubnetHosts() {
        return new HostIterator(this, null, null, null);
    }

    /**
     * Returns iterator object over all <b>statically defined</b> hosts in this subnet according to their dnsRegistrationType.
     *
     * @param dnsRegistrationType DNS registration type of the included hosts
     * @return iterator over <b>statically defined</b> hosts in this subnet with the given dnsRegistrationType
     */
    public IterableIterator<Host> getAllSubnetHosts(DnsRegistrationType dnsRegistrationType) {
        return new HostIterator(this, null, dnsRegistrationType, null);
    }

    /**
     * Returns iterator over dynamically defined hosts in this subnet restricted with given conditions (optional).
     *
     * @param conditions conditions that filter the hosts included in the generated iterator
     * @return iterator over dynamically defined hosts in this subnet
     */
    public IterableIterator<Host> getDynamicSubnetHosts(ConditionVariable... conditions) {
        return new DynamicHostIterator(this, new ConditionMap(conditions), null);
    }

    /**
     * Finds and returns set of of defined conditions for this subnet.
     *
     * @return set of defined conditions for this subnet
     */
    public Set<Condition> getConditons() {
        // Insertion order keeps static-range conditions before dynamic-host ones, and a condition
        // that repeats is kept once.
        Set<Condition> result = new LinkedHashSet<Condition>();
        HostNumbers numbers = subnet.getHostNumbers();

        for (int i = 0; i < numbers.getHostNumberRangeCount(); ++i) {
            HostNumberRange range = numbers.getHostNumberRange(i);

            String ref = range.getConditionReference();
            if (ref != null) {
                result.add(Condition.parse(ref));
            }
        }

        DynamicHosts hosts = subnet.getDynamicHosts();
        if (hosts != null) {
            for (int i = 0; i < hosts.getDynamicHostCount(); ++i) {
                DynamicHost dynamicHost = hosts.getDynamicHost(i);

                String ref = dynamicHost.getConditionReference();
                if (ref != null) {
                    result.add(Condition.parse(ref));
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        try {
            final Subnet otherSubnet = (Subnet) obj;
            // Two subnets are equal when prefix length and network address match. Computing the
            // address sets Host to 0 in both objects' concepts.
            return this.getPrefixLength() == otherSubnet.getPrefixLength() && this.getNetworkAddress().equals(otherSubnet.getNetworkAddress());
        } catch (MissingConceptException ex) {
            return false;
        }
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int hashCode() {
        // Uses only the prefix length, which equal subnets always share, so it stays consistent
        // with equals.
        return getPrefixLength();
    }

    public Subnet cloneSubnet() {
        // The copy shares the same generated XML object and is built without this subnet's
        // ConceptVariables.
        return new Subnet(this.getIpPlan(), getXmlSubnet());
    }

    public boolean isTSubSubnet() {
        // TSub subnets are recognised only by an exact name match against these two constants.
        return SubnetConstants.RepeaterHPDSiteSubnetTSubOnly.equals(getName()) || SubnetConstants.NMDispatchStandaloneConventionalSiteSubnetTSubOnly.equals(getName());
    }

    @Override
    protected Set<Concept> getSubnetSpecificConcepts() {
        Set<Concept> concepts = new HashSet<Concept>();
        // TSub subnets also need PrimeSite and IpSubsite values to be resolved.
        if (isTSubSubnet()) {
            // add PrimeSite and IpSubsite
            concepts.add(Concept.PrimeSite);
            concepts.add(Concept.IpSubsite);
        }
        return concepts;
    }
}
