/*
 * Holds an ordered list of MulticastGroups blocks, appended one at a time and read either by index
 * or as a whole array.
 */
package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class MulticastGroupsAll implements java.io.Serializable {

    private java.util.List<MulticastGroups> _multicastGroupsList;

  
    public MulticastGroupsAll() {
        super();
        _multicastGroupsList = new java.util.ArrayList<MulticastGroups>();
    }

    public void addMulticastGroups(final com.garnera.tnct.xmlipplan.api.generated.MulticastGroups vMulticastGroups) throws java.lang.IndexOutOfBoundsException {
        this._multicastGroupsList.add(vMulticastGroups);
    }

    public MulticastGroups getMulticastGroups(final int index) throws java.lang.IndexOutOfBoundsException {
        // Any index outside the list raises an exception naming the valid range, such as [0..2]
        // for three entries; on an empty list every index fails.
        if ((index < 0) || (index >= _multicastGroupsList.size())) {
            throw new IndexOutOfBoundsException("getMulticastGroups: Index value '" + index + "' not in range [0.." + (this._multicastGroupsList.size() - 1) + "]");
        }
        return (MulticastGroups) _multicastGroupsList.get(index);
    }

    public MulticastGroups[] getMulticastGroups() {
        // Passing a zero-length array lets toArray allocate a typed array of the list's size, so
        // changing the returned array leaves the list unchanged.
        MulticastGroups[] array = new MulticastGroups[0];
        return (MulticastGroups[]) this._multicastGroupsList.toArray(array);
    }

}
