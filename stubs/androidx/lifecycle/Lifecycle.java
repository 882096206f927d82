// Stand-in for androidx.lifecycle.Lifecycle: states and events of an owner; observers are added
// under the name the project calls.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Adds an observer; an eenidhhegethregttuyihdrmyuzqaqld receives every later event. */
    public abstract void eenidhhegethregttuyihdrypfuk(eenidhhegethregttuyihdrbweors observer);

    public abstract State getCurrentState();
}
