/*
 * Immutable wrapper around a single k_2 source, set at construction.
 */
package app.media2;

import oy.k_2;

public final class SourceHolder {
    public final k_2 source;

    public SourceHolder(k_2 source) {
        this.source = source;
    }
}
