/*
 * Wraps one generated multicast group and resolves its IP address, domain name and DNS master by
 * filling pattern text with concept values through the inherited subnet resolver. The isTSub flag
 * picks which group collection supplies the pattern variables, domain pattern and DNS master
 * reference: index 1 when set, 0 otherwise. Equality and hash code both rest on the fully
 * qualified domain name.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.generated.MulticastGroups;

import java.util.HashSet;
import java.util.Set;

/**
 * Class representation of an IpPlan multicast group.
 */
public class MulticastGroup extends AbstractSubnet {

  private final com.garnera.tnct.xmlipplan.api.generated.MulticastGroup multicastGroup;
  private boolean isTSub;
  private final int groupIndex;




  MulticastGroup(IpPlan ipPlan, final com.garnera.tnct.xmlipplan.api.generated.MulticastGroup multicastGroup, final boolean isTSub,
      final ConceptVariable... variables) {
    // Pattern variables come from the collection chosen by isTSub. The null argument and the
    // trailing concept variables are passed on to AbstractSubnet.
    super(ipPlan, ipPlan.getXmlIpPlan().getMulticastGroupsAll().getMulticastGroups(isTSub ? 1 : 0).getPatternVariables(), null,
        variables);
    this.isTSub = isTSub;
    this.multicastGroup = multicastGroup;
    groupIndex = isTSub ? 1 : 0;
  }




  com.garnera.tnct.xmlipplan.api.generated.MulticastGroup getXmlMulticastGroup() {
    return multicastGroup;
  }




  public String getDescription() {
    return multicastGroup.getGroupName();
  }




  public String getIp() {
    return subnetResolver.resolveIpAddress(multicastGroup.getIp(), false);
  }




  public String getHostname() {
    return multicastGroup.getHostname();
  }




  public String getDomainName() {
    String domainPattern = ipPlan.getXmlIpPlan().getMulticastGroupsAll().getMulticastGroups(groupIndex).getDomainName();
    return subnetResolver.fillWithConceptValues(domainPattern);
  }




  public String getFullyQualifiedDomainName() {
    // The hostname is used as stored, without concept filling. Only the domain part is resolved.
    return getHostname() + "." + getDomainName();
  }




  public String getDnsMaster() {
    final com.garnera.tnct.xmlipplan.api.generated.IpPlan xmlIpPlan = ipPlan.getXmlIpPlan();
    final MulticastGroups multicastGroups = xmlIpPlan.getMulticastGroupsAll().getMulticastGroups(groupIndex);
    // The DNS master reference is filled with the plan-wide DNS master pattern variables passed
    // alongside it.
    return subnetResolver.fillWithConceptValues(multicastGroups.getDnsMasterReference(), xmlIpPlan.getDnsMasters()
        .getPatternVariables());
  }




  public DnsRegistrationType getDnsRegistrationType() {
    return DnsRegistrationType.parse(multicastGroup.getDnsRegistrationType().value());
  }




  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    final MulticastGroup other = (MulticastGroup)obj;
    // Groups are equal when their fully qualified domain names match. hashCode hashes the same
    // value, so the two stay consistent.
    return getFullyQualifiedDomainName().equals(other.getFullyQualifiedDomainName());
  }




  @Override
  public String toString() {
    return getDescription();
  }




  @Override
  public int hashCode() {
    return getFullyQualifiedDomainName().hashCode();
  }




  public MulticastGroup cloneMulticastGroup() {
    // The copy gets the same plan, XML group and flag, but no concept variables are passed to it.
    return new MulticastGroup(getIpPlan(), getXmlMulticastGroup(), isTSub);
  }




  @Override
  protected Set<Concept> getSubnetSpecificConcepts() {
    // A new empty set on each call, because multicast groups add no concepts of their own.
    return new HashSet<Concept>();
  }




  public int getGroupIndex() {
    return groupIndex;
  }
}
