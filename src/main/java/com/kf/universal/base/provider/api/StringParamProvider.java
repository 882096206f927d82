/*
 * Supplies string-only parameters without needing a Context, unlike ParamProvider.
 */
package com.kf.universal.base.provider.api;

import java.util.HashMap;

/**
 * 一些关于参数信息
 */
public interface StringParamProvider {

    HashMap<String, String> getParams();
}
