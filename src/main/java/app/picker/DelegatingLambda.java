/*
 * Lets one class stand in for many different two-argument callbacks by storing two objects and an
 * int, then replaying a fixed target call when invoked with a Composer and an Integer. Each
 * constructor fixes switchId, and invoke switches on it to pick one of 27 numbered targets (0 to
 * 26) or the default branch, casting firstArg and secondArg to that target's parameter types. All
 * four fields are final and set only in constructors, so an instance always replays the same call
 * with the same inputs. Most cases forward changedBits as the changed mask with bit 0 set; the
 * rest pass it as an ordinary int argument.
 */
package app.picker;

import app.home.HomeContent;
import app.home.HomeHeaderState;
import app.home.HomeScreenKt;
import app.home.LoadingContent;
import app.home.UpdateBannerUiState;

import app.media.MediaPreview;

import app.mediagrid.GridHeaderState;
import app.mediagrid.GridItemState;
import app.mediagrid.GridState;
import app.mediagrid.MediaGridKt;

import app.options.OptionsKt;
import app.options.OptionsState;

import app.overlay.OverlayHost;
import app.overlay.OverlayKt;

import app.overlaystate.OverlayState;

import app.pickerstate.HeaderState;
import app.pickerstate.ToolbarState;

import app.pickerui.PickerComponentsKt;

import app.fenvelia.ContentState;
import app.fenvelia.FenveLiaItem;
import app.fenvelia.TileComponents;

import app.billing4.f8_2;

import ta.s0_2;

import v8.s1_2;

import xb.v0_2;

import app.ui.components.k2_2;
import app.ui.components.l2_2;

import app.theme.t0;

import foundation.k0_2;

