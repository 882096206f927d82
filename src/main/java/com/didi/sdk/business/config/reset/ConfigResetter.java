/*
 * Listens for push messages of type 22 and, on each one, resets the shared config provider through
 * ServiceLocator, without using the message text.
 */
package com.didi.sdk.business.config.reset;

import com.didi.sdk.business.api.ServiceLocator;
import com.didi.sdk.business.api.message.CommonDiPushListener;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = CommonDiPushListener.class)
public final class ConfigResetter implements CommonDiPushListener {
    @Override
    public void onReceived(String msg) {
        ServiceLocator.getInstance().getConfigProvider().reset(null);
    }

    @Override
    public int getTargetMsgType() {
        return 22;
    }
}
