package com.garnera.tnct.xmlipplan.api;

/**
 * A class used to specify a concept and its corresponding value.
 * <p>Once set for a Subnet, a concept value can't be modified.
 *
 * @see ConditionVariable
 */
public class ConceptVariable {
    //*************************************************************************
    final private Concept concept;
    /**
     * The int is boxed when handed to ConceptMap, which compares values with equals.
     */
    final private int value;


    //*************************************************************************

    /**
     * Constructs a new instance of {@code ConceptVariable} class.
     *
     * @param concept is the concept
     * @param value  is the concept value
     */
    public ConceptVariable(Concept concept, int value) {
        // A null concept is accepted here, but ConceptMap.putAll rejects it with
        // IllegalArgumentException.
        this.concept = concept;
        this.value = value;
    }

    //*************************************************************************
    // Sets
    //*************************************************************************

    /**
     * Retrieves the value of this concept.
     *
     * @return The concept value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Retrieves the concept of this concept variable.
     *
     * @return The Concept.
     */
    public Concept getConcept() {
        return concept;
    }

    //*************************************************************************

    /**
     * Verifies if two {@code ConceptVariable} are identical.
     *
     * @param that the expected {@code ConceptVariable}.
     * @return {@code true} if both objects are the same, {@code false} otherwise.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }

        final ConceptVariable thatConc = (ConceptVariable) that;
        return this.concept == thatConc.concept &&
                this.value == thatConc.value;
    }

    @Override
    public int hashCode() {
        // Hashing on the concept alone agrees with equals, which also requires the same concept.
        // Different values of one concept share a hash but stay distinct in a set.
        return concept.hashCode();
    }

    @Override
    public String toString() {
        return concept + ": " + value;
    }
}
