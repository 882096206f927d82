/*
 * Serializable model holding no fields; serialVersionUID stays at 1.
 */
package com.sdk.poibase.model.recsug;

import java.io.Serializable;

public class RpcRecSug implements Serializable {
    private static final long serialVersionUID = 1L;
}
