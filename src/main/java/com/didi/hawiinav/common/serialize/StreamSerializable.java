/*
 * Binary stream serialization contract; readFrom must read fields in exactly the order and types
 * writeTo wrote them.
 */
package com.didi.hawiinav.common.serialize;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A model that reads itself from, and writes itself to, a data stream.
 */
public interface StreamSerializable {
    void readFrom(DataInputStream input) throws Exception;

    void writeTo(DataOutputStream output) throws Exception;
}
