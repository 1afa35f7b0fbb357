/*
 * Chooses the shared char array pool once, at class load. It uses a non-pooling pool only when the
 * system property reads true, ignoring case; when the property is unset or reads anything else, it
 * uses dx.a_2 built with 4096 and 3.
 */
package io.chars;

public abstract class CharArrayPools {

    public static final dx.d_2 pool;

    static {
        boolean disable = Boolean.parseBoolean(System.getProperty("ktor.internal.cio.disable.chararray.pooling"));
        dx.d_2 selected;
        if (disable) {
            selected = new NonPoolingCharArrayPool();
        } else {
            selected = new dx.a_2(4096, 3);
        }
        pool = selected;
    }
}
