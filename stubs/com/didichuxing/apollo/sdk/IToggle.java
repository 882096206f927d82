// Stand-in for the Apollo SDK's toggle interface.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    ApolloVariant getExperiment();
}
