package com.garnera.tnct.xmlipplan.api.generated;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Range of hosts.
 * 
 * @class com.garnera.tnct.xmlipplan.api.generated.HostNumberRangeType
 */
public class HostNumberRangeType implements Serializable {


    private long _start;

    /**
     * Separates "not set" from a stored 0; getStart alone cannot tell, since a long defaults to 0.
     */
    private boolean _has_start;

    private long _end;

    /**
     * Same role for end: hasEnd, not getEnd, says whether a value was given.
     */
    private boolean _has_end;


    public HostNumberRangeType() {
        super();
    }

    public void deleteEnd() {
        // Only the flag is cleared. getEnd still returns the last value set, so check hasEnd
        // first.
        this._has_end = false;
    }

    public void deleteStart() {
        // Only the flag is cleared; getStart keeps returning the old value.
        this._has_start = false;
    }

    /**
     * Returns the value of field 'end'.
     * 
     * @return the value of field 'End'.
     */
    public long getEnd() {
        return this._end;
    }

    /**
     * Returns the value of field 'start'.
     * 
     * @return the value of field 'Start'.
     */
    public long getStart() {
        return this._start;
    }

    /**
     * Method hasEnd.
     * 
     * @return true if End has been set
     */
    public boolean hasEnd() {
        return this._has_end;
    }

    /**
     * Method hasStart.
     * 
     * @return true if Start has been set
     */
    public boolean hasStart() {
        return this._has_start;
    }

    public boolean isValid() {
        try {
            // A ValidationException yields false instead of propagating.
            validate();
        } catch (final ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'end'.
     * 
     * @param end the value of field 'end'.
     */
    public void setEnd(final long end) {
        // Value and flag are set together, so after this hasEnd is true even for 0. Any long is
        // accepted, negatives included.
        this._end = end;
        this._has_end = true;
    }

    /**
     * Sets the value of field 'start'.
     * 
     * @param start the value of field 'start'.
     */
    public void setStart(final long start) {
        // Value and flag are set together; a start of 0 still counts as set.
        this._start = start;
        this._has_start = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if any
     * SAXException is thrown during unmarshaling
     * @throws org.exolab.castor.xml.ValidationException if the
     * unmarshaled object is invalid according to the schema
     * @return the unmarshaled com.garnera.tnct.xmlipplan.api.generated.HostNumberRangeType
     */
    public static HostNumberRangeType unmarshal(final Reader reader) throws MarshalException, ValidationException {
        return (HostNumberRangeType) Unmarshaller.unmarshal(HostNumberRangeType.class, reader);
    }

    public void validate() throws ValidationException {
        final Validator validator = new Validator();
        validator.validate(this);
    }

}
