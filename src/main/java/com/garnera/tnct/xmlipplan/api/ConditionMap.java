/*
 * Maps each user-supplied condition to its Boolean value in insertion order; the constructor fills
 * the map once and the other methods only read it.
 */
package com.garnera.tnct.xmlipplan.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Class to encapsulate the conditions given by the user, each {@link Condition} with its value.
 */
class ConditionMap {
    //*************************************************************************
    private Map<Condition, Boolean> map = new LinkedHashMap<Condition, Boolean>(4);


    /**
     * A condition given twice keeps its first position but takes the later value.
     */
    ConditionMap(ConditionVariable... conditionVariables) {
        for (ConditionVariable conditionVariable : conditionVariables) {
            map.put(conditionVariable.getCondition(), conditionVariable.getValue());
        }
    }

    /**
     * Null rather than false means the condition was not given.
     */
    Boolean get(Condition condition) {
        return map.get(condition);
    }

    boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
