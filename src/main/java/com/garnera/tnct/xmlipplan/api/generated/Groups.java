package com.garnera.tnct.xmlipplan.api.generated;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * 
 * @class com.garnera.tnct.xmlipplan.api.generated.Groups
 */
public class Groups implements Serializable {


    /**
     * Ordered list of multicast groups. It stores the caller's objects as given, null included,
     * and is never null itself.
     */
    private List<MulticastGroup> _multicastGroupList = new ArrayList<>();


    public Groups() {
        super();
    }

    public void addMulticastGroup(final MulticastGroup vMulticastGroup) throws IndexOutOfBoundsException {
        // Appends at the end; the throws clause cannot trigger for this overload.
        _multicastGroupList.add(vMulticastGroup);
    }

    /**
     * 
     * 
     * @param index
     * @param vMulticastGroup
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addMulticastGroup(final int index, final MulticastGroup vMulticastGroup) throws IndexOutOfBoundsException {
        // index may equal the size to append. Below 0 or past the size, the list throws.
        _multicastGroupList.add(index, vMulticastGroup);
    }

    /**
     * Method enumerateMulticastGroup.
     * 
     * @return an Enumeration over all com.garnera.tnct.xmlipplan.api.generated.MulticastGroup elements
     */
    public Enumeration<? extends MulticastGroup> enumerateMulticastGroup() {
        // Enumerates the live list; changing it meanwhile makes the next step throw
        // ConcurrentModificationException.
        return Collections.enumeration(_multicastGroupList);
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public MulticastGroup getMulticastGroup(final int index) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _multicastGroupList.size())) {
            // With four groups and index -1 the message reads "not in range [0..3]"; on an empty
            // list it reads "[0..-1]".
            throw new IndexOutOfBoundsException("getMulticastGroup: Index value '" + index + "' not in range [0.." + (_multicastGroupList.size() - 1) + "]");
        }

        return (MulticastGroup) _multicastGroupList.get(index);
    }

    /**
     * 
     * 
     * @return the multicast groups as an array
     */
    public MulticastGroup[] getMulticastGroup() {
        final MulticastGroup[] array = new MulticastGroup[0];
        // The empty array only supplies the element type; a new array of the list's size comes
        // back. Its groups are the stored objects, not copies.
        return (MulticastGroup[]) _multicastGroupList.toArray(array);
    }

    /**
     * Method getMulticastGroupCount.
     * 
     * @return the size of this collection
     */
    public int getMulticastGroupCount() {
        return _multicastGroupList.size();
    }

    public boolean isValid() {
        try {
            // Only ValidationException becomes false; other exceptions from validation still
            // propagate.
            validate();
        } catch (final ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateMulticastGroup.
     * 
     * @return an Iterator over all com.garnera.tnct.xmlipplan.api.generated.MulticastGroup elements
     */
    public Iterator<? extends MulticastGroup> iterateMulticastGroup() {
        // Live iterator: its remove() deletes from this container.
        return _multicastGroupList.iterator();
    }

    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllMulticastGroup() {
        _multicastGroupList.clear();
    }

    /**
     * Method removeMulticastGroup.
     * 
     * @param vMulticastGroup
     * @return true if the object was removed from the collection.
     */
    public boolean removeMulticastGroup(final MulticastGroup vMulticastGroup) {
        // Matches by MulticastGroup.equals and removes the first match only.
        final boolean removed = _multicastGroupList.remove(vMulticastGroup);
        return removed;
    }

    /**
     * Method removeMulticastGroupAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public MulticastGroup removeMulticastGroupAt(final int index) {
        // No bounds check of its own; a bad index throws from the list.
        final Object obj = _multicastGroupList.remove(index);
        return (MulticastGroup) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vMulticastGroup
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setMulticastGroup(final int index, final MulticastGroup vMulticastGroup) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _multicastGroupList.size())) {
            throw new IndexOutOfBoundsException("setMulticastGroup: Index value '" + index + "' not in range [0.." + (_multicastGroupList.size() - 1) + "]");
        }

        // Replaces in place; the size does not change.
        _multicastGroupList.set(index, vMulticastGroup);
    }

    /**
     * 
     * 
     * @param vMulticastGroupArray
     */
    public void setMulticastGroup(final MulticastGroup[] vMulticastGroupArray) {
        //-- copy array
        _multicastGroupList.clear();

        // Cleared first, so a null array throws after the old groups are gone. An empty array
        // leaves the list empty.
        for (int i = 0; i < vMulticastGroupArray.length; i++) {
            _multicastGroupList.add(vMulticastGroupArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if any
     * SAXException is thrown during unmarshaling
     * @throws org.exolab.castor.xml.ValidationException if the
     * unmarshaled object is invalid according to the schema
     * @return the unmarshaled com.garnera.tnct.xmlipplan.api.generated.Groups
     */
    public static Groups unmarshal(final Reader reader) throws MarshalException, ValidationException {
        // Static: returns a new Groups rather than filling this one.
        return (Groups) Unmarshaller.unmarshal(Groups.class, reader);
    }

    public void validate() throws ValidationException {
        final Validator validator = new Validator();
        validator.validate(this);
    }

}
