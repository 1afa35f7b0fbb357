/*
 * Compares two kinds of values depending on mode. Mode 0 compares Charsets by their k_2.q keys.
 * Any other mode compares the Float second of two Pair2s.
 */
package app.httpclient;

import java.nio.charset.Charset;
import java.util.Comparator;

import lang.Pair2;

import org.slf4j.helpers.k_2;

import tls.adapter.ComparatorUtils;

public final class ValueComparator implements Comparator {
    public final int mode;

    public ValueComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ComparatorUtils.compare(k_2.q((Charset) obj), k_2.q((Charset) obj2));
            default:
                // The arguments are swapped, so the order is descending: a pair with 0.9 sorts
                // before one with 0.5.
                return ComparatorUtils.compare((Float) ((Pair2) obj2).second, (Float) ((Pair2) obj).second);
        }
    }
}
