package com.garnera.tnct.xmlipplan.api;

import com.garnera.tnct.xmlipplan.api.generated.DynamicHost;
import com.garnera.tnct.xmlipplan.api.generated.DynamicHosts;
import com.garnera.tnct.xmlipplan.api.generated.InstanceRange;
import com.garnera.tnct.xmlipplan.api.generated.Interface;

import java.util.NoSuchElementException;

/**
 * Class for iterating the dynamic hosts.
 */
class DynamicHostIterator extends AbstractIterator<Host> {

  private Subnet subnet;
  private ConditionMap conditions;
  private String interfaceName;
  private boolean hasNext = false;
  private DynamicHosts dynamicArray;
  private int hostNumberRangeIndex;
  private int instanceIndex;




  /**
   * The iterator is positioned on its first host before it is returned. When the subnet has no
   * dynamic hosts, dynamicArray stays null and hasNext stays false, so goToNext is never reached.
   */
  DynamicHostIterator(Subnet subnet, ConditionMap conditions, String interfaceName) {
    this.subnet = subnet;
    this.conditions = conditions;
    this.interfaceName = interfaceName;

    // / Initialize the index of the host number ranges
    hostNumberRangeIndex = 0;

    if (subnet.getXmlSubnet().getDynamicHosts() != null) {
      dynamicArray = subnet.getXmlSubnet().getDynamicHosts();

      goToNext();
    }
    else {
      hasNext = false;
    }
  }




  /**
   * Returns true when the current dynamic host must be skipped: an interface filter is set and the
   * host has no interface or a different one, or its condition is false or absent from the map.
   */
  private boolean shallPassOverHostRange() {
    DynamicHost dynamicHost = dynamicArray.getDynamicHost(hostNumberRangeIndex);

    final Interface iface = dynamicHost.getInterface();
    if (interfaceName != null && (iface == null || !iface.getInterfaceName().equals(interfaceName))) {
      return true;
    }

    // - If applicable conditions list but the object has no associated condition then skip it.
    String conditionRef = dynamicHost.getConditionReference();
    if (conditionRef != null) {
      // / Set the currentCondition that allow take or not the values of the current simple host...
      boolean retValue = true;
      // A condition that is missing from the map counts as false, so the host is skipped.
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
    return dynamicArray.getDynamicHostCount();
  }




  // The instance range of the current dynamic host, null for a host without interface
  private InstanceRange getCurrentInstanceRange() {
    Interface iface = dynamicArray.getDynamicHost(hostNumberRangeIndex).getInterface();
    return iface != null ? iface.getInstanceRange() : null;
  }




  private void goToNext() {
    // / Initialize the current simple host arrays - (for the current) simple-host-number-range index
    // ... Increment if necessary the current simple-host-number-range index if the current one was already at his end
    // / ... Leave the current simple-host-number-range as it is
    while (instanceIndex == 0 && hostNumberRangeIndex < getArrayLength() && shallPassOverHostRange()) {
      hostNumberRangeIndex++;
    }

    InstanceRange currentRange = null;
    if (hostNumberRangeIndex < getArrayLength()) {
      currentRange = getCurrentInstanceRange();

      // / If current host number does not exist, initialize it (a host without interface has the one instance 1)
      // ... Else, go to next simple host number
      if (instanceIndex == 0) {

        // A host without an interface yields exactly one instance, numbered 1.
        instanceIndex = currentRange != null ? (int)currentRange.getStart() : 1;
        // / By default, the currentHostNumberRange should be not null - implies
        // ... Current simple-host-number-range exist and defined by number range
        hasNext = true;
      }
      else {
        // / a. Current host is not the last one of current simple-host-number-range
        if (currentRange != null && instanceIndex != currentRange.getEnd()) {
          // Instance ranges may run downwards. For example, start 4 and end 2 yield 4, 3, 2. The
          // walk stops only when instanceIndex equals the end exactly.
          instanceIndex += currentRange.getStart() <= currentRange.getEnd() ? 1 : -1;
          // / By default, the currentHostNumberRange should be not null - implies
          // ... Current simple-host-number-range exist and defined by number range
          hasNext = true;
        }
        else {
          // / b. Current host is the last one of current simple-host-number-range && current simple-host-number-range is not last one
          if (hostNumberRangeIndex + 1 < getArrayLength()) {
            // A host without an interface (currentRange null) always falls through to here after
            // its single instance.
            hostNumberRangeIndex++;

            while (hostNumberRangeIndex < getArrayLength() && shallPassOverHostRange()) {
              hostNumberRangeIndex++;
            }

            if (hostNumberRangeIndex < getArrayLength()) {
              currentRange = getCurrentInstanceRange();
              instanceIndex = currentRange != null ? (int)currentRange.getStart() : 1;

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
      // The Host is built before goToNext, because goToNext moves both indices.
      Host host = new Host(subnet, dynamicArray.getDynamicHost(hostNumberRangeIndex), instanceIndex);

      // / Initialize the current simple host arrays - (for the current) simple-host-number-range index
      // ... Increment if necessary the current simple-host-number-range index if the current one was already at his end
      // / ... Leave the current simple-host-number-range as it is
      goToNext();

      return host;
    }

    throw new NoSuchElementException();
  }
}
