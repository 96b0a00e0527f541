/*
 * Maps each management type to the exact text used for it in the XML plan. parse looks a constant
 * up by that text, and toString returns the same text.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;

/**
 * Plain representation of the possible management type.
 */
public enum ManagementType {
  None("None"), FM_Only("FM Only"), IP_Mgmt("IP Only"), FM_CM("FM/CM"), CM_IP_Mgmt("CM/IP"), CM_Only("CM Only");

  private String xmlRep;




  private ManagementType(String xmlRep) {
    this.xmlRep = xmlRep;
  }




  /**
   * Matching is exact and case-sensitive. Any unmatched name, null included, ends in
   * InvalidXmlDataException.
   */
  static ManagementType parse(String name) {
    for (ManagementType type : values()) {
      if (type.xmlRep.equals(name)) {
        return type;
      }
    }

    throw new InvalidXmlDataException("Unknown value '" + name + "'");
  }




  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return xmlRep;
  }
}
