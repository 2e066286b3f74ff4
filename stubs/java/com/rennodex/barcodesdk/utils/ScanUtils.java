// Stand-in for the barcode SDK helpers (com.rennodex.barcodesdk.utils.ScanUtils), not served: wires the
// Honeywell reader stand-in (com.honeywell.aidc) to a screen. A manager exists only when AidcManager.create
// called back (system property "aidc.present"=true); codes then come from BarcodeReader.scan(String).
package com.rennodex.barcodesdk.utils;

import android.content.Context;

import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeReader;

public class ScanUtils {

    /** True when the scanner service answered and is still open, so the hardware reader is there. */
    public static boolean isHoneyWell(AidcManager manager) {
        return manager != null && manager.isConnected();
    }

    /** Registers the screen's listeners; a reader not created yet (null) is skipped. */
    public static void setBarcodeReaderProperties(Context context, BarcodeReader reader,
            BarcodeReader.BarcodeListener barcodeListener, BarcodeReader.TriggerListener triggerListener) {
        if (reader != null) {
            reader.addBarcodeListener(barcodeListener);
            reader.addTriggerListener(triggerListener);
        }
    }

    public static void close(BarcodeReader reader, AidcManager manager) {
        if (reader != null) {
            reader.close();
        }
        if (manager != null) {
            manager.close();
        }
    }
}
