/*
 * Groups three plain lists with two pending lists of suppliers, and exposes each pending list in
 * flattened form through a lazy value backed by a FlattenedListSupplier.
 */
package app.graphics;

import java.util.List;

import core.LazyList;
import lazy.LazyFactory;

public final class LayerGroups {
    public final List primary;
    public final LazyList primaryLazy;
    /**
     * Replaced with an empty list once its FlattenedListSupplier runs; pendingSecondary behaves
     * the same way.
     */
    public List pendingPrimary;
    public List pendingSecondary;
    public final List secondary;
    public final LazyList secondaryLazy;
    public final List tertiary;

    public LayerGroups(List list, List list2, List list3, List list4, List list5) {
        this.primary = list;
        this.secondary = list2;
        this.tertiary = list3;
        this.pendingPrimary = list4;
        this.pendingSecondary = list5;
        this.primaryLazy = LazyFactory.lazy(new FlattenedListSupplier(this, 0));
        this.secondaryLazy = LazyFactory.lazy(new FlattenedListSupplier(this, 1));
    }
}
