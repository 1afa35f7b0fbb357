/*
 * Element-by-element decoding contract, keyed by a descriptor and an element index. Boolean,
 * double, int, long, string and serializable reads take a g_2 descriptor, while byte, char, float,
 * short and inline reads take an f1_2 descriptor.
 */
package heap.serial;

import app.descriptor.g_2;

import rf.i_2;

import heap.serial.c_2;

import sx.f1_2;

public interface ValueDecoder {
    boolean decodeBooleanElement(g_2 descriptor, int index);

    byte decodeByteElement(f1_2 descriptor, int index);

    char decodeCharElement(f1_2 descriptor, int index);

    double decodeDoubleElement(g_2 descriptor, int index);

    /**
     * The only decode method here that takes no index.
     */
    int decodeElementIndex(g_2 descriptor);

    float decodeFloatElement(f1_2 descriptor, int index);

    c_2 decodeInlineElement(f1_2 descriptor, int index);

    int decodeIntElement(g_2 descriptor, int index);

    long decodeLongElement(g_2 descriptor, int index);

    Object decodeNullableSerializableElement(g_2 descriptor, int index, ox.a_2 deserializer, Object previousValue);

    Object decodeSerializableElement(g_2 descriptor, int index, ox.a_2 deserializer, Object previousValue);

    short decodeShortElement(f1_2 descriptor, int index);

    String decodeStringElement(g_2 descriptor, int index);

    void endStructure(g_2 descriptor);

    i_2 getSerializersModule();
}
