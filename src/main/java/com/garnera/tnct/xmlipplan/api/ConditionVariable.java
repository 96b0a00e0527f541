package com.garnera.tnct.xmlipplan.api;

/**
 * A physical site may be required to either have or not have special features which occupy dedicated
 * swatches of IP space, such as the ZCP, NFM and/or AUXIO IP pools.
 * This class pairs such a {@link Condition} with its boolean value.
 */
public class ConditionVariable {
    //*************************************************************************
    final private Condition condition;
    final private boolean value;


    public ConditionVariable(Condition condition, boolean value) {
        this.condition = condition;
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public Condition getCondition() {
        return condition;
    }

    /**
     * The Object parameter makes this an override even without the annotation.
     */
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        final ConditionVariable thatCond = (ConditionVariable) that;
        return this.condition == thatCond.condition && this.value == thatCond.value;
    }

    /**
     * Hashing on the condition alone agrees with equals; the true and false pairs of one condition
     * share a hash.
     */
    public int hashCode() {
        return condition.hashCode();
    }

    public String toString() {
        return condition + ": " + value;
    }
}
