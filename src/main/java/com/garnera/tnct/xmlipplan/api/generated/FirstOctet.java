/*
 * Adds Castor XML support to the first-octet value inherited from Ipv4FirstOctet, declaring no
 * fields of its own. The static unmarshal builds an instance from a Reader, the two marshal
 * overloads write this object out as XML to a Writer or a SAX ContentHandler, and validate runs a
 * Castor Validator over it. isValid wraps validate and reports the outcome as a boolean.
 */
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
 * 
 * @class com.garnera.tnct.xmlipplan.api.generated.FirstOctet
 */
public class FirstOctet extends Ipv4FirstOctet implements Serializable {


    public FirstOctet() {
        super();
    }

    @Override
    public boolean isValid() {
        try {
            // Any ValidationException from validate is caught below and turned into false, so this
            // method never throws it.
            validate();
        } catch (final ValidationException vex) {
            return false;
        }
        return true;
    }

    @Override
    public void marshal(final Writer out) throws MarshalException, ValidationException {
        // MarshalException and ValidationException are not caught here and reach the caller.
        Marshaller.marshal(this, out);
    }

    @Override
    public void marshal(final ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if any
     * SAXException is thrown during unmarshaling
     * @throws org.exolab.castor.xml.ValidationException if the
     * unmarshaled object is invalid according to the schema
     * @return the unmarshaled com.garnera.tnct.xmlipplan.api.generated.FirstOctet
     */
    public static FirstOctet unmarshal(final Reader reader) throws MarshalException, ValidationException {
        // Passing FirstOctet.class tells Castor which type to build, which is what lets the result
        // be cast to FirstOctet.
        return (FirstOctet) Unmarshaller.unmarshal(FirstOctet.class, reader);
    }

    @Override
    public void validate() throws ValidationException {
        // A fresh Validator is made on each call, so no validation state carries over between
        // checks.
        final Validator validator = new Validator();
        validator.validate(this);
    }

}
