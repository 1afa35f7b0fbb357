/*
 * Value-level encoding contract with one method per primitive, plus encodeNull. encodeInline
 * returns a further Encoder, encodeSerializableValue hands a value to a serializer, and
 * beginStructure returns an lz.b_2 for a descriptor.
 */
package app.serialization;

import serial.descriptor.g_2;

import app.sso2.b0_2;

public interface Encoder {

    lz.b_2 beginStructure(g_2 descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeElement(g_2 descriptor, int index);

    void encodeFloat(float value);

    Encoder encodeInline(g_2 descriptor);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(iz.a_2 serializer, Object value);

    void encodeShort(short value);

    void encodeString(String value);

    b0_2 getSerializersModule();
}
