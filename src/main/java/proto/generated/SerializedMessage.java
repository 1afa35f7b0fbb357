/*
 * Wraps a message by handing it straight to the base constructor.
 */
package proto.generated;

import com.google.protobuf.o0_2;
import com.google.protobuf.r0_2;

public final class SerializedMessage extends o0_2 {
    public SerializedMessage(r0_2 message) {
        super(message);
    }
}
