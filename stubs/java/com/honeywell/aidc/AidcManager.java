// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.AidcManager), not served: the scanner service of a
// Honeywell handheld. create() calls back only when the system property "aidc.present" is "true"
// (default: no Honeywell service, never called back, so the app takes its camera-scanner path).
// Codes are handed over with BarcodeReader.scan(String).
package com.honeywell.aidc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AidcManager {

    public interface CreatedCallback {
        void onCreated(AidcManager manager);
    }

    private final Context context;
    private final List<BarcodeReader> readers = new ArrayList<>();
    private boolean connected = true;

    private AidcManager(Context context) {
        this.context = context;
    }

    /** Binds to the scanner service; the callback arrives later on the main thread, as on the device. */
    public static void create(Context context, final CreatedCallback callback) {
        if (!Boolean.getBoolean("aidc.present")) {
            return;
        }
        final AidcManager manager = new AidcManager(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCreated(manager);
            }
        });
    }

    public BarcodeReader createBarcodeReader() {
        BarcodeReader reader = new BarcodeReader();
        readers.add(reader);
        return reader;
    }

    /** True from create() until close(). */
    public boolean isConnected() {
        return connected;
    }

    public void close() {
        for (BarcodeReader reader : readers) {
            reader.close();
        }
        readers.clear();
        connected = false;
    }
}
