// Stand-in for the push SDK's connection options: the account token the connection signs in with.
package com.didi.sdk.push;

public class PushOption {
    private final String token;

    public PushOption(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
