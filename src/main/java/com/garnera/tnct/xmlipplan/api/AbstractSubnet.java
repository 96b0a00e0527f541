package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.generated.NumberRange;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariable;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariables;
import com.garnera.tnct.xmlipplan.api.generated.SystemConcept;
import com.garnera.tnct.xmlipplan.api.generated.Variable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Each subnet is based on an abstract base class that provides the necessary API to add subnets to 
 * the IP Plan, and get access to the subnet attributes.
 * <p/>
 *
 * @see IpPlan
 */
abstract class AbstractSubnet {
    //*************************************************************************

    final IpPlan ipPlan;
    /**
     * The concept map is created before the resolver because the resolver is built around it.
     */
    final ConceptMap concepts;
    final SubnetResolver subnetResolver;
    final PatternVariables patternVariables;

    //*************************************************************************
    // Construction
    //*************************************************************************

    AbstractSubnet(IpPlan ipPlan, PatternVariables patternVariables, String subnetName, ConceptVariable... conceptVariables) {
        this.ipPlan = ipPlan;
        concepts = new ConceptMap();
        this.patternVariables = patternVariables;
        subnetResolver =
                new SubnetResolver(ipPlan.getConceptResolver(), patternVariables, concepts,
                        subnetName);


        // Runs last because ConceptMap.add validates each value through a SubnetResolver and reads
        // the subnet name from it. An invalid variable makes the constructor throw.
        addConceptVariable(conceptVariables);
    }

    //*************************************************************************
    // Parent Sets
    //*************************************************************************
    ConceptMap getConceptMap() {
        return concepts;
    }

    SubnetResolver getSubnetResolver() {
        return subnetResolver;
    }

    //*************************************************************************
    // Sets
    public IpPlan getIpPlan() {
        return ipPlan;
    }


    /**
     * Adds concept/value pairs to the subnet. A concept that is already defined can't be
     * given a different value, except for {@link Concept#Host} and {@link Concept#Instance}.
     *
     * @param conceptVariables one or more concept/value pairs to add to the subnet.
     * @see ConceptVariable
     * @throws IllegalArgumentException if conceptVariables contains invalid ConceptVariables or
     *                                  redefines a concept with a different value.
     */
    public void addConceptVariable(ConceptVariable... conceptVariables) {
        concepts.putAll(conceptVariables);
    }

    /**
     * See {@link #addConceptVariable}.
     *
     * @return The entered concept/value pairs.
     * @see #addConceptVariable
     */
    public Set<ConceptVariable> getConceptVariables() {
        return concepts.getConceptVariables();
    }


    /**
     * Returns the {@link Concept}s required by this subnet.
     *
     * @return A sorted list of {@link Concept}s required by this subnet.
     */
    public List<Concept> getRequiredConcepts() {
        // A set, because several pattern variables can share the same root concept and each
        // concept must be listed once.
        Set<Concept> conceptSet = new HashSet<Concept>();

        ConceptResolver conceptResolver = ipPlan.getConceptResolver();
        for (int i = 0; i < patternVariables.getPatternVariableCount(); i++) {
            PatternVariable patternVariable = patternVariables.getPatternVariable(i);
            // Find the Concept of this subnet.
            Variable variable =
                    conceptResolver.getSystemVariable(patternVariable.getVariableReference());
            SystemConcept systemConcept =
                    conceptResolver.getSystemConcept(variable.getConceptReference());

            // Reduce to the root of the base-concept chain, so derived concepts are reported under
            // their base name. Concept.parse throws InvalidXmlDataException if that root name is
            // not a Concept.
            systemConcept = conceptResolver.getBasedSystemConcept(systemConcept);

            Concept concept = Concept.parse(systemConcept.getConceptName());
            // Host and Instance are never reported as required, even when a pattern variable uses
            // them.
            if (concept != Concept.Host && concept != Concept.Instance) {
                conceptSet.add(concept);
            }
        }

        conceptSet.addAll(getSubnetSpecificConcepts());

        List<Concept> list = new ArrayList<Concept>(conceptSet);
        // Enum constants sort by declaration order in Concept, not alphabetically.
        Collections.sort(list); // Stable order.

        return list;
    }

