// Stand-in for the Honeywell AIDC SDK (com.honeywell.aidc.TriggerStateChangeEvent), not served: the hardware trigger was pressed (true) or released (false).
package com.honeywell.aidc;

import java.util.EventObject;

public class TriggerStateChangeEvent extends EventObject {
    private final boolean state;

    public TriggerStateChangeEvent(Object source, boolean state) {
        super(source);
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
