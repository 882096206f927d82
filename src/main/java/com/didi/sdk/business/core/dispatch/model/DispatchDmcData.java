/*
 * Data-only shapes of a dispatch message. Data.exceptionInfo is a JSON string that parses into an
 * ExceptionInfo, whose hookInfo is the dialog to show. PopInfo holds the pop-up text.
 */
package com.didi.sdk.business.core.dispatch.model;

import com.didi.sdk.business.api.DialogServiceProvider;

/**
 * The dispatch DMC message: its body (Data), the exception info that body carries as JSON, and the
 * envelope pop-up.
 */
public class DispatchDmcData {

    public static class Data {
        /**
         * Kept as raw text; callers parse it themselves.
         */
        private String exceptionInfo;

        /** JSON of an ExceptionInfo. */
        public String getExceptionInfo() {
            return exceptionInfo;
        }
    }

    public static class ExceptionInfo {
        private DialogServiceProvider.DialogInfo hookInfo;

        public DialogServiceProvider.DialogInfo getHookInfo() {
            return hookInfo;
        }
    }

    public static class PopInfo {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
