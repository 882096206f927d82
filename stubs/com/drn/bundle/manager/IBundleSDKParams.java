// Stand-in for the RN bundle manager SDK: the parameters the host hands it.
package com.drn.bundle.manager;

import java.util.Map;

public interface IBundleSDKParams {
    int getAccessKeyId();

    String getAppVersion();

    int getCityId();

    Map<String, Object> getExtraParams();

    String getToken();

    String getInterfaceVersion();

    String getRNVersion();
}
