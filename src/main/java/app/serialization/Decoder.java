/*
 * Element-level decoding contract. Each decode method reads the element at an index of the
 * structure that a descriptor describes, and decodeElementIndex returns an int index for a
 * descriptor. endStructure takes the descriptor it closes. The byte, char, float, short and inline
 * methods take g1_2 descriptors; the others take g_2.
 */
package app.serialization;

import serial.descriptor.g_2;

import mz.g1_2;

import app.sso2.b0_2;

public interface Decoder {

    boolean decodeBoolean(g_2 descriptor, int index);

    byte decodeByte(g1_2 descriptor, int index);

    char decodeChar(g1_2 descriptor, int index);

    double decodeDouble(g_2 descriptor, int index);

    int decodeElementIndex(g_2 descriptor);

    float decodeFloat(g1_2 descriptor, int index);

    lz.c_2 decodeInline(g1_2 descriptor, int index);

    int decodeInt(g_2 descriptor, int index);

    long decodeLong(g_2 descriptor, int index);

    Object decodeNullableSerializableElement(g_2 descriptor, int index, iz.a_2 serializer, Object previousValue);

    Object decodeSerializableElement(g_2 descriptor, int index, iz.a_2 serializer, Object previousValue);

    short decodeShort(g1_2 descriptor, int index);

    String decodeString(g_2 descriptor, int index);

    void endStructure(g_2 descriptor);

    b0_2 getSerializersModule();
}
