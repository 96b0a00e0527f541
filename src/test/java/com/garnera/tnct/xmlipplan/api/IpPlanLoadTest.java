/*
 * Loads the sample plan file through the api IpPlan and checks the generated binding tree from
 * getXmlIpPlan section by section: system variables, system concepts, DNS masters, subnets with
 * their octet patterns and host number ranges, and multicast groups. No concept values are
 * supplied, so placeholders such as {Zone} and expressions such as "Site+100" come back exactly as
 * written in the XML. The indexed getters take positions in document order, so reordering elements
 * in the sample file breaks these assertions even when the content is unchanged.
 */
package com.garnera.tnct.xmlipplan.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnera.tnct.xmlipplan.api.generated.HostNumberRange;
import com.garnera.tnct.xmlipplan.api.generated.Interface;
import com.garnera.tnct.xmlipplan.api.generated.SystemConcept;
import com.garnera.tnct.xmlipplan.api.generated.Variable;
import com.garnera.tnct.xmlipplan.api.generated.types.DnsRegistrationTypeType;
import com.garnera.tnct.xmlipplan.api.generated.types.FormatType;
import com.garnera.tnct.xmlipplan.api.generated.types.ManagementType;
import com.garnera.tnct.xmlipplan.api.generated.types.SpeedDuplexType;

import java.io.File;

import org.junit.Test;

public class IpPlanLoadTest {

    @Test
    public void everySectionOfTheSamplePlanArrives() throws Exception {
        // The relative path resolves against the working directory, so the test must run from the
        // project root.
        IpPlan plan = new IpPlan(new File("src/main/resources/ipplan.xml"));
        assertEquals("1.0", plan.getVersion());

        // Fully qualified because the generated IpPlan shares its simple name with the api IpPlan
        // in this package.
        com.garnera.tnct.xmlipplan.api.generated.IpPlan xml = plan.getXmlIpPlan();
        assertEquals(7, xml.getSystemVariables().getVariableCount());
        // Index 1 is the second variable. Its name ZZZZ reappears as the low four bits of the site
        // subnet's third octet pattern "0001ZZZZ", checked below.
        Variable binary = xml.getSystemVariables().getVariable(1);
        assertEquals("ZZZZ", binary.getName());
        assertEquals("Zone #", binary.getConceptReference());
        assertEquals(FormatType.BINARY, binary.getFormat());

        assertEquals(5, xml.getSystemConcepts().getSystemConceptCount());
        SystemConcept shifted = xml.getSystemConcepts().getSystemConcept(1);
        assertEquals("Zone #", shifted.getBaseConcept());
        // A shift of 10 on the base concept "Zone #" is what makes zone 2 appear as 12 in
        // addresses and names in SubnetTest.
        assertEquals(10, shifted.getShift());
        assertEquals(2, xml.getSystemConcepts().getSystemConcept(2).getNumberRangeCount());
        // The concept at index 2 has two ranges, and the second ends at 29. SubnetTest expects the
        // site values to end at 29.
        assertEquals(29, xml.getSystemConcepts().getSystemConcept(2).getNumberRange(1).getEnd());
        assertEquals("ns1.z{Zone}.example.net", xml.getDnsMasters().getDnsMaster(0));

        assertEquals(3, xml.getSubnets().getSubnetCount());
        // Fully qualified for the same reason as the generated IpPlan: the api package has its own
        // Subnet.
        com.garnera.tnct.xmlipplan.api.generated.Subnet site = xml.getSubnets().getSubnet(2);
        assertEquals(24, site.getMaskPrefix());
        // Each octet is held in one of three forms (constant, arithmetic expression or binary
        // pattern), and each form has its own getter.
        assertEquals(10, site.getIp().getFirstOctet().getConstantOctet());
        assertEquals("Site+100", site.getIp().getSecondOctet().getArithmeticOctet());
        assertEquals("0001ZZZZ", site.getIp().getThirdOctet().getBinaryOctet());
        assertEquals("Host", site.getIp().getFourthOctet().getArithmeticOctet());
        assertEquals("200", site.getVlan().getId());
        assertEquals("SITE{Site}_Z{Zone}", site.getVlan().getName());
        assertEquals(6, site.getPatternVariables().getPatternVariableCount());

        com.garnera.tnct.xmlipplan.api.generated.Subnet core = xml.getSubnets().getSubnet(0);
        assertEquals(5, core.getHostNumbers().getHostNumberRangeCount());
        Interface gateway = core.getHostNumbers().getHostNumberRange(0).getInterface();
        assertTrue(gateway.isDsrSharedDevice());
        assertEquals("gateway", gateway.getAliases().getAlias(1));
        assertEquals(SpeedDuplexType.VALUE_2, gateway.getSpeedDuplex());
        assertEquals(ManagementType.FM_CM, gateway.getManagement());
        Interface switches = core.getHostNumbers().getHostNumberRange(2).getInterface();
        // Start 4 and end 1 are read back as written, start above end, so loading does not reorder
        // an instance range.
        assertEquals(4, switches.getInstanceRange().getStart());
        assertEquals(1, switches.getInstanceRange().getEnd());
        HostNumberRange controllers = core.getHostNumbers().getHostNumberRange(3);
        assertEquals("ZCP", controllers.getConditionReference());
        assertEquals(DnsRegistrationTypeType.DYNAMIC_RESERVED, controllers.getDnsRegistrationType());
        assertEquals(199, core.getHostNumbers().getHostNumberRange(4).getNumberRange().getEnd());
        assertEquals("client{Instance}", core.getDynamicHosts().getDynamicHost(0).getInterface().getHostname());

        // getMulticastGroups() with no index returns an array, hence length rather than a count
        // method.
        assertEquals(2, xml.getMulticastGroupsAll().getMulticastGroups().length);
        // The second groups section carries the TSub flag. MulticastGroupTest sees its groups with
        // group index 1.
        assertTrue(xml.getMulticastGroupsAll().getMulticastGroups(1).isIsTSub());
        com.garnera.tnct.xmlipplan.api.generated.MulticastGroup tSub =
                xml.getMulticastGroupsAll().getMulticastGroups(1).getGroups().getMulticastGroup(0);
        assertEquals("tsub-ctrl", tSub.getHostname());
        assertEquals("Zone+100", tSub.getIp().getSecondOctet().getArithmeticOctet());
    }
}
