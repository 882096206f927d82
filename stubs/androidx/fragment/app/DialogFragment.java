// Stand-in for androidx.fragment.app.DialogFragment, thin over the platform android.app.DialogFragment.
package androidx.fragment.app;

/**
 * Not a subclass of this package's Fragment, unlike the library's DialogFragment.
 */
public class DialogFragment extends android.app.DialogFragment {

    public void show(FragmentManager manager, String tag) {
        super.show(manager.platform, tag);
    }
}
