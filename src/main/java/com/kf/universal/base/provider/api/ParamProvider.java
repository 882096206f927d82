/*
 * Supplies a parameter map and a scene name, each computed from an Android Context.
 */
package com.kf.universal.base.provider.api;

import android.content.Context;

import java.util.HashMap;

public interface ParamProvider {

    HashMap<String, Object> getParams(Context context);

    String getSceneName(Context context);
}
