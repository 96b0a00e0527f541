package com.garnera.tnct.xmlipplan.api.generated;

import java.util.ArrayList;

/**
 * Castor-bound list of alias names.
 */
public class Aliases implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.util.List<String> _aliasList;

    //--------------/
    //- Constructors -/
    //--------------/

    public Aliases() {
        super();
        // The list is created once here and never replaced, so it is never null;
        // setAlias(String[]) refills this same list.
        _aliasList = new ArrayList<String>();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAlias
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAlias(final String vAlias) throws java.lang.IndexOutOfBoundsException {
        // Appends at the end; nothing here checks the value, so duplicates and null entries are
        // kept as given.
        _aliasList.add(vAlias);
    }

    /**
     * 
     * 
     * @param index
     * @param vAlias
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAlias(final int index, final String vAlias) throws java.lang.IndexOutOfBoundsException {
        // Valid index is 0 to getAliasCount() inclusive; an index equal to the count appends, so
        // with 3 aliases index 3 adds a fourth.
        _aliasList.add(index, vAlias);
    }

    /**
     * Method enumerateAlias.
     * 
     * @return an Enumeration over all
     * possible elements of this collection
     */
    public java.util.Enumeration<? extends String> enumerateAlias() {
        // Reads the live list, not a snapshot; changing the list while enumerating makes the next
        // nextElement() throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_aliasList);
    }

    /**
     * Returns the value of the 'alias' parameter with the
     * specified index.
     * 
     * @param index
     * @return the value of the 'alias' parameter with the
     * specified index.
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public String getAlias(final int index) throws java.lang.IndexOutOfBoundsException {
        // -- check bounds for index
        if ((index < 0) || (index >= _aliasList.size())) {
            // Checked here so the message names the method and the range; on an empty list the
            // range reads [0..-1].
            throw new IndexOutOfBoundsException("getAlias: Index value '" + index + "' not in range [0.." + (_aliasList.size() - 1) + "]");
        }

        return (String) _aliasList.get(index);
    }

    /**
     * Returns the value of the 'alias' parameter as an Array.
     * 
     * @return the value of the 'alias' parameter as an Array.
     */
    public String[] getAlias() {
        String array[] = new String[0];
        // Returns a new array of exactly getAliasCount() elements, so changing it leaves the list
        // alone; an empty list gives an empty array, never null.
        return (String[]) _aliasList.toArray(array);
    }

    /**
     * @return the size of this collection
     */
    public int getAliasCount() {
        return _aliasList.size();
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any ValidationException becomes false and its reason is dropped; call validate()
            // directly to see why.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method iterateAlias.
     * 
     * @return an Iterator over all
     * possible elements in this collection
     */
    public java.util.Iterator<? extends String> iterateAlias() {
        // Iterates the live list; the iterator's remove() changes this object.
        return _aliasList.iterator();
    }

    /**
     * Method marshal.
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException when object
     * is null or when the conversion to XML fails
     * @throws org.exolab.castor.xml.ValidationException when the
     * object is not valid
     */
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException when the
     * object to marshal is invalid
     * @throws org.exolab.castor.xml.MarshalException when object
     * is null or when the conversion to XML fails
     */
    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * 
     * 
     * @param vAlias
     * @return true if the object was removed from the collection.
     */
    public boolean removeAlias(final String vAlias) {
        // Removes only the first entry equal to vAlias; later duplicates stay, and false means
        // nothing matched.
        boolean removed = _aliasList.remove(vAlias);
        return removed;
    }

    /**
     * 
     * 
     * @param index
     * @return the element removed from the collection
     */
    public String removeAliasAt(final int index) {
        // No range check of its own, unlike getAlias; a bad index throws the list's
        // IndexOutOfBoundsException with the list's message.
        Object obj = _aliasList.remove(index);
        return (String) obj;
    }

    public void removeAllAlias() {
        _aliasList.clear();
    }

    /**
     * 
     * 
     * @param index
     * @param vAlias
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAlias(final int index, final String vAlias) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if ((index < 0) || (index >= _aliasList.size())) {
            // Only existing positions can be replaced; index equal to the count is rejected here,
            // though addAlias accepts it.
            throw new IndexOutOfBoundsException("setAlias: Index value '" + index + "' not in range [0.." + (_aliasList.size() - 1) + "]");
        }

        _aliasList.set(index, vAlias);
    }

    /**
     * 
     * 
     * @param vAliasArray
     */
    public void setAlias(final String[] vAliasArray) {
        //-- copy array
        _aliasList.clear();

        // Replaces the whole content rather than merging; the list is already cleared before the
        // array is read, so a null array leaves it empty and throws NullPointerException.
        for (int i = 0; i < vAliasArray.length; i++) {
                _aliasList.add(vAliasArray[i]);
        }
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled Aliases
     */
    public static com.garnera.tnct.xmlipplan.api.generated.Aliases unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Builds a new Aliases from the XML in reader; the cast holds because Castor is asked for
        // this class.
        return (com.garnera.tnct.xmlipplan.api.generated.Aliases) org.exolab.castor.xml.Unmarshaller.unmarshal(com.garnera.tnct.xmlipplan.api.generated.Aliases.class, reader);
    }

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call, so no state carries over between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
