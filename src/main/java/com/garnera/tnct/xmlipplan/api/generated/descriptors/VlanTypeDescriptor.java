/*
 * Tells the Castor XML framework how VlanType maps to XML, as two String child elements, id and
 * name. The constructor builds one field descriptor per field and attaches a handler that reads
 * and writes that field through VlanType's getter and setter. getJavaClass ties the descriptor to
 * VlanType.
 */
package com.garnera.tnct.xmlipplan.api.generated.descriptors;

import com.garnera.tnct.xmlipplan.api.generated.VlanType;

/**
 * Class VlanTypeDescriptor.
 */
@SuppressWarnings("all")
public class VlanTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //----------------/
     //- Constructors -/
    //----------------/

    public VlanTypeDescriptor() {
        super();
        // Both variables are reused for each field, so each descriptor is fully set up and
        // registered before they point at the next one.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;

        //-- _id
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_id", "id", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        // This handler turns Castor's untyped get and set calls into VlanType's id accessors, and
        // the casts throw ClassCastException if the object is not a VlanType.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                VlanType target = (VlanType) object;
                return target.getId();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                VlanType target = (VlanType) object;
                // The value must be a String or null, or the cast fails.
                target.setId( (java.lang.String) value);
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returning null means the handler creates no object for this field, so its String
                // value arrives only through setValue.
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);

        //-- _name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_name", "name", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        // Same adapter as for id, bound to the name getter and setter.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                VlanType target = (VlanType) object;
                return target.getName();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                VlanType target = (VlanType) object;
                target.setName( (java.lang.String) value);
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.garnera.tnct.xmlipplan.api.generated.VlanType.class;
    }

}
