package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.generated.HostNumberRange;
import com.garnera.tnct.xmlipplan.api.generated.HostNumbers;
import com.garnera.tnct.xmlipplan.api.generated.InstanceRange;
import com.garnera.tnct.xmlipplan.api.generated.NumberRange;

import java.util.NoSuchElementException;

/**
 * Class for iterating the host numbers.
 */
class HostIterator extends AbstractIterator<Host> {

  private Subnet subnet;

  private DnsRegistrationType dnsType;
  private ConditionMap conditions;
  private String interfaceName;

  private boolean hasNext = false;

  private HostNumbers staticArray;
  private int hostNumberRangeIndex;
  private int hostIndex;




  /**
   * Each of dnsType, interfaceName and conditions filters ranges, and a null value disables that
   * filter. The iterator is positioned on its first host before it is returned.
   */
  HostIterator(Subnet subnet, ConditionMap conditions, DnsRegistrationType dnsType, String interfaceName) {
    this.subnet = subnet;
    this.dnsType = dnsType;
    this.conditions = conditions;
    this.interfaceName = interfaceName;

    // / Initialize the index of the host number ranges
    hostNumberRangeIndex = 0;

    staticArray = subnet.getXmlSubnet().getHostNumbers();
    goToNext();
  }




  /**
   * Returns true when the current number range must be skipped. The checks run in order: DNS type,
   * then interface name, then condition.
   */
  private boolean shallPassOverHostRange() {
    HostNumberRange range = staticArray.getHostNumberRange(hostNumberRangeIndex);

    // - If dns filter applied and the object dns type doesn't correspond then skip it.
    if (dnsType != null && dnsType != DnsRegistrationType.parse(range.getDnsRegistrationType().value())) {
      return true;
    }

    if (interfaceName != null
        && (range.getInterface() == null || !range.getInterface().getInterfaceName().equals(interfaceName))) {
      return true;
    }

    // A null conditions map means condition references are ignored and the range is kept.
    if (conditions == null) {
      return false;
    }

    // - If applicable conditions list but the object has no associated condition then skip it.
    String conditionRef = range.getConditionReference();
    if (conditionRef != null) {
      // / Set the currentCondition that allow take or not the values of the current simple host...
      boolean retValue = true;
      // A condition missing from the map counts as false, so the range is skipped.
      Boolean value = conditions.get(Condition.parse(conditionRef));
      if (value != null) {
        retValue &= value.booleanValue();
      }
      else {
        retValue &= false;
      }

      return !retValue;
    }

    return false;
  }




  private int getArrayLength() {
    return staticArray.getHostNumberRangeCount();
  }




  private void goToNext() {
    // / Initialize the current simple host arrays - (for the current) simple-host-number-range index
    // ... Increment if necessary the current simple-host-number-range index if the current one was already at his end
    // / ... Leave the current simple-host-number-range as it is
    while (hostIndex == 0 && hostNumberRangeIndex < getArrayLength() && shallPassOverHostRange()) {
      hostNumberRangeIndex++;
    }

    NumberRange currentRange = null;
    if (hostNumberRangeIndex < getArrayLength()) {
      currentRange = staticArray.getHostNumberRange(hostNumberRangeIndex).getNumberRange();

      // / If current host index does not exist, initialize it
      // ... Else, go to next simple host index Or even (if current host is the last one of current simple-host-number-range)
      // initialize it
      if (hostIndex == 0) {
        // by default, the hostIndex will be equal to currentRange start number
        hostIndex = (int)currentRange.getStart();
        // / By default, the currentHostNumberRange should be not null - implies
        // ... Current simple-host-number-range exist and defined by number range
        hasNext = true;
      }
      else {
        // / a. Current host is not the last one of current simple-host-number-range
        if (hostIndex + 1 <= currentRange.getEnd()) {
          hostIndex++;
          // / By default, the currentHostNumberRange should be not null - implies
          // ... Current simple-host-number-range exist and defined by number range
          hasNext = true;
        }
        else {
          // / b. Current host is the last one of current simple-host-number-range && current simple-host-number-range is not last one
          if (hostNumberRangeIndex + 1 < getArrayLength()) {
            hostNumberRangeIndex++;

            while (hostNumberRangeIndex < getArrayLength() && shallPassOverHostRange()) {
              hostNumberRangeIndex++;
            }

            if (hostNumberRangeIndex < getArrayLength()) {
              currentRange = staticArray.getHostNumberRange(hostNumberRangeIndex).getNumberRange();
              // by default, the hostIndex will be equal to currentRange start number
              hostIndex = (int)currentRange.getStart();

              hasNext = true;
            }
            else {
              hasNext = false;
            }
          }
          // / c. Current host is the last one of current simple-host-number-range && current simple-host-number-range is the last one
          else {
            hasNext = false;
          }
        }
      }
    }
  }




  /**
   * {@inheritDoc}
   */
  public boolean hasNext() {
    return hasNext;
  }




  /**
   * {@inheritDoc}
   */
  public Host next() {
    if (hasNext()) {
      int currentInstance;

      HostNumberRange currentRange = staticArray.getHostNumberRange(hostNumberRangeIndex);

      if (currentRange.getInterface() != null) {
        InstanceRange instanceRange = currentRange.getInterface().getInstanceRange();

        if (instanceRange.getStart() <= instanceRange.getEnd()) {
          // Maps the host number to an instance by its offset in the number range. For example,
          // with number range 10..12 and instance range 1..3, host 12 gives instance 3. With
          // instance range 3..1, the same host gives instance 1.
          currentInstance = (int)(instanceRange.getStart() + hostIndex - currentRange.getNumberRange().getStart());
        }
        else {
          currentInstance = (int)(instanceRange.getStart() - hostIndex + currentRange.getNumberRange().getStart());
        }
      }
      else {
        // Without an interface, the first number in the range is instance 1. For example, range
        // 10..12 with host 11 gives instance 2.
        currentInstance = (int)(hostIndex - currentRange.getNumberRange().getStart() + 1);
      }

      // The Host is built before goToNext, because goToNext moves hostIndex and the range index.
      Host host = new Host(subnet, currentRange, currentInstance);

      // / Initialize the current simple host arrays - (for the current) simple-host-number-range index
      // ... Increment if necessary the current simple-host-number-range index if the current one was already at his end
      // / ... Leave the current simple-host-number-range as it is
      goToNext();

      return host;
    }

    throw new NoSuchElementException();
  }
}
