/*
 * Tests host lookups against an IP plan built from the bundled XML resource. Hosts are found by
 * IP, fully qualified name or alias, hostname, host number, and name with instance, both across
 * the whole plan and within one subnet. One plan is loaded before any test runs and is shared by
 * most of them. The helpers fetch the zone 1 core subnet, turn hosts into their display names, and
 * expect a not-found failure. Discovery arguments narrow which subnets are searched, and
 * ConditionVariable arguments admit or exclude hosts that carry a condition.
 */
package com.garnera.tnct.xmlipplan.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garnera.tnct.xmlipplan.api.exceptions.ElementNotFoundException;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class HostTest {

    /**
     * Passed to lookups to admit hosts under the Zcp condition; NO_ZCP below gives the same
     * condition as false, which excludes them.
     */
    private static final ConditionVariable ZCP = new ConditionVariable(Condition.Zcp, true);
    private static final ConditionVariable NO_ZCP = new ConditionVariable(Condition.Zcp, false);
    /**
     * Set once in loadPlan and only read afterwards. The test that edits the XML builds its own
     * plan, so this one stays as loaded.
     */
    private static IpPlan plan;

    @BeforeClass
    public static void loadPlan() throws Exception {
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        plan = new IpPlan(new File("src/main/resources/ipplan.xml"));
    }

    private static Subnet core() {
        return plan.getSubnet("Zone Core Subnet", new ConceptVariable(Concept.Zone, 1));
    }

    /**
     * Keeps iteration order, so list comparisons also check the order in which hosts are returned.
     */
    private static List<String> names(Iterable<Host> hosts) {
        List<String> names = new ArrayList<String>();
        for (Host host : hosts) {
            names.add(host.toString());
        }
        return names;
    }

    /**
     * Passes only if the lookup throws ElementNotFoundException. A normal return fails with
     * "found", and any other exception propagates and fails the test.
     */
    private static void assertNotFound(Runnable lookup) {
        try {
            lookup.run();
            fail("found");
        } catch (ElementNotFoundException expected) {
        }
    }

    @Test
    public void findsHostsByIp() {
        List<Host> hosts = plan.getListOfHostsByIp("10.12.1.20");
        assertEquals(Arrays.asList("Core Switch #4"), names(hosts));
        assertEquals("sw04.zone12.example.net", hosts.get(0).getFullyQualifiedDomainName());

        Host radio = plan.getHostByIp("10.121.22.13");
        assertEquals("Base Radio #3", radio.toString());
        assertEquals("br03.site021.z6.example.net", radio.getFullyQualifiedDomainName());

        // The same address resolves under BackupZoneCore discovery but not under PrimaryZoneCore.
        assertEquals("Backup Gateway #1", plan.getHostByIp("10.12.1.2", Discovery.BackupZoneCore).toString());
        assertNotFound(() -> plan.getHostByIp("10.12.1.2", Discovery.PrimaryZoneCore));
        assertNotFound(() -> plan.getListOfHostsByIp("10.12.1.250"));
        try {
            // Three octets are a malformed address, which raises IllegalArgumentException rather
            // than not-found.
            plan.getListOfHostsByIp("10.12.1");
            fail("invalid ip");
        } catch (IllegalArgumentException expected) {
        }

        // A range without an interface counts its hosts from 1
        Host reserved = plan.getListOfHostsByIp("10.12.1.150").get(0);
        assertEquals("Reserved for Dynamic Hosts", reserved.toString());
        // Instance 51 at host number 150 puts the range's first host at 100, since 150 - 100 + 1 =
        // 51; getHostByHostNumber(100) in hostsInASubnet returns this entry too.
        assertEquals(51, reserved.getInstanceNumber());
        assertEquals(150, reserved.getNumber());
        assertEquals("10.12.1.150", reserved.getIp());
        assertEquals(DnsRegistrationType.DynamicPool, reserved.getDnsRegistrationType());
        assertNull(reserved.getHostname());
    }

    @Test
    public void hostsUnderAConditionAreFoundOnlyWhenItHolds() {
        // No conditions given: nothing is filtered
        assertEquals("Zone Controller #2", plan.getHostByIp("10.12.1.31").toString());
        // A true Zcp condition also admits the controller.
        assertEquals("Zone Controller #2", plan.getListOfHostsByIp("10.12.1.31", ZCP).get(0).toString());
        assertEquals("Zone Controller #1", plan.getHostByIp("10.12.1.30", Discovery.PrimaryZoneCore, ZCP).toString());
        // Both a false Zcp and an unrelated KCoreOnly condition exclude the host, and the error
        // message echoes the given condition as {name=value}.
        for (ConditionVariable condition : new ConditionVariable[] { NO_ZCP, new ConditionVariable(Condition.KCoreOnly, true) }) {
            try {
                plan.getListOfHostsByIp("10.12.1.30", condition);
                fail("condition not met");
            } catch (ElementNotFoundException expected) {
                assertTrue(expected.getMessage(), expected.getMessage().contains("(conditions: {" + condition.getCondition() + "=" + condition.getValue() + "})"));
            }
        }
        assertNotFound(() -> plan.getHostByIp("10.12.1.30", NO_ZCP));
        assertNotFound(() -> core().getHost("Zone Controller", 1, NO_ZCP));
        assertNotFound(() -> core().getHostByHostNumber(30, NO_ZCP));
        assertEquals("Zone Controller #1", core().getHostByHostNumber(30, ZCP).toString());
        assertEquals("Zone Controller #2", core().getHostByHostname("zc02", ZCP).toString());
        // getHosts with no condition arguments throws below, while the plan-level getHostByIp
        // without conditions found a controller above.
        assertEquals(Arrays.asList("Zone Controller #1", "Zone Controller #2"), names(core().getHosts("Zone Controller", ZCP)));
        assertNotFound(() -> core().getHosts("Zone Controller"));
        assertNotFound(() -> plan.getHostByFullyQualifiedDomainName("zc01.zone11.example.net", NO_ZCP));
    }

    @Test
    public void findsHostsByNameAndAlias() {
        List<Host> byFqdn = plan.getListOfHostsByFullyQualifiedDomainName("gw.zone13.example.net");
        assertEquals(Arrays.asList("Core Gateway #1"), names(byFqdn));
        assertEquals("10.13.1.1", byFqdn.get(0).getIp());

        Host byAlias = plan.getHostByFullyQualifiedDomainName("router.zone13.example.net");
        // An alias name resolves to the same Host object as the primary name, compared with
        // equals.
        assertEquals(byFqdn.get(0), byAlias);
        assertEquals("10.13.1.1", byAlias.getIp());
        Host server = plan.getHostByFullyQualifiedDomainName("app03.zone13.example.net", Discovery.PrimaryZoneCore);
        assertEquals("Core Server #3", server.toString());
        assertEquals("10.13.1.12", server.getIp());
        // A host found through an alias still reports its primary name.
        assertEquals("srv03.zone13.example.net", server.getFullyQualifiedDomainName());

        // The domain comes first and the bare hostname second.
        assertEquals("10.13.1.11", plan.getListOfHostsByHostname("zone13.example.net", "srv02").get(0).getIp());
        assertEquals("10.13.1.2", plan.getHostByHostname("backup.zone13.example.net", "gw", Discovery.BackupZoneCore).getIp());
        // With no discovery given, the backup domain is still searched; only PrimaryZoneCore
        // excludes it.
        assertEquals("10.13.1.2", plan.getHostByHostname("backup.zone13.example.net", "gw").getIp());
        assertEquals("10.105.19.1", plan.getHostByFullyQualifiedDomainName("rtr.site005.z3.example.net", Discovery.RfSite).getIp());

        assertNotFound(() -> plan.getHostByHostname("backup.zone13.example.net", "gw", Discovery.PrimaryZoneCore));
        assertNotFound(() -> plan.getListOfHostsByFullyQualifiedDomainName("srv05.zone13.example.net"));
        assertNotFound(() -> plan.getListOfHostsByFullyQualifiedDomainName("gw.zone18.example.net"));
        try {
            // A name with no domain part is rejected as an argument error, not as not-found.
            plan.getListOfHostsByFullyQualifiedDomainName("gw");
            fail("no domain");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void hostsInASubnet() {
        Subnet core = core();
        assertEquals("10.11.1.1", core.getHost("Core Gateway").getIp());
        assertEquals("10.11.1.12", core.getHost("Core Server", 3).getIp());
        assertEquals("10.11.1.22", core.getHost("Core Switch", 2).getIp());
        assertEquals("app02", core.getHostByHostname("app02").getAliases().get(0));
        try {
            // Core Server has several instances, so omitting the number is an error, while
            // single-instance Core Gateway resolves above.
            core.getHost("Core Server");
            fail("instance missing");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Unspecified host number"));
        }
        assertNotFound(() -> core().getHost("Core Server", 5));
        assertNotFound(() -> core().getHost("Printer"));
        assertNotFound(() -> core().getHostByHostname("srv05"));

        // A dynamic host has a name and domain but no address, and its host number is -1.
        Host client = core.getHost("Client", 2);
        assertTrue(client.isDynamicHost());
        assertEquals("client02.zone11.example.net", client.getFullyQualifiedDomainName());
        assertNull(client.getIp());
        assertEquals(-1, client.getNumber());
        assertEquals(Arrays.asList("Client #1", "Client #2", "Client #3"), names(core.getHosts("Client")));
        assertEquals(Arrays.asList("Core Server #1", "Core Server #2", "Core Server #3", "Core Server #4"),
                names(core.getHosts("Core Server")));

        // Core Server #2 at 11 and #3 at 12 put #1 at 10. Number 50 lies in no range.
        assertEquals("Core Server #2", core.getHostByHostNumber(11).toString());
        assertEquals("Reserved for Dynamic Hosts", core.getHostByHostNumber(100).toString());
        assertNotFound(() -> core().getHostByHostNumber(50));

        // Host patterns accept other instance digits such as 42 or 07. An unknown host name gives
        // null rather than an exception.
        assertTrue(core.getHostPattern("Core Server").matcher("srv42").matches());
        assertTrue(core.getHostPattern("Client").matcher("client07").matches());
        assertNull(core.getHostPattern("Printer"));
        // The zone part matches another zone number, but not a zone with no digits.
        assertTrue(core.getFullyQualifiedDomainPattern("Core Gateway").matcher("gw.zone17.example.net").matches());
        assertFalse(core.getFullyQualifiedDomainPattern("Core Gateway").matcher("gw.zone.example.net").matches());
        assertEquals(Arrays.asList(Condition.Zcp), new ArrayList<Condition>(core.getConditons()));
    }

    @Test
    public void reversedInstanceRangeCountsDown() {
        Subnet core = core();
        List<String> ips = new ArrayList<String>();
        for (Host host : core.getHosts("Core Switch")) {
            ips.add(host.getInstanceNumber() + " " + host.getNumber() + " " + host.getIp());
            assertEquals(host.getIp(), core.getHostByHostNumber(host.getNumber()).getIp());
        }
        // The range runs in reverse: number 20 is instance 4, 21 is instance 3, and 23 is instance
        // 1. The loop also checks that each number looks back up to the same address.
        assertEquals(Arrays.asList("4 20 10.11.1.20", "3 21 10.11.1.21", "2 22 10.11.1.22", "1 23 10.11.1.23"), ips);
        assertEquals(4, core.getHostByHostNumber(20).getInstanceNumber());
        assertEquals(20, plan.getHostByIp("10.11.1.20").getNumber());
        assertEquals(12, core.getHost("Core Server", 3).getNumber());
    }

    @Test
    public void iteratesTheHostsOfASubnet() {
        Subnet core = core();
        // With no conditions applied, all 111 hosts are returned.
        assertEquals(111, names(core.getAllSubnetHosts()).size());
        // Conditions given, even none: hosts under a condition need it true
        assertEquals(109, names(core.getSubnetHosts()).size());
        // The 2-host gap from 111 to 109 is the two Zone Controllers, which a true Zcp restores.
        assertEquals(111, names(core.getSubnetHosts(ZCP)).size());
        assertEquals(Arrays.asList("Zone Controller #1", "Zone Controller #2"),
                names(core.getSubnetHosts(DnsRegistrationType.DynamicReserved, ZCP)));
        // Without the Zcp condition the DynamicReserved filter finds nothing, because its only
        // matches are the conditioned controllers.
        assertEquals(Arrays.asList(), names(core.getSubnetHosts(DnsRegistrationType.DynamicReserved)));
        assertEquals(9, names(core.getAllSubnetHosts(DnsRegistrationType.Static)).size());
        assertEquals(Arrays.asList("Client #1", "Client #2", "Client #3"), names(core.getDynamicSubnetHosts()));
    }

    @Test
    public void dynamicHostsWithoutAnInterfaceAreReservedEntries() throws Exception {
        // Inserts an empty dynamic-host at the start and at the end of the dynamic-hosts block, so
        // reserved entries surround the clients.
        String xml = new String(Files.readAllBytes(Paths.get("src/main/resources/ipplan.xml")), StandardCharsets.UTF_8)
                .replace("<dynamic-hosts>", "<dynamic-hosts><dynamic-host/>").replace("</dynamic-hosts>", "<dynamic-host/></dynamic-hosts>");
        Subnet core = new IpPlan(new StringReader(xml)).getSubnet("Zone Core Subnet", new ConceptVariable(Concept.Zone, 1));
        // Interface-less entries keep their place in the dynamic list but are skipped by name
        // lookups.
        assertEquals(Arrays.asList("Reserved for Dynamic Hosts", "Client #1", "Client #2", "Client #3", "Reserved for Dynamic Hosts"),
                names(core.getDynamicSubnetHosts()));
        assertEquals(Arrays.asList("Client #1", "Client #2", "Client #3"), names(core.getHosts("Client")));
        assertEquals("client02.zone11.example.net", core.getHost("Client", 2).getFullyQualifiedDomainName());
        assertNotFound(() -> core.getHost("Printer"));
    }

    @Test
    public void hostDetails() {
        Host gateway = core().getHost("Core Gateway");
        assertEquals("gw", gateway.getHostname());
        assertEquals(Arrays.asList("router", "gateway"), gateway.getAliases());
        assertEquals(Arrays.asList("router.zone11.example.net", "gateway.zone11.example.net"), gateway.getFullyQualifiedAliases());
        assertEquals(1, gateway.getInstanceNumber());
        assertEquals(1, gateway.getNumber());
        assertEquals(DnsRegistrationType.Static, gateway.getDnsRegistrationType());
        assertEquals(SpeedDuplex.HundredFull, gateway.getSpeedDuplex());
        assertEquals(ManagementType.FM_CM, gateway.getManagementType());
        assertNull(gateway.getCondition());
        assertTrue(gateway.isDsrSharedInterface());
        assertFalse(gateway.isDynamicHost());

        // A host without optional data gets an empty alias list, null speed and management, and
        // false for DSR sharing.
        Host controller = core().getHost("Zone Controller", 2);
        assertEquals(Condition.Zcp, controller.getCondition());
        assertEquals(DnsRegistrationType.DynamicReserved, controller.getDnsRegistrationType());
        assertEquals(Arrays.asList(), controller.getAliases());
        assertNull(controller.getSpeedDuplex());
        assertNull(controller.getManagementType());
        assertFalse(controller.isDsrSharedInterface());
        // The base radio at this address carries TSubStatic registration.
        assertEquals(DnsRegistrationType.TSubStatic, plan.getHostByIp("10.121.22.13").getDnsRegistrationType());
    }
}
