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
 * @class com.garnera.tnct.xmlipplan.api.generated.DynamicHost
 */
public class DynamicHost implements Serializable {


    /**
     * Holder for one dynamic host as read or written with Castor: an optional interface, a
     * condition reference and an ordered list of note references.
     */
    private Interface _interface;

    /**
     * Kept in insertion order with duplicates allowed. The list is never null, so the count is 0
     * rather than a failure when nothing was added.
     */
    private List<Long> _noteReferenceList = new ArrayList<>();

    private String _conditionReference;


    public DynamicHost() {
        super();
    }

    public void addNoteReference(final long vNoteReference) throws IndexOutOfBoundsException {
        // Appends at the end. Despite the throws clause, this overload has no index to get wrong.
        _noteReferenceList.add(new Long(vNoteReference));
    }

    /**
     * 
     * 
     * @param index
     * @param vNoteReference
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addNoteReference(final int index, final long vNoteReference) throws IndexOutOfBoundsException {
        // Unlike get and set, index may equal the size, which appends. An index below 0 or above
        // the size throws from the list itself.
        _noteReferenceList.add(index, new Long(vNoteReference));
    }

    /**
     * Method enumerateNoteReference.
     * 
     * @return an Enumeration over all java.lang.Long elements
     */
    public Enumeration<Long> enumerateNoteReference() {
        // The enumeration walks the live list. Adding or removing while it runs makes the next
        // step throw ConcurrentModificationException.
        return Collections.enumeration(_noteReferenceList);
    }

    /**
     * Returns the value of field 'conditionReference'.
     * 
     * @return the value of field 'ConditionReference'.
     */
    public String getConditionReference() {
        return this._conditionReference;
    }

    /**
     * Returns the value of field 'interface'.
     * 
     * @return the value of field 'Interface'.
     */
    public Interface getInterface() {
        return this._interface;
    }

    /**
     * 
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public long getNoteReference(final int index) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _noteReferenceList.size())) {
            // With three entries and index 5 the message reads "not in range [0..2]"; on an empty
            // list it reads "[0..-1]".
            throw new IndexOutOfBoundsException("getNoteReference: Index value '" + index + "' not in range [0.." + (_noteReferenceList.size() - 1) + "]");
        }

        return ((Long) _noteReferenceList.get(index)).longValue();
    }

    /**
     * 
     * 
     * @return the note references as an array
     */
    public long[] getNoteReference() {
        final int size = _noteReferenceList.size();
        // A fresh array on every call, so writing into it never changes the stored list.
        final long[] mArray = new long[size];
        Long dObj;
        final Iterator iter = _noteReferenceList.iterator();
        for (int index = 0; index < size; index++) {
            dObj = (Long) iter.next();
            mArray[index] = dObj.longValue();
        }
        return mArray;
    }

    /**
     * Method getNoteReferenceCount.
     * 
     * @return the size of this collection
     */
    public int getNoteReferenceCount() {
        return _noteReferenceList.size();
    }

    public boolean isValid() {
        try {
            // Only ValidationException becomes false; any other exception from validation still
            // propagates.
            validate();
        } catch (final ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateNoteReference.
     * 
     * @return an Iterator over all java.lang.Long elements
     */
    public Iterator<Long> iterateNoteReference() {
        // Live iterator: its remove() deletes from this host's list.
        return _noteReferenceList.iterator();
    }

    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void removeAllNoteReference() {
        _noteReferenceList.clear();
    }

    /**
     * Method removeNoteReference.
     * 
     * @param vNoteReference
     * @return true if the object was removed from the collection.
     */
    public boolean removeNoteReference(final long vNoteReference) {
        // Boxing selects the by-value remove(Object) overload. Only the first equal value goes;
        // later duplicates stay.
        final boolean removed = _noteReferenceList.remove(new Long(vNoteReference));
        return removed;
    }

    /**
     * Method removeNoteReferenceAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public long removeNoteReferenceAt(final int index) {
        // No bounds check of its own; a bad index throws from the list before anything is removed.
        final Object obj = _noteReferenceList.remove(index);
        return ((Long) obj).longValue();
    }

    /**
     * Sets the value of field 'conditionReference'.
     * 
     * @param conditionReference the value of field
     * 'conditionReference'.
     */
    public void setConditionReference(final String conditionReference) {
        this._conditionReference = conditionReference;
    }

    /**
     * Sets the value of field 'interface'.
     * 
     * @param _interface the value of field 'interface'.
     */
    public void setInterface(final Interface _interface) {
        this._interface = _interface;
    }

    /**
     * 
     * 
     * @param index
     * @param vNoteReference
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setNoteReference(final int index, final long vNoteReference) throws IndexOutOfBoundsException {
        //-- check bounds for index
        if ((index < 0) || (index >= _noteReferenceList.size())) {
            throw new IndexOutOfBoundsException("setNoteReference: Index value '" + index + "' not in range [0.." + (_noteReferenceList.size() - 1) + "]");
        }

        _noteReferenceList.set(index, new Long(vNoteReference));
    }

    /**
     * 
     * 
     * @param vNoteReferenceArray
     */
    public void setNoteReference(final long[] vNoteReferenceArray) {
        //-- copy array
        _noteReferenceList.clear();

        // The list is emptied before the loop, so a null array throws with the old entries already
        // gone. An empty array just clears.
        for (int i = 0; i < vNoteReferenceArray.length; i++) {
            _noteReferenceList.add(new Long(vNoteReferenceArray[i]));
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
     * @return the unmarshaled com.garnera.tnct.xmlipplan.api.generated.DynamicHost
     */
    public static DynamicHost unmarshal(final Reader reader) throws MarshalException, ValidationException {
        // Static: builds a new instance from the reader instead of filling this one.
        return (DynamicHost) Unmarshaller.unmarshal(DynamicHost.class, reader);
    }

    public void validate() throws ValidationException {
        final Validator validator = new Validator();
        validator.validate(this);
    }

}
