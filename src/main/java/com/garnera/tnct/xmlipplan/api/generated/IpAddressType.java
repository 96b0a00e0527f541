package com.garnera.tnct.xmlipplan.api.generated;

@SuppressWarnings("serial")
public class IpAddressType implements java.io.Serializable {

    private FirstOctet _firstOctet;

    private Ipv4Octet _secondOctet;

    private Ipv4Octet _thirdOctet;

    private FourthOctet _fourthOctet;
  

    /**
     * Returns the value of field 'firstOctet'.
     * 
     * @return FirstOctet
     */
    public FirstOctet getFirstOctet() {
        return this._firstOctet;
    }

    /**
     * Returns the value of field 'fourthOctet'.
     * 
     * @return FourthOctet
     */
    public FourthOctet getFourthOctet() {
        return this._fourthOctet;
    }

    /**
     * Returns the value of field 'secondOctet'.
     * 
     * @return Ipv4Octet
     */
    public Ipv4Octet getSecondOctet() {
        return this._secondOctet;
    }

    /**
     * Returns the value of field 'thirdOctet'.
     * 
     * @return Ipv4Octet
     */
    public Ipv4Octet getThirdOctet() {
        return this._thirdOctet;
    }

    /**
     * Sets the value of field 'firstOctet'.
     * 
     * @param firstOctet the value of field 'firstOctet'.
     */
    public void setFirstOctet(final FirstOctet firstOctet) {
        this._firstOctet = firstOctet;
    }

    /**
     * Sets the value of field 'fourthOctet'.
     * 
     * @param fourthOctet the value of field 'fourthOctet'.
     */
    public void setFourthOctet(final FourthOctet fourthOctet) {
        this._fourthOctet = fourthOctet;
    }

    /**
     * Sets the value of field 'secondOctet'.
     * 
     * @param secondOctet the value of field 'secondOctet'.
     */
    public void setSecondOctet(final Ipv4Octet secondOctet) {
        this._secondOctet = secondOctet;
    }

    /**
     * Sets the value of field 'thirdOctet'.
     * 
     * @param thirdOctet the value of field 'thirdOctet'.
     */
    public void setThirdOctet(final Ipv4Octet thirdOctet) {
        this._thirdOctet = thirdOctet;
    }

}
