// Stand-in for the face algorithm SDK: no model is loaded; init answers success (100000) at once.
package com.didichuxing.alphaonesdk;

public class AlphaSdk {
    public interface InitCallback {
        void onResult(int code, String msg);
    }

    public void init(int modelType, InitCallback callback) {
        callback.onResult(100000, "model " + modelType + " loaded");
    }
}
