/*
 * Contract for showing a server-described dialog; DialogInfo and DialogButtonInfo are public-field
 * models whose field names Gson uses as the JSON keys.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import java.util.List;

public interface DialogServiceProvider {

    void showDialog(Context context, DialogInfo dialogInfo);

    /**
     * A dialog as the server describes it (parsed with Gson).
     */
    class DialogInfo {
        public String title;
        public String content;
        public int windowStyle;
        /**
         * Null when the payload has no buttons; DialogServiceManager then shows none.
         */
        public List<DialogButtonInfo> button;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
        }
    }
}
