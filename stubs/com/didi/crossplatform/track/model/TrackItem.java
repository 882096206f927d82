// Stand-in for the cross-platform tracking SDK's tracker description.
package com.didi.crossplatform.track.model;

public class TrackItem {
    public String sdkName;
    public String sdkVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;

    @Override
    public String toString() {
        return sdkName + "/" + sdkVersion + " " + moduleName + "/" + moduleVersion + " " + resource;
    }
}
