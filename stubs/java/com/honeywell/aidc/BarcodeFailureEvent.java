// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.BarcodeFailureEvent), not served: a scan that decoded nothing.
package com.honeywell.aidc;

import java.util.EventObject;

public class BarcodeFailureEvent extends EventObject {
    public BarcodeFailureEvent(Object source) {
        super(source);
    }
}
