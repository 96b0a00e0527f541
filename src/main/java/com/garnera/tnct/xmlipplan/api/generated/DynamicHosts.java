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
 * @class com.garnera.tnct.xmlipplan.api.generated.DynamicHosts
 */
public class DynamicHosts implements Serializable {


    /**
     * Ordered container of DynamicHost entries. It stores the caller's objects as given, null
     * included, and never copies them.
     */
    private List<DynamicHost> _dynamicHostList = new ArrayList<>();


    public DynamicHosts() {
        super();
    }

    public void addDynamicHost(final DynamicHost vDynamicHost) throws IndexOutOfBoundsException {
        // Appends at the end; the list accepts a null host without complaint.
        _dynamicHostList.add(vDynamicHost);
    }

    /**
     * 
     * 
     * @param index
     * @param vDynamicHost
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addDynamicHost(final int index, final DynamicHost vDynamicHost) throws IndexOutOfBoundsException {
        // index may equal the size to append. Anything below 0 or past the size throws from the
        // list.
        _dynamicHostList.add(index, vDynamicHost);
    }

    /**
     * Method enumerateDynamicHost.
     * 
     * @return an Enumeration over all com.garnera.tnct.xmlipplan.api.generated.DynamicHost elements
     */
    public Enumeration<? extends DynamicHost> enumerateDynamicHost() {
        // Enumerates the live list; changing it meanwhile makes the next step throw
        // ConcurrentModificationException.
        return Collections.enumeration(_dynamicHostList);
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public DynamicHost getDynamicHost(final int index) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _dynamicHostList.size())) {
            // With two hosts and index 2 the message reads "not in range [0..1]"; on an empty list
            // it reads "[0..-1]".
            throw new IndexOutOfBoundsException("getDynamicHost: Index value '" + index + "' not in range [0.." + (_dynamicHostList.size() - 1) + "]");
        }

        return (DynamicHost) _dynamicHostList.get(index);
    }

    /**
     * 
     * 
     * @return the dynamic hosts as an array
     */
    public DynamicHost[] getDynamicHost() {
        // The zero-length array only fixes the element type, and toArray returns a new array of
        // the list's size. The hosts in it are the stored objects, so changes to a host show
        // through.
        final DynamicHost[] array = new DynamicHost[0];
        return (DynamicHost[]) _dynamicHostList.toArray(array);
    }

    /**
     * Method getDynamicHostCount.
     * 
     * @return the size of this collection
     */
    public int getDynamicHostCount() {
        return _dynamicHostList.size();
    }

    public boolean isValid() {
        try {
            validate();
        } catch (final ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateDynamicHost.
     * 
     * @return an Iterator over all com.garnera.tnct.xmlipplan.api.generated.DynamicHost elements
     */
    public Iterator<? extends DynamicHost> iterateDynamicHost() {
        // Live iterator: its remove() deletes from this container.
        return _dynamicHostList.iterator();
    }

    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllDynamicHost() {
        _dynamicHostList.clear();
    }

    /**
     * Method removeDynamicHost.
     * 
     * @param vDynamicHost
     * @return true if the object was removed from the collection.
     */
    public boolean removeDynamicHost(final DynamicHost vDynamicHost) {
        // DynamicHost shows no equals override, so only the very same object matches, and only its
        // first occurrence is removed.
        final boolean removed = _dynamicHostList.remove(vDynamicHost);
        return removed;
    }

    /**
     * Method removeDynamicHostAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public DynamicHost removeDynamicHostAt(final int index) {
        // No bounds check of its own; a bad index throws from the list.
        final Object obj = _dynamicHostList.remove(index);
        return (DynamicHost) obj;
    }

    /**
     * 
     * 
     * @param index
     * @param vDynamicHost
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setDynamicHost(final int index, final DynamicHost vDynamicHost) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _dynamicHostList.size())) {
            throw new IndexOutOfBoundsException("setDynamicHost: Index value '" + index + "' not in range [0.." + (_dynamicHostList.size() - 1) + "]");
        }

        // Replaces in place; the size and the other positions do not change.
        _dynamicHostList.set(index, vDynamicHost);
    }

    /**
     * 
     * 
     * @param vDynamicHostArray
     */
    public void setDynamicHost(final DynamicHost[] vDynamicHostArray) {
        //-- copy array
        _dynamicHostList.clear();

        // Cleared before copying, so a null array throws with the old hosts already gone. The
        // array's hosts are stored, not copied.
        for (int i = 0; i < vDynamicHostArray.length; i++) {
            _dynamicHostList.add(vDynamicHostArray[i]);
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
     * @return the unmarshaled com.garnera.tnct.xmlipplan.api.generated.DynamicHosts
     */
    public static DynamicHosts unmarshal(final Reader reader) throws MarshalException, ValidationException {
        // Static: returns a new DynamicHosts rather than filling this one.
        return (DynamicHosts) Unmarshaller.unmarshal(DynamicHosts.class, reader);
    }

    public void validate() throws ValidationException {
        final Validator validator = new Validator();
        validator.validate(this);
    }

}
