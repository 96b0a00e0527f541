/*
 * Tests the api Subnet view of the sample plan. Each subnet is built from its name plus concept
 * values, and the address, mask, domain, VLAN and DNS master are derived from it. Reverse lookups
 * by IP, VLAN id, VLAN name and domain name recover the concept values, and the tests also cover
 * the errors for bad, missing or repeated concepts. One plan, loaded from PLAN in @BeforeClass, is
 * shared by all tests and compared by equals with plans loaded from a stream, a reader and a
 * classpath resource. The zone octet, shifted by 10, and the binary third octet of the site subnet
 * drive most of the worked values.
 */
package com.garnera.tnct.xmlipplan.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garnera.tnct.xmlipplan.api.exceptions.ElementNotFoundException;
import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;
import com.garnera.tnct.xmlipplan.api.exceptions.MissingConceptException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SubnetTest {

    /**
     * The path is relative to the working directory. The classpath load below uses just
     * "ipplan.xml", so the same file must also be on the classpath.
     */
    private static final String PLAN = "src/main/resources/ipplan.xml";
    private static IpPlan plan;

    @BeforeClass
    public static void loadPlan() throws Exception {
        plan = new IpPlan(new File(PLAN));
    }

    private static ConceptVariable zone(int value) {
        return new ConceptVariable(Concept.Zone, value);
    }

    private static ConceptVariable site(int value) {
        return new ConceptVariable(Concept.Site, value);
    }

    /**
     * Keeps iteration order, so the list comparisons also check the order of the subnets.
     */
    private static List<String> names(Iterable<Subnet> subnets) {
        List<String> names = new ArrayList<String>();
        for (Subnet subnet : subnets) {
            names.add(subnet.getName());
        }
        return names;
    }

    @Test
    public void loadsFromFileStreamReaderAndClasspath() throws Exception {
        for (IpPlan loaded : Arrays.asList(new IpPlan(new FileInputStream(PLAN)), new IpPlan(new FileReader(PLAN)),
                new IpPlan("ipplan.xml"))) {
            // Plans loaded separately compare equal, so IpPlan equality depends on the loaded
            // content rather than on identity.
            assertEquals(plan, loaded);
            assertEquals("2026-08-01", loaded.getLastRevision());
            assertEquals(3, names(loaded.getSubnets()).size());
        }
    }

    @Test(expected = InvalidXmlDataException.class)
    public void unreadableDocumentIsInvalidXmlData() {
        // The version element is never closed, so parsing fails. The error surfaces as the
        // unchecked InvalidXmlDataException, since the test method declares no checked exceptions.
        new IpPlan(new StringReader("<ip-plan><version>1.0</ip-plan>"));
    }

    @Test
    public void subnetByNameIsComputedFromTheConceptValues() {
        // Zone 3, site 5: the second octet is Site+100 = 105, and the third is "0001ZZZZ" with
        // ZZZZ = 0011 (zone 3), giving 00010011 = 19. The host is 0 for the network address, so
        // the result is 10.105.19.0. The domain pads the site to three digits.
        Subnet site = plan.getSubnet("RF Site Subnet", zone(3), site(5));
        assertEquals("10.105.19.0", site.getNetworkAddress());
        assertEquals("10.105.19.255", site.getBroadcast());
        assertEquals("255.255.255.0", site.getMask());
        assertEquals(24, site.getPrefixLength());
        assertEquals("site005.z3.example.net", site.getDomainName());
        // The pattern generalises the domain over every site and zone value, not just the ones
        // this subnet was built with.
        assertTrue(site.getDomainNamePattern().matcher("site021.z7.example.net").matches());
        assertEquals(200, site.getVlanId());
        assertEquals("SITE5_Z3", site.getVlanName());
        assertEquals("ns1.z3.example.net", site.getDnsMaster());
        assertEquals(Arrays.asList(Discovery.RfSite, Discovery.IpMultisiteSubsystemRemoteSite), site.getDiscoveryTypes());
        assertEquals(Arrays.asList(Concept.Zone, Concept.Site), site.getRequiredConcepts());

        // An octet whose concept is missing is taken as 0 in the aggregated address only
        assertEquals("10.0.19.0", plan.getSubnet("RF Site Subnet", zone(3)).getAggregatedNetworkAddress());

        Subnet core = plan.getSubnet("Zone Core Subnet", zone(2));
        assertEquals("10.12.1.0", core.getNetworkAddress());
        assertEquals("zone12.example.net", core.getDomainName());
        assertEquals("CORE12", core.getVlanName());
        assertEquals(Arrays.asList(Concept.Zone), core.getRequiredConcepts());
        Subnet backup = plan.getSubnet("Zone Backup Subnet", zone(2));
        // A subnet without a VLAN reports id 0, and a null VLAN name and DNS master.
        assertEquals(0, backup.getVlanId());
        assertEquals(null, backup.getVlanName());
        assertEquals(null, backup.getDnsMaster());
    }

    @Test
    public void conceptRangesWalkUpToTheBaseConcept() {
        // Zone Core uses only 'Zone Octet #', which has no range of its own
        List<Range> zones = plan.getSubnet("Zone Core Subnet").getConceptRanges(Concept.Zone);
        assertEquals(1, zones.size());
        assertEquals(1, zones.get(0).getStart());
        assertEquals(7, zones.get(0).getEnd());

        // Sites come from two ranges, 1–15 and 20–29: 15 + 10 = 25 values, so index 14 is 15 and
        // index 15 jumps to 20.
        List<Integer> sites = Tools.toList(plan.getSubnet("RF Site Subnet").getConceptValues(Concept.Site));
        assertEquals(25, sites.size());
        assertEquals(Integer.valueOf(15), sites.get(14));
        assertEquals(Integer.valueOf(20), sites.get(15));
        assertEquals(Integer.valueOf(29), sites.get(24));
    }

    @Test
    public void conceptAndNameErrors() {
        try {
            // Zone 8 lies above the zone range 1–7, and the error message says so.
            plan.getSubnet("RF Site Subnet", zone(8));
            fail("zone out of range");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("out of the valid range"));
        }
        try {
            // Site 16 falls in the gap between the two site ranges, so it is rejected even though
            // it lies between their ends.
            plan.getSubnet("RF Site Subnet", site(16));
            fail("site between its ranges");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // A missing site is not caught by getSubnet. It surfaces only when a derived value
            // such as the domain name needs it, and the exception names the concept.
            plan.getSubnet("RF Site Subnet", zone(1)).getDomainName();
            fail("site missing");
        } catch (MissingConceptException expected) {
            assertEquals(Concept.Site, expected.getConcept());
        }
        try {
            // Giving the same concept twice is rejected, even when the two values are each valid.
            plan.getSubnet("Zone Core Subnet", zone(1), zone(2));
            fail("zone redefined");
        } catch (IllegalArgumentException expected) {
        }
        try {
            plan.getSubnet("No Such Subnet");
            fail("unknown subnet");
        } catch (ElementNotFoundException expected) {
        }
    }

    @Test
    public void findsSubnetsByIpReadingConstantArithmeticAndBinaryOctets() {
        // Worked backwards: 121 − 100 gives site 21, and 22 = 0001 0110 matches the constant 0001
        // with zone 0110 = 6. The host is 40.
        List<Subnet> found = plan.getListOfSubnetsByIp("10.121.22.40");
        assertEquals(Arrays.asList("RF Site Subnet"), names(found));
        assertEquals(new HashSet<ConceptVariable>(Arrays.asList(new ConceptVariable(Concept.Site, 21),
                new ConceptVariable(Concept.Zone, 6), new ConceptVariable(Concept.Host, 40))), found.get(0).getConceptVariables());
        assertEquals("site021.z6.example.net", found.get(0).getDomainName());
        // The subnet found by IP also holds Host 40, yet equals one built from zone and site
        // alone, so subnet equality does not depend on the host value.
        assertEquals(plan.getSubnet("RF Site Subnet", zone(6), site(21)), found.get(0));

        List<Subnet> shared = plan.getListOfSubnetsByIp("10.14.1.250");
        assertEquals(Arrays.asList("Zone Core Subnet", "Zone Backup Subnet"), names(shared));
        assertEquals("zone14.example.net", shared.get(0).getDomainName());
        assertEquals("10.14.1.0", shared.get(1).getNetworkAddress());
        assertEquals("Zone Core Subnet", plan.getSubnetByIp("10.14.1.250").getName());

        // Each address fails one octet: the constant 10; the constant third octet 1; zone 8; site
        // 16, which is in the range gap; and 38 = 0010 0110, whose high bits are not 0001.
        for (String ip : new String[] { "11.14.1.1", "10.14.2.1", "10.18.1.1", "10.116.22.1", "10.121.38.1" }) {
            try {
                plan.getListOfSubnetsByIp(ip);
                fail("no subnet for " + ip);
            } catch (ElementNotFoundException expected) {
            }
        }
        // Malformed input — three octets, a value above 255, a non-numeric octet, or null — raises
        // IllegalArgumentException rather than not-found.
        for (String ip : new String[] { "10.14.1", "10.14.1.256", "10.14.one.1", null }) {
            try {
                plan.getListOfSubnetsByIp(ip);
                fail("invalid ip " + ip);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void discoveryPicksAmongTheSubnetsOfAnIp() {
        // The discovery type picks between the two subnets that share the address.
        assertEquals("Zone Backup Subnet", plan.getSubnetByIp("10.14.1.250", Discovery.BackupZoneCore).getName());
        assertEquals("Zone Core Subnet", plan.getSubnetByIp("10.14.1.250", Discovery.PrimaryZoneCore).getName());
        // Neither a discovery the two subnets lack nor a null discovery matches, and both cases
        // end in ElementNotFoundException.
        for (Discovery discovery : new Discovery[] { Discovery.RfSite, null }) {
            try {
                plan.getSubnetByIp("10.14.1.250", discovery);
                fail("no subnet with discovery " + discovery);
            } catch (ElementNotFoundException expected) {
            }
        }

        assertEquals(Arrays.asList("Zone Core Subnet", "Zone Backup Subnet", "RF Site Subnet"), names(plan.getSubnets()));
        assertEquals(Arrays.asList("RF Site Subnet"), names(plan.getSubnets(Discovery.IpMultisiteSubsystemRemoteSite)));
        // A discovery with no subnets gives an empty list, not an exception, unlike the
        // single-subnet lookups.
        assertEquals(Arrays.asList(), names(plan.getSubnets(Discovery.ConsoleSite)));
    }

    @Test
    public void findsSubnetsByVlanAndDomainName() {
        assertEquals("RF Site Subnet", plan.getSubnetByVlanId(200).getName());
        // SITE7_Z2 means site 7, zone 2: 7 + 100 = 107 and 0001 0010 = 18, so the network is
        // 10.107.18.0.
        Subnet byVlanName = plan.getSubnetByVlanName("SITE7_Z2");
        assertEquals("RF Site Subnet", byVlanName.getName());
        assertEquals("10.107.18.0", byVlanName.getNetworkAddress());

        List<Subnet> byDomain = plan.getSubnetsByDomainName("site027.z4.example.net");
        assertEquals(Arrays.asList("RF Site Subnet"), names(byDomain));
        assertEquals("SITE27_Z4", byDomain.get(0).getVlanName());
        // Site 16 lies in the range gap, so the domain lookup returns an empty list instead of
        // throwing.
        assertEquals(Arrays.asList(), names(plan.getSubnetsByDomainName("site016.z4.example.net")));

        // VLAN id 0 is not found, even though the backup subnet reports 0, because 0 means the
        // subnet has no VLAN.
        for (int vlanId : new int[] { 0, 999 }) {
            try {
                plan.getSubnetByVlanId(vlanId);
                fail("no subnet with VLAN " + vlanId);
            } catch (ElementNotFoundException expected) {
            }
        }
        // A partial name, a name matching no pattern, and null all end in not-found.
        for (String vlanName : new String[] { "SITE7", "OTHER", null }) {
            try {
                plan.getSubnetByVlanName(vlanName);
                fail("no subnet with VLAN " + vlanName);
            } catch (ElementNotFoundException expected) {
            }
        }
    }

    @Test
    public void namesWrittenWithAShiftedConceptReadBack() {
        // 'Zone Octet #' is the zone + 10: zone 1 is written as 11 and must read back as zone 1
        for (int zone = 1; zone <= 7; zone++) {
            Subnet core = plan.getSubnet("Zone Core Subnet", zone(zone));
            // A name derived from zone values must round-trip back to the same subnet and the same
            // address.
            List<Subnet> byDomain = plan.getSubnetsByDomainName(core.getDomainName());
            assertEquals(Arrays.asList("Zone Core Subnet"), names(byDomain));
            assertEquals(core.getNetworkAddress(), byDomain.get(0).getNetworkAddress());
            assertEquals(core, plan.getSubnetByVlanName(core.getVlanName()));
        }
        // zone 8 would be written as 18, out of the zone range
        assertEquals(Arrays.asList(), names(plan.getSubnetsByDomainName("zone18.example.net")));
        // zone1 would read back as 1 − 10 = −9, below the zone range, so nothing matches.
        assertEquals(Arrays.asList(), names(plan.getSubnetsByDomainName("zone1.example.net")));
    }
}
