package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.generated.DynamicHost;
import com.garnera.tnct.xmlipplan.api.generated.HostNumberRange;
import com.garnera.tnct.xmlipplan.api.generated.InstanceRange;
import com.garnera.tnct.xmlipplan.api.generated.Interface;

import java.util.ArrayList;
import java.util.List;

/**
 * The Host class abstracts the notion of host in an IP Plan. An Host instance can be created
 * throught an IpPlan instance or a Subnet instance.
 * 
 */
public class Host {
  /**
   * Stays 0 for a host without an interface that is created with a null instance.
   */
  private int instance;
  private final Subnet subnet;
  private final Interface iface;
  private final HostNumberRange range;
  private final DynamicHost dynamicHost;




  /**
   * The instance comes from the subnet's current Instance concept value, which may be null.
   */
  Host(final Subnet subnet, final HostNumberRange range) {
    this(subnet, range, subnet.getConceptMap().get(Concept.Instance));
  }




  /**
   * Constructs a static host
   * 
   * @param subnet
   *          The subnet of the host
   * @param range
   *          The range of host which contains the host
   * @param instance
   *          The instance number of the host. Can be null only if the host number range contains
   *          only one instance
   */
  Host(final Subnet subnet, final HostNumberRange range, final Integer instance) {
    this.iface = range.getInterface();
    dynamicHost = null;

    this.subnet = subnet;
    this.range = range;

    init(instance);
  }




  Host(final Subnet subnet, final DynamicHost dynamicHost) {
    this(subnet, dynamicHost, subnet.getConceptMap().get(Concept.Instance));
  }




  Host(final Subnet subnet, final DynamicHost dynamicHost, final Integer instance) {
    iface = dynamicHost.getInterface();
    this.dynamicHost = dynamicHost;

    this.subnet = subnet;
    range = null;

    init(instance);
  }




  /**
   * With an interface, a null instance is accepted only when the instance range holds a single
   * value, and that start value is used. The value must then pass Tools.inBetween on the range
   * bounds. Without an interface, a null instance leaves the field unchanged.
   */
  private void init(Integer instance) {
    if (iface != null) {
      final InstanceRange instanceRange = iface.getInstanceRange();
      if (instance == null && instanceRange.getStart() != instanceRange.getEnd()) {
        throw new IllegalArgumentException(String.format(
            "Unspecified host number - should be between %d and %d (host: '%s')", instanceRange.getStart(), instanceRange.getEnd(), iface
                .getInterfaceName()));
      }
      if (instance == null) {
        instance = (int)instanceRange.getStart();
      }
      this.instance = instance;

      if (!Tools.inBetween(instanceRange.getStart(), instanceRange.getEnd(), this.instance)) {
        throw new IllegalArgumentException(String.format("Invalid host number: %d - should be between %d and %d (host: '%s')",
            this.instance, instanceRange.getStart(), instanceRange.getEnd(), iface.getInterfaceName()));
      }
    }
    // If host is not physical then nothing's simpler than assign it the instance value...
    else if (instance != null) {
      this.instance = instance;
    }
  }




  /**
   * Gets the Subnet containing the Host.
   * 
   * @return the Subnet containing the Host
   */
  public Subnet getSubnet() {
    return subnet;
  }




  /**
   * Writes the Host and Instance concept values into the subnet's shared concept map. Every method
   * that resolves a pattern calls this first, because the resolver reads those values.
   */
  private void setHostVariables() {
    long shift = instance - 1;

    if (iface != null) {
      final InstanceRange instanceRange = iface.getInstanceRange();
      // The shift is the offset from the range start in whichever direction the range runs. For
      // example, instance range 3..1 with instance 2 gives shift 1. With a number range starting
      // at 10, Host is then 11.
      if (instanceRange.getStart() <= instanceRange.getEnd()) {
        shift = instance - instanceRange.getStart();
      }
      else {
        shift = instanceRange.getStart() - instance;
      }
    }

    if (range != null) {
      // / Add Host (logical host) variable in the resolver
      subnet.getConceptMap().add(Concept.Host, (int)(range.getNumberRange().getStart() + shift));
    }

    // / Add Instance (host number) variable in the resolver
    subnet.getConceptMap().add(Concept.Instance, instance);
  }




  /**
   * Gets the instance number of the host.
   * 
   * @return the instance number of the host
   */
  public int getInstanceNumber() {
    return instance;
  }




  /**
   * Gets the physical host number.
   * 
   * @return the physical host number
   */
  public int getNumber() {
    // Dynamic hosts have no number and report -1. Without an interface, instance 1 maps to the
    // number range start, so start 20 with instance 3 gives 22.
    if (range == null) {
      return -1;
    }
    else if (iface != null) {
      final InstanceRange instanceRange = iface.getInstanceRange();
      final long shift = instanceRange.getStart() <= instanceRange.getEnd() ? instance - instanceRange.getStart() : instanceRange.getStart() - instance;
      return (int)(range.getNumberRange().getStart() + shift);
    }
    else {
      return (int)(range.getNumberRange().getStart() + instance - 1);
    }
  }




