/*
 * Three integer state constants, 0 to 2, declared in descending order.
 */
package com.didi.sdk.business.api.serving.order;

public interface ServingStates {
  int STATE_2 = 2;
  int STATE_1 = 1;
  int STATE_0 = 0;
}
