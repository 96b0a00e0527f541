/*
 * Unchecked exception that quotes a Concept in its message and keeps that Concept for getConcept.
 */
package com.garnera.tnct.xmlipplan.api.exceptions;

import com.garnera.tnct.xmlipplan.api.Concept;

public class MissingConceptException extends RuntimeException {

    private Concept concept;

    public MissingConceptException(Concept concept) {
        // String concatenation shows a null concept as 'null'.
        super("Unspecified concept: '" + concept + "'");
        this.concept = concept;
    }

    public Concept getConcept() {
        return concept;
    }
}