  /**
   * Indicates if it is a static or dynamic host.
   * 
   * @return true if it is a dynamic host otherwise false
   */
  public boolean isDynamicHost() {
    return dynamicHost != null;
  }




  /**
   * Gets the DNS Registration Type.
   * 
   * @return the DNS Registration Type
   */
  public DnsRegistrationType getDnsRegistrationType() {
    // Dynamic hosts always report DynamicPool.
    if (range == null) {
      return DnsRegistrationType.DynamicPool;
    }
    else {
      return DnsRegistrationType.parse(range.getDnsRegistrationType().value());
    }
  }




  /**
   * Get the interface Name.
   * 
   * @return the interface Name
   */
  public String getInterfaceName() {
    return iface != null ? iface.getInterfaceName() : null;
  }




  /**
   * Gets the interface speed and duplex.
   * 
   * @return the interface speed and duplex
   */
  public SpeedDuplex getSpeedDuplex() {
    if (iface == null || iface.getSpeedDuplex() == null) {
      return null;
    }

    return SpeedDuplex.parse(iface.getSpeedDuplex().value());
  }




  /**
   * Gets the hostname of the interface.
   * 
   * @return the hostname of the interface
   */
  public String getHostname() {
    if (iface == null) {
      return null;
    }

    String res = iface.getHostname();
    if (res == null) {
      return null;
    }

    setHostVariables();
    return subnet.getSubnetResolver().fillWithConceptValues(iface.getHostname());
  }




  /**
   * Gets the IP address of the interface.
   * 
   * @return the IP address of the interface
   */
  public String getIp() {
    if (range == null) {
      return null;
    }

    setHostVariables();
    return subnet.getSubnetResolver().resolveIpAddress(subnet.getXmlSubnet().getIp(), false);
  }




  /**
   * Gets the list of aliases for this interface.
   * 
   * @return the list of aliases for this interface
   */
  public List<String> getAliases() {
    final List<String> result = new ArrayList<String>(1);
    if (iface == null || iface.getAliases() == null) {
      return result;
    }

    setHostVariables();
    for (String exp : iface.getAliases().getAlias()) {
      result.add(subnet.getSubnetResolver().fillWithConceptValues(exp));
    }
    return result;
  }




  /**
   * Gets the list of aliases for this interface but returns a fully qualified name.
   */
  public List<String> getFullyQualifiedAliases() {
    // getAliases builds a new list on each call, so rewriting its entries in place affects only
    // this result.
    final List<String> result = getAliases();
    final String domain = getSubnet().getDomainName();

    for (int i = 0; i < result.size(); i++) {
      result.set(i, result.get(i) + "." + domain);
    }

    return result;
  }




  /**
   * Gets the management of the interface.
   * 
   * @return the management of the interface
   */
  public ManagementType getManagementType() {
    if (iface == null || iface.getManagement() == null) {
      return null;
    }

    return ManagementType.parse(iface.getManagement().value());
  }




  /**
   * Gets the FQDN for the host i.e. its hostname + its domain name.
   * 
   * @return the FQDN for the host i.e. its hostname + its domain name
   */
  public String getFullyQualifiedDomainName() {
    final String hostname = getHostname();
    return hostname == null ? null : (hostname + "." + getSubnet().getDomainName());
  }




  /**
   * Gets the condition of the host.
   * 
   * @return the condition of the host
   */
  public Condition getCondition() {
    String conditionRef = null;
    if (range != null) {
      conditionRef = range.getConditionReference();
    }
    else if (dynamicHost != null) {
      conditionRef = dynamicHost.getConditionReference();
    }
    return conditionRef != null ? Condition.parse(conditionRef) : null;
  }




  /**
   * Tells if the interface is DSR shared.
   * 
   * @return true if the interface is DSR shared otherwise false
   */
  public boolean isDsrSharedInterface() {
    return iface != null && iface.isDsrSharedDevice();
  }




  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    final Host other = (Host)obj;
    // Comparing FQDNs resolves hostnames, which writes concept values into each subnet's concept
    // map. hashCode uses only the FQDN, so equal hosts share a hash.
    return Tools.equals(getFullyQualifiedDomainName(), other.getFullyQualifiedDomainName())
        && Tools.equals(getInterfaceName(), other.getInterfaceName())
        && Tools.equals(getInstanceNumber(), other.getInstanceNumber())
        && Tools.equals(getSpeedDuplex(), other.getSpeedDuplex());
  }




  @Override
  public String toString() {
    String interfaceName = getInterfaceName();
    if (interfaceName == null) {
      // Only a host without an interface gets this text.
      return "Reserved for Dynamic Hosts";
    }

    return interfaceName + " #" + getInstanceNumber();
  }




  @Override
  public int hashCode() {
    final String fqdn = getFullyQualifiedDomainName();
    return fqdn != null ? fqdn.hashCode() : 0;
  }
}
