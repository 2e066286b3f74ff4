// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.ScannerUnavailableException), not served: the reader is closed.
package com.honeywell.aidc;

public class ScannerUnavailableException extends Exception {
    public ScannerUnavailableException(String message) {
        super(message);
    }
}
