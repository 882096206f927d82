/*
 * Serializable model with no fields; its serialVersionUID is fixed at 1.
 */
package com.sdk.poibase.model.common;

import java.io.Serializable;

public class RpcCommon implements Serializable {
    private static final long serialVersionUID = 1L;
}
