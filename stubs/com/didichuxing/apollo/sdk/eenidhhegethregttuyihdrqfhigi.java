// Stand-in for the Apollo SDK's toggle interface, under the names the project calls.
package com.didichuxing.apollo.sdk;

public interface eenidhhegethregttuyihdrqfhigi {
    boolean eenidhhegethregttuyihdrymaucwzz();

    ApolloVariant eenidhhegethregttuyihdrljbxga();
}
