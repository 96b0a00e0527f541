package com.garnera.tnct.xmlipplan.api.generated.types.descriptors;

import org.exolab.castor.xml.XMLFieldDescriptor;

/**
 * Class ManagementTypeDescriptor.
 */
@SuppressWarnings("all")
public class ManagementTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Whether this class is a global element.
     */
    private boolean _elementDefinition;

    /**
     * Namespace prefix used when marshaling.
     */
    private java.lang.String _nsPrefix;

    /**
     * Namespace URI.
     */
    private java.lang.String _nsURI;

    /**
     * XML name of the described class.
     */
    private java.lang.String _xmlName;

    /**
     * Identity field, if any.
     */
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ManagementTypeDescriptor() {
        super();
        // Holds the schema type name. _elementDefinition is false, so this describes a named type
        // rather than a global element.
        _xmlName = "ManagementType";
        _elementDefinition = false;
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // No access mode is declared for this type; callers receive null.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is never assigned, so this always returns null.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Must name the enum this descriptor maps.
        return com.garnera.tnct.xmlipplan.api.generated.types.ManagementType.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // Never set in this class, so always null; the URI getter behaves the same way.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // This descriptor doubles as the TypeValidator, which its base class implements.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
