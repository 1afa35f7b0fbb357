/*
 * Wraps one call to k_2.c as a two-argument function. The constructor captures twenty-three
 * values: a library list, modifiers, a view model, data and session services, seven item render
 * functions, a suspend renderer, a tag and a changed-flags int. Each invoke forwards all of them,
 * together with the supplied Composer and a marker built from the stored flags, and then returns
 * Unit.
 */
package service.pipeline;

import app.data.remote.RemoteDataSource;

import kotlin.jvm.functions.Function2;
import jw.SuspendFunction3;
import jw.ItemRenderFunction;

import ui.layout.MeasureConfig;

import n8.ImageViewModel;

import androidx.compose.runtime.Composer;
import n9.ComposerHelpers;

import org.slf4j.helpers.k_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.licenses2.Libs;

import wr.SessionStore;
import wr.TokenCache;
import wr.TimeSource;
import wr.SyncScheduler;
import wr.ErrorMapper;

/**
 * Implements the raw Function2, so invoke takes and returns Object. Callers must pass a Composer
 * as the first argument.
 */
public final class ResponseHandler implements Function2 {
    public final Libs libs;
    public final Modifier primaryModifier;
    public final Modifier secondaryModifier;
    public final ImageViewModel imageViewModel;
    public final MeasureConfig measureConfig;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isCompact;
    public final RemoteDataSource remoteDataSource;
    public final SessionStore sessionStore;
    public final TokenCache tokenCache;
    public final TimeSource timeSource;
    public final SyncScheduler syncScheduler;
    public final ErrorMapper errorMapper;
    public final ItemRenderFunction renderFirst;
    public final ItemRenderFunction renderSecond;
    public final ItemRenderFunction renderThird;
    public final ItemRenderFunction renderFourth;
    public final ItemRenderFunction renderFifth;
    public final ItemRenderFunction renderSixth;
    public final SuspendFunction3 suspendRender;
    public final ItemRenderFunction renderSeventh;
    public final String tag;
    /**
     * This value is the only thing that changes the flags argument. It is OR-ed with 1 before
     * being passed on.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Any other type here throws ClassCastException. The second argument, flagsObj, is never
        // read.
        Composer composer = (Composer) composerObj;
        // Every call passes a marker built from the stored changed flags with bit 1 set.
        int nextFlags = ComposerHelpers.createMarker(changedFlags | 1);
        // Arguments are positional, so the order must match k_2.c exactly. Swapping two fields of
        // the same type, such as the seven ItemRenderFunctions, the three booleans or the two
        // Modifiers, would still compile but would wire the wrong values. For example,
        // changedFlags 4 reaches createMarker as 5.
        k_2.c(libs, primaryModifier, secondaryModifier, imageViewModel, measureConfig, isEnabled, isVisible, isCompact,
                remoteDataSource, sessionStore, tokenCache, timeSource, syncScheduler, errorMapper, renderFirst, renderSecond, renderThird,
                renderFourth, renderFifth, renderSixth, suspendRender, renderSeventh, tag, composer, nextFlags);
        // Function2 requires a return value, and Unit marks that the call is made only for its
        // effect.
        return Unit.INSTANCE;
    }

    /**
     * Each parameter is stored in the field of the same position. The flag1 parameter becomes
     * isEnabled.
     */
    public ResponseHandler(Libs libs, Modifier m1, Modifier m2,
                           ImageViewModel imageViewModel, MeasureConfig measureConfig,
                           boolean flag1, boolean isVisible, boolean isCompact,
                           RemoteDataSource remoteDataSource, SessionStore sessionStore, TokenCache tokenCache,
                           TimeSource timeSource, SyncScheduler syncScheduler, ErrorMapper errorMapper,
                           ItemRenderFunction renderFirst, ItemRenderFunction renderSecond, ItemRenderFunction renderThird,
                           ItemRenderFunction renderFourth, ItemRenderFunction renderFifth, ItemRenderFunction renderSixth,
                           SuspendFunction3 suspendRender, ItemRenderFunction renderSeventh, String tag, int changedFlags) {
        this.libs = libs;
        this.primaryModifier = m1;
        this.secondaryModifier = m2;
        this.imageViewModel = imageViewModel;
        this.measureConfig = measureConfig;
        this.isEnabled = flag1;
        this.isVisible = isVisible;
        this.isCompact = isCompact;
        this.remoteDataSource = remoteDataSource;
        this.sessionStore = sessionStore;
        this.tokenCache = tokenCache;
        this.timeSource = timeSource;
        this.syncScheduler = syncScheduler;
        this.errorMapper = errorMapper;
        this.renderFirst = renderFirst;
        this.renderSecond = renderSecond;
        this.renderThird = renderThird;
        this.renderFourth = renderFourth;
        this.renderFifth = renderFifth;
        this.renderSixth = renderSixth;
        this.suspendRender = suspendRender;
        this.renderSeventh = renderSeventh;
        this.tag = tag;
        this.changedFlags = changedFlags;
    }
}
