/*
 * Immutable configuration built in two steps: NetConfig.Builder collects the client and the header
 * and parameter providers, then DrnConfig.Builder pairs that NetConfig with the Application passed
 * to build. DrnService.init stores the result for later readers. All fields are final and set only
 * through the builders, so a built config never changes.
 */
package com.didi.sdk.business.api;

import android.app.Application;

import com.didi.sdk.foundation.net.NetClient;

import java.util.Map;

/**
 * Set-up of the DRN container: the application it runs in and how its requests go out.
 */
public final class DrnConfig {

    public final Application application;
    public final NetConfig netConfig;

    private DrnConfig(Application application, NetConfig netConfig) {
        this.application = application;
        this.netConfig = netConfig;
    }

    public static final class Builder {
        private NetConfig netConfig;

        public Builder setNetConfig(NetConfig netConfig) {
            this.netConfig = netConfig;
            return this;
        }

        /**
         * The application comes in here instead of through a setter; netConfig is null unless
         * setNetConfig was called before build.
         */
        public DrnConfig build(Application app) {
            return new DrnConfig(app, netConfig);
        }
    }

    /** Gives the headers added to each DRN request. */
    public interface HeadersProvider {
        Map<String, String> getHeaders();
    }

    /** Gives the parameters added to each DRN request. */
    public interface ParamsProvider {
        Map<String, Object> getParams();
    }

    /** The client DRN requests are sent through, with their headers and parameters. */
    public static final class NetConfig {
        public final NetClient netClient;
        public final HeadersProvider headersProvider;
        public final ParamsProvider paramsProvider;

        /**
         * Copies the builder's values at build time, so later setter calls on the same builder
         * leave an already built NetConfig unchanged; unset members stay null.
         */
        private NetConfig(Builder b) {
            netClient = b.netClient;
            headersProvider = b.headersProvider;
            paramsProvider = b.paramsProvider;
        }

        public static final class Builder {
            private NetClient netClient;
            private HeadersProvider headersProvider;
            private ParamsProvider paramsProvider;

            public Builder setNetClient(NetClient netClient) {
                this.netClient = netClient;
                return this;
            }

            public Builder setHeadersProvider(HeadersProvider provider) {
                this.headersProvider = provider;
                return this;
            }

            public Builder setParamsProvider(ParamsProvider provider) {
                this.paramsProvider = provider;
                return this;
            }

            /**
             * Each call makes a new NetConfig from the builder's current values.
             */
            public NetConfig build() {
                return new NetConfig(this);
            }
        }
    }
}
