/*
 * Function0 that reads one cached pair from a ReleaseCache on each call and returns its second
 * element. Mode 0 returns the first pair's MediaQueryBuilder, mode 1 the third pair's
 * FieldResolver, and any other mode the second pair's OmniRequestBuilder. An empty cache slot
 * gives null.
 */
package app.state;

import app.dimensions.MediaQueryBuilder;

import app.omni.OmniRequestBuilder;

import kotlin.Pair;

import app.request.FieldResolver;

import app.flow2.ReleaseCache;

import kotlin.jvm.functions.Function0;

public final class OwnerAccessor implements Function0 {
    public final int switching;
    public final ReleaseCache cache;

    public OwnerAccessor(ReleaseCache cache, int switching) {
        this.switching = switching;
        this.cache = cache;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                // The field is read once into a local, so the null check and getSecond use the
                // same pair even if the slot is replaced meanwhile.
                Pair first = this.cache.cachedFirst;
                return first != null ? (MediaQueryBuilder)first.getSecond() : null;
            case 1:
                Pair third = this.cache.cachedThird;
                return third != null ? (FieldResolver)third.getSecond() : null;
            default:
                Pair second = this.cache.cachedSecond;
                return second != null ? (OmniRequestBuilder)second.getSecond() : null;
        }
    }
}
