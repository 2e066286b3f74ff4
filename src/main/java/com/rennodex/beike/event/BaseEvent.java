package com.rennodex.beike.event;

/**
 * Base of the EventBus events: action tells the receiver what the event is for, object carries
 * its payload (an Intent, a date or id string, ...).
 */
public class BaseEvent {

    private String action;
    private Object object;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
