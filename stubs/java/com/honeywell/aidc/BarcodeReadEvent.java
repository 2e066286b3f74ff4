// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.BarcodeReadEvent), not served: one decoded code.
package com.honeywell.aidc;

import java.util.EventObject;

public class BarcodeReadEvent extends EventObject {
    private final String barcodeData;

    public BarcodeReadEvent(Object source, String barcodeData) {
        super(source);
        this.barcodeData = barcodeData;
    }

    public String getBarcodeData() {
        return barcodeData;
    }
}
