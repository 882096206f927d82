// Stand-in for the androidx.lifecycle observer that receives each event, under the name the project calls.
package androidx.lifecycle;

public interface eenidhhegethregttuyihdrmyuzqaqld extends eenidhhegethregttuyihdrbweors {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
