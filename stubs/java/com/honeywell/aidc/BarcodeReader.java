// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.BarcodeReader), not served: a reader with registered
// listeners. BarcodeReader.scan(String code) is the code in front of the scan window: every open, claimed
// reader reads it. If the app has already started a scan (softwareTrigger(true) or decode(true)) the
// listeners get a BarcodeReadEvent; otherwise the hardware trigger is pressed first
// (TriggerStateChangeEvent true, the app's trigger listener turns decoding on), the code is read and the
// trigger released (TriggerStateChangeEvent false). A null or empty code gives a BarcodeFailureEvent
// instead (nothing decoded). Events are delivered on the calling thread.
package com.honeywell.aidc;

import java.util.EventListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BarcodeReader {

    public interface BarcodeListener extends EventListener {
        void onBarcodeEvent(BarcodeReadEvent event);

        void onFailureEvent(BarcodeFailureEvent event);
    }

    public interface TriggerListener extends EventListener {
        void onTriggerEvent(TriggerStateChangeEvent event);
    }

    private static final List<BarcodeReader> openReaders = new CopyOnWriteArrayList<>();

    private final List<BarcodeListener> barcodeListeners = new CopyOnWriteArrayList<>();
    private final List<TriggerListener> triggerListeners = new CopyOnWriteArrayList<>();
    private boolean claimed;
    private boolean closed;
    private boolean decoding;

    BarcodeReader() {
        openReaders.add(this);
    }

    /** Presents a code to the scan window; true when some reader decoded it (or reported a failure). */
    public static boolean scan(String code) {
        boolean read = false;
        for (BarcodeReader reader : openReaders) {
            if (reader.claimed && reader.read(code)) {
                read = true;
            }
        }
        return read;
    }

    private boolean read(String code) {
        boolean pressed = false;
        if (!decoding) {
            pressed = true;
            fireTrigger(true);
        }
        boolean read = decoding;
        if (read) {
            decoding = false;
            for (BarcodeListener listener : barcodeListeners) {
                if (code == null || code.isEmpty()) {
                    listener.onFailureEvent(new BarcodeFailureEvent(this));
                } else {
                    listener.onBarcodeEvent(new BarcodeReadEvent(this, code));
                }
            }
        }
        if (pressed) {
            fireTrigger(false);
        }
        return read;
    }

    private void fireTrigger(boolean state) {
        for (TriggerListener listener : triggerListeners) {
            listener.onTriggerEvent(new TriggerStateChangeEvent(this, state));
        }
    }

    private void checkClaimed() throws ScannerNotClaimedException, ScannerUnavailableException {
        if (closed) {
            throw new ScannerUnavailableException("reader closed");
        }
        if (!claimed) {
            throw new ScannerNotClaimedException("reader not claimed");
        }
    }

    public void claim() throws ScannerUnavailableException {
        if (closed) {
            throw new ScannerUnavailableException("reader closed");
        }
        claimed = true;
    }

    public void release() {
        claimed = false;
        decoding = false;
    }

    public void close() {
        release();
        closed = true;
        openReaders.remove(this);
    }

    public void aim(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void light(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
    }

    public void decode(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
        decoding = on;
    }

    public void softwareTrigger(boolean on) throws ScannerNotClaimedException, ScannerUnavailableException {
        checkClaimed();
        decoding = on;
    }

    public void addBarcodeListener(BarcodeListener listener) {
        if (!barcodeListeners.contains(listener)) {
            barcodeListeners.add(listener);
        }
    }

    public void removeBarcodeListener(BarcodeListener listener) {
        barcodeListeners.remove(listener);
    }

    public void addTriggerListener(TriggerListener listener) {
        if (!triggerListeners.contains(listener)) {
            triggerListeners.add(listener);
        }
    }

    public void removeTriggerListener(TriggerListener listener) {
        triggerListeners.remove(listener);
    }
}
