package serialization2;

import app.serial.SerialDecoder;
import app.serial.SerialEncoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
/// Converts objects to and from their serialized form.
public interface Serializer
{
    /// Reads an object from the given decoder.
    ///
    /// @param decoder a serial decoder.
    /// @return the decoded object.
    Object deserialize(final SerialDecoder decoder);

    /// Writes the given content to the encoder.
    ///
    /// @param encoder a serial encoder.
    /// @param content content passed to be encoded
    void serialize(final SerialEncoder encoder, final Object content);

    /// The descriptor containing information about the serializable type.
    ///
    /// @return SerialDescriptor describing the serializable type.
    SerialDescriptor getDescriptor();
}
