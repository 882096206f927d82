// Stand-in for androidx.fragment.app.FragmentManager, wrapping the platform android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager platform;

    FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public boolean isStateSaved() {
        // Calls the platform method, which needs API 26; androidx's version has no such floor.
        return platform.isStateSaved();
    }

    public boolean isDestroyed() {
        return platform.isDestroyed();
    }
}
