/*
 * Declares single-value writes of primitives and strings, a serializer-driven write of an Object,
 * and c and n, which return a b_2 and a d_2 for a descriptor.
 */
package af;

import Ze.g_2;

import androidx.lifecycle.e0_2;

public interface d_2 {
    e0_2 b();

    b_2 c(g_2 descriptor);

    void d(double value);

    void e(byte value);

    void f(Xe.a serializer, Object value);

    void h(g_2 descriptor, int index);

    void i(long value);

    void k();

    void l(short value);

    void m(boolean value);

    d_2 n(g_2 descriptor);

    void o(float value);

    void p(char value);

    void q(int value);

    void r(String value);
}
