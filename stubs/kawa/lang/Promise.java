package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa's kawa.lang.Promise: a delayed value. The thunk runs the first time the
 * promise is forced, and its value is kept for every later force.
 */
public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public synchronized Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
