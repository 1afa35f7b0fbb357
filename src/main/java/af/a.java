/*
 * Declares reads of values from a structure described by a g_2 or h_2 descriptor, each read
 * addressed by element index; D and y take a deserializer and the previous value and return an
 * Object, while b exposes an e0_2.
 */
package af;

import Ze.g_2;

import androidx.lifecycle.e0_2;

import bf.h0_2;

public interface a {
    boolean A(g_2 descriptor, int index);

    double B(g_2 descriptor, int index);

    Object D(g_2 descriptor, int index, Xe.a deserializer, Object previousValue);

    void a(g_2 descriptor);

    e0_2 b();

    int d(g_2 descriptor);

    long e(g_2 descriptor, int index);

    c_2 i(h0_2 descriptor, int index);

    int j(g_2 descriptor, int index);

    char l(h0_2 descriptor, int index);

    short m(h0_2 descriptor, int index);

    String u(g_2 descriptor, int index);

    float w(h0_2 descriptor, int index);

    byte x(h0_2 descriptor, int index);

    Object y(g_2 descriptor, int index, Xe.a deserializer, Object previousValue);
}
