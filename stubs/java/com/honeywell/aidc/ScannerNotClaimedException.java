// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.ScannerNotClaimedException), not served: the reader was used without claim().
package com.honeywell.aidc;

public class ScannerNotClaimedException extends Exception {
    public ScannerNotClaimedException(String message) {
        super(message);
    }
}
