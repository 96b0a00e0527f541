/*
 * Maps each interface speed and duplex setting to the exact text the XML plan uses for it. parse
 * finds the constant whose text equals a given value, and toString gives that text back.
 */
package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.exceptions.InvalidXmlDataException;

/**
 * Plain representation of the interface speed and duplex settings.
 */
public enum SpeedDuplex {
  TenHalf("10/Half"), TenFull("10/Full"), HundredFull("100/Full"), GasSettings("GAS settings"), GasVirtualServerSettings(
      "GAS/Virtual Server settings"), PdrRngSettings("PDR RNG settings"), AutoAuto("AUTO/AUTO"), VirtualServerSettings(
      "Virtual Server settings"), VirtualIP("Virtual IP"), CustomerDefined("Customer defined");

  private String xmlRep;




  private SpeedDuplex(String xmlRep) {
    this.xmlRep = xmlRep;
  }




  /**
   * Lookup is a linear, case-sensitive scan over all constants. An unmatched string, including
   * null, raises InvalidXmlDataException instead of returning null.
   */
  static SpeedDuplex parse(String name) {
    for (SpeedDuplex type : values()) {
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
