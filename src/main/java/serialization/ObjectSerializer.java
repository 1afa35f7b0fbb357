/*
 * Contract for turning objects into an Encoder's output and back from a Decoder. getDescriptor
 * describes the shape both directions use.
 */
package serialization;

import app.serialization.Decoder;
import app.serialization.Encoder;
import serial.descriptor.TraceAttribute;

public interface ObjectSerializer {
    Object deserialize(Decoder decoder);

    TraceAttribute getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
