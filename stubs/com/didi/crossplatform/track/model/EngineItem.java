// Stand-in for the cross-platform tracking SDK's engine events.
package com.didi.crossplatform.track.model;

public class EngineItem {

    /** Names the engine step an event is about. */
    public static class CommonIndicator {
        public final String name;

        public CommonIndicator(String name) {
            this.name = name;
        }
    }
}
