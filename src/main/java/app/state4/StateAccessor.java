/*
 * Lazily reads one of three cached pairs from a ReleaseCache, chosen by tag. It returns the pair's
 * second element cast to the matching builder or resolver type, or null when that cache slot is
 * empty.
 */
package app.state4;

import app.flow6.ReleaseCache;

import app.editor.fieldconfig.VideoStyleFieldResolver;

import app.generation.params.ImageFieldResolver;

import kotlin.jvm.functions.Function0;

import omni.OmniRequestBuilder;

import kotlin.Pair;

public final class StateAccessor implements Function0 {
    public final int tag;
    public final ReleaseCache state;

    public StateAccessor(ReleaseCache state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Tag 0 reads secondCache, 1 reads firstCache, and any other value reads thirdCache. The
        // cache is read on every invoke, so the result follows later changes to the state.
        switch (tag) {
            case 0: {
                k_2 pair = state.secondCache;
                return pair != null ? (OmniRequestBuilder) pair.b : null;
            }
            case 1: {
                k_2 pair = state.firstCache;
                return pair != null ? (ImageFieldResolver) pair.b : null;
            }
            default: {
                k_2 pair = state.thirdCache;
                return pair != null ? (VideoStyleFieldResolver) pair.b : null;
            }
        }
    }
}
