/*
 * Holds the concept values a user sets on one subnet, keeping them in insertion order, and
 * enforces the rules for setting them. Every write goes through add, which refuses to change a
 * concept already set, except Host and Instance. It then asks the SubnetResolver to validate the
 * value and stores it. setSubnetResolver must be called before any add or putAll, because both
 * validation and the Prime Site rule dereference the resolver.
 */
package com.garnera.tnct.xmlipplan.api;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class to encapsulate the logic of interpreting Concepts being set by the user.
 */
class ConceptMap {
    //*************************************************************************
    private Map<Concept, Integer> map = new LinkedHashMap<Concept, Integer>(4);
    private SubnetResolver subnetResolver;


    //*************************************************************************
    // Construction
    //*************************************************************************

    void setSubnetResolver(SubnetResolver subnetResolver) {
        this.subnetResolver = subnetResolver;
    }


    //*************************************************************************
    // Sets
    //*************************************************************************

    Integer get(Concept concept) {
        return map.get(concept);
    }

    void add(Concept concept, Integer value) {
        // Setting the same value again is accepted silently: Zone 3 followed by Zone 3 passes,
        // while Zone 3 followed by Zone 4 throws.
        if (map.get(concept) != null && !value.equals(map.get(concept))) {
            if (Tools.equalsOneOf(concept, Concept.Host, Concept.Instance)) {
                // For Host/Instance it is allowed to set a new value.
            } else {
                throw new IllegalArgumentException("Concept '" + concept +
                        "' is already defined. Concepts can not be modified.");
            }
        }

        // If validation throws, the put below is not reached and the map stays unchanged.
        subnetResolver.validateConceptValue(concept, value);
        map.put(concept, value);

        // For T/Subnet subnets the Site and Prime Site are two independent values.
        // But otherwise the Site value is just a dependant on the Prime Site value.
        if (!isTSubSubnet() && concept == Concept.PrimeSite) {
            // Site is written directly, bypassing both the redefinition check and validation, so
            // it follows each Prime Site value. For example, PrimeSite 5 also sets Site to 5,
            // replacing any earlier Site.
            map.put(Concept.Site, value);
        }

    }

    void removeHostAndInstance() {
        map.remove(Concept.Host);
        map.remove(Concept.Instance);
    }

    void putAll(ConceptVariable... conceptVariables) {
        for (ConceptVariable conceptVariable : conceptVariables) {
            // Stops at the first invalid entry; entries before it have already been added and stay
            // in the map.
            if (conceptVariable == null || conceptVariable.getConcept() == null) {
                throw new IllegalArgumentException("Invalid concept variable");
            }

            add(conceptVariable.getConcept(), conceptVariable.getValue());
        }
    }

    void putAll(ConceptMap conceptMap) {
        // Copies through add, so values from the other map face the same redefinition and
        // validation checks.
        for (Concept concept : conceptMap.keySet()) {
            add(concept, conceptMap.get(concept));
        }
    }

    Set<Concept> keySet() {
        return map.keySet();
    }

    Set<ConceptVariable> getConceptVariables() {
        // Builds new ConceptVariable objects in the map's insertion order; changing the returned
        // set does not change this map.
        final Set<ConceptVariable> conceptVariables = new LinkedHashSet<ConceptVariable>();

        for (Concept concept : keySet()) {
            conceptVariables.add(new ConceptVariable(concept, get(concept)));
        }

        return conceptVariables;
    }

    private boolean isTSubSubnet()
    {
        // The decision rests only on an exact, case-sensitive match of the subnet name against the
        // two names below.
        String subnetName = subnetResolver.getSubnetName();
        if ("NM/Dispatch/Standalone Conventional Site Subnet (TSub only)".equals(subnetName) ||
            "Repeater/HPD Site Subnet (TSub only)".equals(subnetName))
        {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return map.toString();
    }

}
