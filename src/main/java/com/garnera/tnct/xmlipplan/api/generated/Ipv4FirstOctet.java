package com.garnera.tnct.xmlipplan.api.generated;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * 
 * @class com.garnera.tnct.xmlipplan.api.generated.Ipv4FirstOctet
 */
public class Ipv4FirstOctet implements Serializable {


    private String _arithmeticOctet;

    private String _binaryOctet;

    private long _constantOctet;


    public Ipv4FirstOctet() {
        super();
    }

    /**
     * Returns the value of field 'arithmeticOctet'.
     * 
     * @return the value of field 'ArithmeticOctet'.
     */
    public String getArithmeticOctet() {
        return this._arithmeticOctet;
    }

    /**
     * Returns the value of field 'binaryOctet'.
     * 
     * @return the value of field 'BinaryOctet'.
     */
    public String getBinaryOctet() {
        return this._binaryOctet;
    }

    /**
     * Returns the value of field 'constantOctet'.
     * 
     * @return the value of field 'ConstantOctet'.
     */
    public long getConstantOctet() {
        return this._constantOctet;
    }

    public boolean isValid() {
        try {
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
     * Sets the value of field 'arithmeticOctet'.
     * 
     * @param arithmeticOctet the value of field 'arithmeticOctet'.
     */
    public void setArithmeticOctet(final String arithmeticOctet) {
        this._arithmeticOctet = arithmeticOctet;
    }

    /**
     * Sets the value of field 'binaryOctet'.
     * 
     * @param binaryOctet the value of field 'binaryOctet'.
     */
    public void setBinaryOctet(final String binaryOctet) {
        this._binaryOctet = binaryOctet;
    }

    /**
     * Sets the value of field 'constantOctet'.
     * 
     * @param constantOctet the value of field 'constantOctet'.
     */
    public void setConstantOctet(final long constantOctet) {
        this._constantOctet = constantOctet;
    }

    public void validate() throws ValidationException {
        final Validator validator = new Validator();
        validator.validate(this);
    }

}
