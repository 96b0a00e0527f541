package com.garnera.tnct.xmlipplan.api;

/**
 * A range of concept values, from start to end inclusive.
 *
 * @see AbstractSubnet#getConceptRanges(Concept)
 */
public class Range {
    //*************************************************************************
    final private int start;
    final private int end;


    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
