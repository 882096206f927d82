// Stand-in for androidx.fragment.app.Fragment, thin over the platform android.app.Fragment.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment extends android.app.Fragment {
    private ViewOwner viewOwner;

    /** The owner of the fragment's view: resumed from first use until onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        // The library throws when no view exists; here any call creates an owner that goes
        // straight to resumed.
        if (viewOwner == null) {
            viewOwner = new ViewOwner();
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        return viewOwner;
    }

    @Override
    public void onDestroyView() {
        if (viewOwner != null) {
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            viewOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewOwner = null;
        }
        super.onDestroyView();
    }

    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
