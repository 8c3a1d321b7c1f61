package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor HandlesEventDispatching: what EventDispatcher hands events to.
 * True when the event was handled.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