    /**
     * Any concepts that are required for a subnet not counting the pattern variables.
     *
     * @return A set of subnet-specific concepts.
     */
    protected abstract Set<Concept> getSubnetSpecificConcepts();

    /**
     * Returns a List the possible values for the specified concept for this subnet.
     *
     * @param concept The concept for which the list of possible values is queried.
     * @return All the possible values for the specified concepts as a list of Ranges.
     * @see Range
     */
    public List<Range> getConceptRanges(Concept concept) {
        // Returns an empty list when no concept in the base chain defines number ranges.
        List<Range> ranges;

        if (concept == null) {
            throw new IllegalArgumentException("Invalid concept");
        }

        SystemConcept systemConcept =
                ipPlan.getConceptResolver().getSystemConcept(concept.getXmlRep());
        systemConcept = subnetResolver.getOriginalSystemConcept(systemConcept);

        ranges = new ArrayList<Range>();
        // Walk up the base concepts until one defines number ranges.
        while (systemConcept.getNumberRangeCount() == 0) {
            if (systemConcept.getBaseConcept() != null) {
                systemConcept =
                        ipPlan.getConceptResolver().getSystemConcept(systemConcept
                                .getBaseConcept());
            } else {
                // Reached the root without finding ranges; the loop below then adds nothing.
                break;
            }
        }

        for (int i = 0; i < systemConcept.getNumberRangeCount(); i++) {
            NumberRange range = systemConcept.getNumberRange(i);
            // Ranges are inclusive at both ends and are narrowed to int.
            ranges.add(new Range((int) range.getStart(), (int) range.getEnd()));
        }

        return ranges;
    }

    /**
     * Returns a list the possible values for the specified concept for this subnet.
     * <p/>
     * This uses the power of Iterable and Iterator together to provide
     * a convenient and simple way to return a list of values for an Concept, multiple
     * ranges for an Concept.
     *
     * @param concept The concept for which the list of possible values is queried.
     * @return An {@link IterableIterator} which lists all the possible values for
     *         the specified concept.
     */
    public IterableIterator<Integer> getConceptValues(Concept concept) {
        final List<Range> ranges = getConceptRanges(concept);

        // Iterates every value of every range in list order, e.g. ranges 1..3 and 10..11 give 1,
        // 2, 3, 10, 11.
        return new AbstractIterator<Integer>() {
            // MIN_VALUE in both fields marks "not started"; the first hasNext call positions at
            // the start of the first range.
            private int rangeIndex = Integer.MIN_VALUE;
            private int valueIndex = Integer.MIN_VALUE;

            @Override
            public boolean hasNext() {
                // No ranges means no values.
                if (ranges.isEmpty()) {

                    return false;
                }

                if (rangeIndex == Integer.MIN_VALUE && valueIndex == Integer.MIN_VALUE) {
                    rangeIndex = 0;
                    valueIndex = ranges.get(rangeIndex).getStart();
                }

                if (valueIndex <= ranges.get(rangeIndex).getEnd()) {
                    return true;
                }

                // Moves to the next range only when the current one is used up. It answers true
                // without testing the new range, so each range is taken to have start <= end.
                if (rangeIndex + 1 < ranges.size()) {
                    rangeIndex++;
                    valueIndex = ranges.get(rangeIndex).getStart();
                    return true;
                }

                return false;
            }

            @Override
            public Integer next() {
                if (hasNext()) {
                    // hasNext can be called repeatedly without side effects once positioned, so
                    // calling it here is harmless. The post-increment returns the current value
                    // and then advances.
                    return valueIndex++;
                } else {
                    throw new NoSuchElementException();
                }
            }
        };
    }
}
