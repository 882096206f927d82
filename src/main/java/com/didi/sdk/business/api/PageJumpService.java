/*
 * Eager singleton with no state; getInstance always returns the object built when the class loads.
 */
package com.didi.sdk.business.api;

/**
 * Process-wide PageJumpService; the push module only asks for the instance.
 */
public final class PageJumpService {

    private static final PageJumpService INSTANCE = new PageJumpService();

    private PageJumpService() {
    }

    public static PageJumpService getInstance() {
        return INSTANCE;
    }
}
