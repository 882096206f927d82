// Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one to observers whose
// owner is started; an owner's observers are dropped when it is destroyed.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private final Map<Observer<? super T>, Integer> seen = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version;

    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        // Observing again replaces the owner and resends the current value here. The library
        // ignores a repeat with the same owner and throws IllegalArgumentException for another
        // owner.
        observers.put(observer, owner);
        seen.put(observer, -1);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    observers.remove(observer);
                    seen.remove(observer);
                } else {
                    considerNotify(observer);
                }
            }
        });
        considerNotify(observer);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    protected void setValue(T value) {
        // There is no main-thread check here, unlike the library's setValue.
        data = value;
        version++;
        for (Observer<? super T> observer : new ArrayList<>(observers.keySet())) considerNotify(observer);
    }

    /** Hands the newest value once to an observer whose owner is at least started. */
    @SuppressWarnings("unchecked")
    private void considerNotify(Observer<? super T> observer) {
        if (!observers.containsKey(observer) || data == NOT_SET || seen.get(observer) == version) return;
        if (!observers.get(observer).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        seen.put(observer, version);
        observer.onChanged((T) data);
    }
}
