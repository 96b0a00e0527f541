package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariable;
import com.garnera.tnct.xmlipplan.api.generated.PatternVariables;
import com.garnera.tnct.xmlipplan.api.generated.SystemConcept;
import com.garnera.tnct.xmlipplan.api.generated.Variable;

import java.util.HashMap;
import java.util.Map;

/**
 * Is used internally to resolve the system variables and system concepts of the IP plan.
 */
class ConceptResolver {
    //*************************************************************************
    private com.garnera.tnct.xmlipplan.api.generated.IpPlan ipPlan;
    // Cache for quicker resolution.
    private final Map<String, Variable> variableCache = new HashMap<String, Variable>();
    /**
     * Both caches are filled once in the constructor. A duplicate key or name keeps the last entry
     * read.
     */
    private final Map<String, SystemConcept> conceptCache = new HashMap<String, SystemConcept>();

    /**
     * Keyed by PatternVariables as its equals/hashCode define, and filled lazily on first lookup
     * for each one.
     */
    private final Map<PatternVariables, Map<String, PatternVariable>> patternCache =
            new HashMap<PatternVariables, Map<String, PatternVariable>>();

    private final Map<PatternVariables, Map<Concept, SystemConcept>> systemConceptCache =
            new HashMap<PatternVariables, Map<Concept, SystemConcept>>();

    //*************************************************************************
    // Construction
    //*************************************************************************

    ConceptResolver(com.garnera.tnct.xmlipplan.api.generated.IpPlan ipPlan) {
        this.ipPlan = ipPlan;

        for (Variable variable : ipPlan.getSystemVariables().getVariable()) {
            variableCache.put(variable.getVariableKey(), variable);
        }

        for (SystemConcept systemConcept : ipPlan.getSystemConcepts().getSystemConcept()) {
            conceptCache.put(systemConcept.getConceptName(), systemConcept);
        }
    }

    //*************************************************************************
    // Sets
    //*************************************************************************

    /**
     * Finds a system variable by key.
     *
     * @param variableKey the unique name that identifies a variable.
     * @throws InvalidXmlDataException if the {@code variableKey} is not found.
     */
    Variable getSystemVariable(String variableKey) {
        Variable var = variableCache.get(variableKey);
        if (var != null) {
            return var;
        } else {
            throw new InvalidXmlDataException("Unknown variable '" + variableKey + "'");
        }
    }

    /**
     * Finds a system concept by name.
     *
     * @param conceptName the unique name that identifies a concept. @see SystemConcept
     * @throws InvalidXmlDataException if the {@code conceptName} is not found.
     */
    SystemConcept getSystemConcept(String conceptName) {
        SystemConcept systemConcept = conceptCache.get(conceptName);
        if (systemConcept != null) {
            return systemConcept;
        } else {
            throw new InvalidXmlDataException("Unknown concept '" + conceptName + "'");
        }
    }

    /**
     * Follows base concepts to the root. Every base name must resolve, or getSystemConcept throws
     * InvalidXmlDataException.
     */
    SystemConcept getBasedSystemConcept(SystemConcept systemConcept) {
        while (systemConcept.getBaseConcept() != null) {
            systemConcept = getSystemConcept(systemConcept.getBaseConcept());
        }

        return systemConcept;
    }

    /**
     * Maps a variable's display name, not its key, to the pattern variable. If two variables share
     * a name, the last one wins.
     */
    private String getVariableRefByName(PatternVariables patternVariables, final String variableName) {
        Map<String, PatternVariable> map = patternCache.get(patternVariables);
        if (map == null) {
            map = new HashMap<String, PatternVariable>(patternVariables.getPatternVariableCount());

            // Build once the map for this patternVariables.
            for (int i = 0; i < patternVariables.getPatternVariableCount(); i++) {
                PatternVariable patternVariable = patternVariables.getPatternVariable(i);
                Variable variable = variableCache.get(patternVariable.getVariableReference());
                map.put(variable.getName(), patternVariable);
            }

            patternCache.put(patternVariables, map);
            map = patternCache.get(patternVariables);
        }

        if (map != null) {
            PatternVariable pv = map.get(variableName);
            if (pv != null) {
                return pv.getVariableReference(); // Returning the variableKey;
            }
        }

        // Thrown when the name is not used by this pattern.
        throw new InvalidXmlDataException("Unknown variable '" + variableName + "'");
    }

    Variable getVariableByName(PatternVariables patternVariables, String variableName) {
        String variableKey = getVariableRefByName(patternVariables, variableName);
        return getSystemVariable(variableKey);
    }


    /**
     * Returns the concept the variable refers to directly, without following its base chain.
     */
    SystemConcept getSystemConceptByRef(PatternVariables patternVariables, String variableName) {
        // First resolve the patternVariable.
        Variable variable = getVariableByName(patternVariables, variableName);

        return getSystemConcept(variable.getConceptReference());
    }

    /**
     * Utility function to get a systemConcept from what is defined in the pattern variables.
     *
     * @param patternVariables The pattern variables to use for this subnet (pattern).
     * @param concept The concept to look up.
     * @return A systemConcept, or {@code null} if the concept is not used by the pattern variables.
     */
    SystemConcept getSystemConcept(PatternVariables patternVariables, Concept concept) {
        // Lookups are by Concept, so a pattern variable whose concept derives from a base one is
        // found under the base Concept.
        Map<Concept, SystemConcept> map = systemConceptCache.get(patternVariables);
        if (map == null) {
            map = new HashMap<Concept, SystemConcept>(4);

            // Build once the map for this patternVariables.
            for (int i = 0; i < patternVariables.getPatternVariableCount(); i++) {
                PatternVariable patternVariable = patternVariables.getPatternVariable(i);
                Variable variable = getSystemVariable(patternVariable.getVariableReference());
                SystemConcept systemConcept = getSystemConcept(variable.getConceptReference());

                SystemConcept basedSystemConcept = getBasedSystemConcept(systemConcept);
                // The entry is keyed by the root concept but stores the variable's own concept,
                // e.g. a derived concept based on "Zone #" is returned for Concept.Zone. Throws if
                // the root name is not a Concept.
                map.put(Concept.parse(basedSystemConcept.getConceptName()), systemConcept);
                // A derived concept is also keyed under its own name when that name is itself a
                // Concept.
                if (Concept.isValidConceptName(systemConcept.getConceptName())) {
                    map.put(Concept.parse(systemConcept.getConceptName()), systemConcept);
                }
            }

            systemConceptCache.put(patternVariables, map);
            map = systemConceptCache.get(patternVariables);
        }

        if (map != null) {
            // null when the pattern does not use the concept.
            return map.get(concept);
        }

        return null;
    }

}
