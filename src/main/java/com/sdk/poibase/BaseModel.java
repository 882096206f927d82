/*
 * Builds one eenidhhegethregttuyihdryhyasxr from a non-null Context and uses it to make services
 * and calls for a URL. createService wraps each service in a dynamic proxy, so every interface
 * method goes through RpcInvocationHandler. createCall and getContext return the object's results
 * directly, or null when it or the URL is missing.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdrtsjjwyxc;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdrxzscqbdgp;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryhyasxr;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryjqxaxef;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdrzzvol;

import java.lang.reflect.Proxy;

public class BaseModel {
    /**
     * The constructor sets this, but it is protected, so createCall and getContext still check it
     * for null.
     */
    protected eenidhhegethregttuyihdryhyasxr rpcFactory = null;

    public BaseModel(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        rpcFactory = new eenidhhegethregttuyihdryhyasxr(context);
    }

    /**
     * 创建Service
     */
    public <T extends eenidhhegethregttuyihdryjqxaxef> T createService(final Class<T> serviceClass, String url) {
        T service = rpcFactory.eenidhhegethregttuyihdrypfuk(serviceClass, url);
        // The cast holds only when T is an interface declared directly by the service's runtime
        // class, because getInterfaces() leaves out inherited ones.
        return (T) Proxy.newProxyInstance(service.getClass().getClassLoader(), service
                .getClass().getInterfaces(), new RpcInvocationHandler(service));
    }

    /**
     * 创建Call
     */
    public <T extends eenidhhegethregttuyihdrtsjjwyxc<? extends eenidhhegethregttuyihdrzzvol, ? extends eenidhhegethregttuyihdrxzscqbdgp>> T createCall(String url) {
        if (!TextUtils.isEmpty(url) && rpcFactory != null) {
            return rpcFactory.eenidhhegethregttuyihdrypfuk(url);
        }
        return null;
    }

    public Context getContext() {
        return rpcFactory == null ? null : rpcFactory.eenidhhegethregttuyihdrypfuk();
    }
}
