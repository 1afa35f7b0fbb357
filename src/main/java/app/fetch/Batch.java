/*
 * Record built from a pair: its second element goes to the base type with Kind.SYNC, and its first
 * becomes items.
 */
package app.fetch;

import app.support2.ObjectWrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Batch extends BlobListRecord {

    public final ArrayList items;

    public Batch(final ObjectWrapper objectWrapper) {
        // An element of any other type throws ClassCastException here.
        super(Kind.SYNC, (LinkedHashSet) objectWrapper.second);
        this.items = (ArrayList) objectWrapper.first;
    }
}
