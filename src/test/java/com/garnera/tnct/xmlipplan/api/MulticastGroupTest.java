/*
 * Tests the api-level multicast group lookups of IpPlan against the sample plan. The plan is
 * loaded once per class into a static field that all tests share. Groups are resolved by
 * description plus concept values, or in reverse by hostname, fully qualified domain name or IP
 * address, in which case the zone is recovered from the address. Names or addresses the plan does
 * not hold raise ElementNotFoundException, while malformed domain names raise
 * IllegalArgumentException.
 */
package com.garnera.tnct.xmlipplan.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.garnera.tnct.xmlipplan.api.exceptions.ElementNotFoundException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class MulticastGroupTest {

    /**
     * Shared by every test in the class; no test modifies it, so their order does not matter.
     */
    private static IpPlan plan;

    @BeforeClass
    public static void loadPlan() throws Exception {
        plan = new IpPlan(new File("src/main/resources/ipplan.xml"));
    }

    /**
     * Collects descriptions in iteration order, so list equality below also checks the order of
     * the groups.
     */
    private static List<String> names(Iterable<MulticastGroup> groups) {
        List<String> names = new ArrayList<String>();
        for (MulticastGroup group : groups) {
            names.add(group.getDescription());
        }
        return names;
    }

    @Test
    public void groupByNameInEitherSection() {
        // For zone 2 the audio group's second octet is the zone itself, giving 239.2.10.1.
        MulticastGroup audio = plan.getMulticastGroup("Talkgroup Audio", new ConceptVariable(Concept.Zone, 2));
        assertEquals("239.2.10.1", audio.getIp());
        assertEquals("tg-audio", audio.getHostname());
        assertEquals("mcast.z2.example.net", audio.getDomainName());
        assertEquals("tg-audio.mcast.z2.example.net", audio.getFullyQualifiedDomainName());
        assertEquals("ns1.z2.example.net", audio.getDnsMaster());
        assertEquals(DnsRegistrationType.Static, audio.getDnsRegistrationType());
        // The group index is the position of the groups section holding the group: 0 for the
        // non-TSub section, 1 for the TSub one.
        assertEquals(0, audio.getGroupIndex());

        // The TSub group's second octet is Zone+100, so zone 2 gives 102 and the address
        // 239.102.20.1.
        MulticastGroup control = plan.getMulticastGroup("TSub Control", new ConceptVariable(Concept.Zone, 2));
        assertEquals("239.102.20.1", control.getIp());
        assertEquals("tsub-ctrl.tsub.z2.example.net", control.getFullyQualifiedDomainName());
        assertEquals(DnsRegistrationType.TSubStatic, control.getDnsRegistrationType());
        assertEquals(1, control.getGroupIndex());

        try {
            // A description found in neither section fails with ElementNotFoundException, even
            // with no concept values given.
            plan.getMulticastGroup("Talkgroup Video");
            fail("unknown group");
        } catch (ElementNotFoundException expected) {
        }
    }

    @Test
    public void findsGroupsByHostnameFqdnAndIp() {
        assertEquals(1, plan.getMulticastGroupByHostname("tsub-ctrl").getGroupIndex());
        // The domain tsub.z3 fixes zone 3, so the TSub control group resolves to 239.103.20.1.
        assertEquals("239.103.20.1", plan.getMulticastGroupByHostname("tsub.z3.example.net", "tsub-ctrl").getIp());
        assertEquals("239.4.10.1", plan.getMulticastGroupByFullyQualifiedDomainName("tg-audio.mcast.z4.example.net").getIp());

        // Working backwards, second octet 105 minus 100 gives zone 5, which is why the domain
        // comes back as tsub.z5.
        MulticastGroup byIp = plan.getMulticastGroupByIp("239.105.20.1");
        assertEquals("TSub Control", byIp.getDescription());
        assertEquals("tsub.z5.example.net", byIp.getDomainName());
        assertEquals("mcast.z6.example.net", plan.getMulticastGroupByIp("239.6.10.1").getDomainName());

        // The first address has an unknown last octet. The other two would mean zone 8 for the
        // audio and TSub groups, a zone these lookups reject.
        for (String ip : new String[] { "239.6.10.2", "239.8.10.1", "239.108.20.1" }) {
            try {
                plan.getMulticastGroupByIp(ip);
                fail("no group at " + ip);
            } catch (ElementNotFoundException expected) {
            }
        }
        try {
            plan.getMulticastGroupByHostname("tg-video");
            fail("unknown hostname");
        } catch (ElementNotFoundException expected) {
        }
        // A hostname under the other section's domain, or a bare hostname with no domain, is
        // rejected as an invalid argument rather than reported as not found.
        for (String fqdn : new String[] { "tg-audio.tsub.z1.example.net", "tg-audio" }) {
            try {
                plan.getMulticastGroupByFullyQualifiedDomainName(fqdn);
                fail("invalid domain " + fqdn);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void iteratesTSubAndNonTSubGroups() {
        // false selects the groups outside the TSub section and true selects those inside it; each
        // section has exactly one group here.
        assertEquals(Arrays.asList("Talkgroup Audio"), names(plan.getMulticastGroups(false)));
        assertEquals(Arrays.asList("TSub Control"), names(plan.getMulticastGroups(true)));
    }
}
