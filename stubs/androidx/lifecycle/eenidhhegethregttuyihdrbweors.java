// Stand-in for the androidx.lifecycle observer marker type, under the name the project calls.
package androidx.lifecycle;

public interface eenidhhegethregttuyihdrbweors {
}
