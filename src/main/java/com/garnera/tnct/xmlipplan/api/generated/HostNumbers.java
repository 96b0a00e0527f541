/*
 * Holds an ordered, growable list of HostNumberRange entries. Entries are appended one at a time
 * and read back by index, and getHostNumberRangeCount gives the bound for those reads.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class HostNumbers implements java.io.Serializable {

    private java.util.List<HostNumberRange> _hostNumberRangeList;

  
    public HostNumbers() {
        super();
        _hostNumberRangeList = new java.util.ArrayList<HostNumberRange>();
    }

    public void addHostNumberRange(final com.garnera.tnct.xmlipplan.api.generated.HostNumberRange vHostNumberRange) throws java.lang.IndexOutOfBoundsException {
        // The list accepts null entries and duplicates, and nothing here throws the declared
        // exception.
        this._hostNumberRangeList.add(vHostNumberRange);
    }

    public HostNumberRange getHostNumberRange(final int index) throws java.lang.IndexOutOfBoundsException {
        // Bounds are checked first so the message can show the valid range: index 3 on two entries
        // reports [0..1], and an empty list reports [0..-1].
        if ((index < 0) || (index >= _hostNumberRangeList.size())) {
            throw new IndexOutOfBoundsException("getHostNumberRange: Index value '" + index + "' not in range [0.." + (this._hostNumberRangeList.size() - 1) + "]");
        }
        return (HostNumberRange) _hostNumberRangeList.get(index);
    }

    public int getHostNumberRangeCount() {
        return this._hostNumberRangeList.size();
    }

}
