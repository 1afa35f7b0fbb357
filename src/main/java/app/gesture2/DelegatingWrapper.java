/*
 * Holds one TaggedHolder in a public final field and adds no behavior.
 */
package app.gesture2;

import app.runtime.TaggedHolder;

public final class DelegatingWrapper {
    public final TaggedHolder holder;

    public DelegatingWrapper(TaggedHolder taggedHolder) {
        this.holder = taggedHolder;
    }
}
