/*
 * Value encoding contract: primitives, strings and null are written directly. beginStructure
 * returns a b_2, and encodeInline returns another ValueEncoder, both chosen by a g_2 descriptor.
 */
package heap.serial;

import app.descriptor.g_2;

import rf.i_2;

import heap.serial.b_2;

public interface ValueEncoder {
    b_2 beginStructure(g_2 descriptor);

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeChar(char value);

    void encodeDouble(double value);

    void encodeElement(g_2 descriptor, int index);

    void encodeFloat(float value);

    void encodeInt(int value);

    ValueEncoder encodeInline(g_2 descriptor);

    void encodeLong(long value);

    void encodeNull();

    void encodeSerializableValue(ox.a_2 serializer, Object value);

    void encodeShort(short value);

    void encodeString(String value);

    i_2 getSerializersModule();
}
