/*
 * Holds an ordered, growable list of PatternVariable entries. Entries are appended one at a time
 * and read back by index, and getPatternVariableCount gives the bound for those reads.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class PatternVariables implements java.io.Serializable {

    private java.util.List<PatternVariable> _patternVariableList;

  
    public PatternVariables() {
        super();
        _patternVariableList = new java.util.ArrayList<PatternVariable>();
    }

    public void addPatternVariable(final com.garnera.tnct.xmlipplan.api.generated.PatternVariable vPatternVariable) throws java.lang.IndexOutOfBoundsException {
        // The list accepts null entries and duplicates, and nothing here throws the declared
        // exception.
        this._patternVariableList.add(vPatternVariable);
    }

    public PatternVariable getPatternVariable(final int index) throws java.lang.IndexOutOfBoundsException {
        // Bounds are checked first so the message can show the valid range: index 5 on three
        // entries reports [0..2], and an empty list reports [0..-1].
        if ((index < 0) || (index >= _patternVariableList.size())) {
            throw new IndexOutOfBoundsException("getPatternVariable: Index value '" + index + "' not in range [0.." + (this._patternVariableList.size() - 1) + "]");
        }
        return (PatternVariable) _patternVariableList.get(index);
    }

    public int getPatternVariableCount() {
        return this._patternVariableList.size();
    }

}
