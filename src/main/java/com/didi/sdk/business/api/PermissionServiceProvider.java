/*
 * Namespace interface; Permission lets each caller describe a request through getters, such as the
 * checker class, request code and scene, without a shared model class.
 */
package com.didi.sdk.business.api;

public interface PermissionServiceProvider {

    /**
     * Describes one permission request: the permissions, the class that checks them, when and
     * why it is asked.
     */
    interface Permission {
        String[] getString();

        Class<?> getCheckerClz();

        boolean checkOnPageStarted();

        int getRequestCode();

        int getScene();

        boolean isCompulsive();

        String getDesc();
    }
}