public final class DelegatingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: each value 0 to 26 names one target, and any other value, such
     * as the 27 set by the k0_2 constructor, falls to the default branch.
     */
    public final int switchId;
    /**
     * Stored untyped; its real type depends on switchId and is checked only by the cast in invoke,
     * so a mismatch throws ClassCastException when the callback runs, not at construction.
     */
    public final Object firstArg;
    /**
     * Either the mask forwarded to the target after OR with 1, or, in cases 7, 16, 19, 23, 24, 25
     * and default, a plain int handed to the target unchanged.
     */
    public final int changedBits;
    /**
     * In cases 19, 24 and default it reaches the target uncast, as a plain Object; everywhere else
     * it is cast like firstArg.
     */
    public final Object secondArg;

    /**
     * Fixes switchId at 27, which no case label matches, so invoke runs the default branch with
     * scrollState2 as firstArg; i becomes the first argument of scrollState2.e.
     */
    public DelegatingLambda(int i, Object obj, k0_2 scrollState2) {
        this.switchId = 27;
        this.firstArg = scrollState2;
        this.changedBits = i;
        this.secondArg = obj;
    }

    /**
     * Argument order here: the two target objects, then changedBits, with switchId last.
     */
    public DelegatingLambda(Object obj, Object obj2, int i, int i2) {
        this.switchId = i2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedBits = i;
    }

    /**
     * Here changedBits sits between the two objects; switchId is still the final argument.
     */
    public DelegatingLambda(Object obj, int i, Object obj2, int i2, int i3) {
        this.switchId = i3;
        this.firstArg = obj;
        this.changedBits = i;
        this.secondArg = obj2;
    }

    /**
     * changedBits is taken from the fourth argument i2 and switchId from the fifth.
     */
    public DelegatingLambda(Object obj, Object obj2, int i, int i2, int i3) {
        this.switchId = i3;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changedBits = i2;
    }

    /**
     * Fixes switchId to 23, matching case 23, which casts firstArg to androidx.compose.ui.Modifier and secondArg to
     * s0_2.
     */
    public DelegatingLambda(int i, androidx.compose.ui.Modifier modifier, s0_2 bottomBarState, int i2) {
        this.switchId = 23;
        this.changedBits = i;
        this.firstArg = modifier;
        this.secondArg = bottomBarState;
    }

    /**
     * obj must be an androidx.compose.runtime.Composer and obj2 a non-null Integer. Every case casts both, and a wrong type
     * or a null fails there before any drawing call is made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through: each returns kotlin.Unit.INSTANCE right after its single call, so
        // exactly one target runs per invoke.
        switch (this.switchId) {
            // Shared shape of the mask-style cases: cast both stored objects, unbox obj2, then
            // call the target with updateChangedFlags(changedBits | 1); for example changedBits 6
            // becomes 7 before updateChangedFlags.
            case 0: {
                ElmeNiaState state = (ElmeNiaState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                ElmeNiaScreenKt.ElmeNiaScreen(state, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Unlike cases 0 and 2 to 5, secondArg here is a ContentState rather than a
                // callback.
                FenveLiaItem item = (FenveLiaItem) this.firstArg;
                ContentState contentState = (ContentState) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                TileComponents.MediaTileBadge(item, contentState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                HomeContent content = (HomeContent) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.HomeContentView(content, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                LoadingContent content = (LoadingContent) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.LoadingContentView(content, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                UpdateBannerUiState bannerState = (UpdateBannerUiState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.UpdateBanner(bannerState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                HomeHeaderState headerState = (HomeHeaderState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HomeScreenKt.HomeHeader(headerState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // secondArg is cast only to the Function2 interface here, whereas cases 9, 22 and
                // 25 require the concrete ComposableLambdaImpl class and reject any other
                // Function2.
                v0_2 style = (v0_2) this.firstArg;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                f8_2.a(style, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                OverlayHost host = (OverlayHost) this.firstArg;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is built from 1 alone, and changedBits goes to host.Content as its
                // first argument, ahead of the onDismiss callback.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                host.Content(this.changedBits, onDismiss, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                OverlayState overlayState = (OverlayState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                OverlayKt.OverlayPanel(overlayState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                s1_2 padding = (s1_2) this.firstArg;
                // A content lambda of any other class fails this cast, even if it implements
                // Function2.
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                gk.h_2.c(padding, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Both stored objects are plain values in this case, a String and an Integer, so
                // neither is a callback.
                String title = (String) this.firstArg;
                Integer count = (Integer) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                PickerComponentsKt.TitleWithCount(title, count, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ToolbarState toolbarState = (ToolbarState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                PickerComponentsKt.Toolbar(toolbarState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                HeaderState headerState = (HeaderState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                PickerComponentsKt.Header(headerState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                MediaPreview preview = (MediaPreview) this.firstArg;
                // Cases 13 and 16 take a Modifier as secondArg, so the caller supplies the layout
                // modifier at construction.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                PickerComponentsKt.MediaPreviewView(preview, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                // Both stored objects are callbacks here: a no-argument one first and a
                // one-argument one second.
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                PickerComponentsKt.ActionRow(onClick, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                GridState gridState = (GridState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                MediaGridKt.GridView(gridState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                GridItemState itemState = (GridItemState) this.firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike its neighbours, GridItem gets a mask built from updateChangedFlags(1) and
                // receives changedBits as a trailing fifth argument.
                MediaGridKt.GridItem(itemState, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                GridHeaderState headerState = (GridHeaderState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                MediaGridKt.GridHeader(headerState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                GridItemState itemState = (GridItemState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                MediaGridKt.GridItemActions(itemState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                x8.g_2 itemProvider = (x8.g_2) this.firstArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // secondArg goes to itemProvider.e uncast, after changedBits; case 24 repeats this
                // shape with y8.g_2 in place of x8.g_2.
                itemProvider.e(this.changedBits, this.secondArg, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                f8.r_2 providedValue = (f8.r_2) this.firstArg;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                x9.q_2.a(providedValue, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                // Same shape as case 20 but with an array of f8.r_2, routed to x9.q_2.b instead of
                // x9.q_2.a.
                f8.r_2[] providedValues = (f8.r_2[]) this.firstArg;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                x9.q_2.b(providedValues, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                l2_2 theme = (l2_2) this.firstArg;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                k2_2.c(theme, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.firstArg;
                s0_2 bottomBarState = (s0_2) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // changedBits leads the argument list of y2.s1_2.c, ahead of the modifier and
                // bottomBarState, and the mask comes from updateChangedFlags(1).
                y2.s1_2.c(this.changedBits, modifier, bottomBarState, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                y8.g_2 itemProvider = (y8.g_2) this.firstArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                itemProvider.e(this.changedBits, this.secondArg, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                z2.u0 value = (z2.u0) this.firstArg;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The mask here comes from the constant 49 rather than from changedBits, which is
                // passed separately as the fifth argument.
                t0.a(value, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), this.changedBits);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                OptionsState optionsState = (OptionsState) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                OptionsKt.OptionsPanel(optionsState, onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for every switchId outside 0 to 26, including the 27 set by the first
                // constructor.
                k0_2 scrollState2 = (k0_2) this.firstArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Unboxing throws on a null obj2; unlike the numbered cases, this branch reads the
                // caller's mask instead of ignoring it.
                int intValue = (Integer) obj2;
                // Draws the item only when the composer cannot skip this group.
                boolean changed = (intValue & 3) != 2;
                // Examples: a mask of 2 or 6 gives (x & 3) == 2, so changed is false; a mask of 0,
                // 1 or 3 gives true.
                x9.g0_2 composerImpl = (x9.g0_2) composer;
                // Bit 0 of the caller's mask goes in as the second argument of shouldExecute; when
                // it returns false, scrollState2.e is not called at all.
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // The target always gets a zero mask from this branch, whatever changedBits
                    // holds.
                    scrollState2.e(this.changedBits, this.secondArg, composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
