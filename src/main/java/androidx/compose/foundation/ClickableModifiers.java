/*
 * Static factories that build modifier chains for clicks and scrolling, plus a key-event test and
 * a composable helper that remembers a ScrollState. The click factories wrap their arguments in a
 * ClickableElement or CombinedClickableElement and append it to the incoming modifier with then,
 * so the caller's modifiers stay to the left. The $default variants fill in optional arguments
 * from a bit mask before building the element. The scroll factories put an orientation-specific
 * clip first and a ScrollableAreaElement after it; scroll also adds a ScrollingLayoutElement bound
 * to the same state.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import draw.ClipModifiers;

import app.blueprints.DeferredFactory;

import foundation.Indication;
import foundation.IndicationModifiers;
import foundation.IndicationNodeFactory;
import foundation.OverscrollEffect;
import foundation.ScrollState;
import foundation.ScrollableClipShapes;
import foundation.ScrollableContainerClip;

import kotlin.jvm.functions.Function0;

import gestures.FlingBehavior;
import gestures.Orientation;
import gestures.ScrollableState;

import indications.DefaultIndication;

import input.Key;
import input.KeyEvents;

import app.collect.InteractionSource;

import relocation.BringIntoViewSpec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import saveable.RememberSaveable;

import semantics.Role;

import ui.ComposedModifier;
import ui.Modifier;
import ui.ModifierCompanion;

public abstract class ClickableModifiers {
    /**
     * Chooses the element by the kind of indication and whether it is null. The interaction source, enabled flag,
     * label, role and click handler pass through unchanged, and the third argument is false,
     * whereas clickableNoSource$default passes true there.
     */
    public static final Modifier clickable(Modifier modifier, InteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        Modifier clickableModifier;
        if (indication instanceof IndicationNodeFactory) {
            clickableModifier = new ClickableElement(interactionSource, indication, false, enabled, onClickLabel, role, onClick);
        } else if (indication == null) {
            clickableModifier = new ClickableElement(interactionSource, null, false, enabled, onClickLabel, role, onClick);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            clickableModifier = interactionSource != null
                    ? IndicationModifiers.indication(companion, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, onClickLabel, role, onClick))
                    : ComposedModifier.composed(companion, new a_2(indication, enabled, onClickLabel, role, onClick));
        }
        return modifier.then(clickableModifier);
    }

    /**
     * Each set bit in mask replaces one argument with its default: 4 makes enabled true, 8 makes
     * the label null and 0x10 makes the role null. For example, mask 0x18 keeps enabled but clears
     * both label and role. Source, indication and onClick always pass through, and other bits are
     * ignored.
     */
    public static Modifier clickable$default(Modifier modifier, InteractionSource interactionSource, DefaultIndication indication, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return clickable(modifier, interactionSource, indication, (mask & 4) != 0 ? true : enabled, (mask & 8) != 0 ? null : onClickLabel, (mask & 0x10) != 0 ? null : role, onClick);
    }

    /**
     * Bits 1, 2 and 4 set enabled to true, the label to null and the role to null; for example,
     * mask 3 keeps only the given role. No source or indication is supplied, and the third
     * argument is true, unlike in clickable.
     */
    public static Modifier clickableNoSource$default(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        boolean resolvedEnabled = (mask & 1) != 0 ? true : enabled;
        String resolvedLabel = (mask & 2) != 0 ? null : onClickLabel;
        Role resolvedRole = (mask & 4) != 0 ? null : role;
        return modifier.then(new ClickableElement(null, null, true, resolvedEnabled, resolvedLabel, resolvedRole, onClick));
    }

    /**
     * Always enabled, with no long-click handler and false as the fourth argument.
     */
    public static Modifier combinedClickable(Modifier modifier, InteractionSource interactionSource, Function0 onClick) {
        return modifier.then(new CombinedClickableElement(interactionSource, onClick, null, false, true));
    }

    /**
     * No interaction source is supplied and the fourth argument is true; onClick and onLongClick
     * are passed in that order.
     */
    public static Modifier combinedClickableNoSource(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new CombinedClickableElement(null, onClick, onLongClick, true, enabled));
    }

    /**
     * Returns true only for the direction-center, enter, numeric-pad enter and space keys; every
     * other key returns false.
     */
    public static final boolean isClickKeyEvent(KeyEvent keyEvent) {
        long key = KeyEvents.getKey(keyEvent);
        int stability = Key.stability;
        return Key.equalsImpl(key, Key.directionCenter) || Key.equalsImpl(key, Key.enter)
                || Key.equalsImpl(key, Key.numPadEnter) || Key.equalsImpl(key, Key.spacebar);
    }

    /**
     * Caches a factory in the current remembered slot and hands it to rememberSaveable together
     * with ScrollState.SAVER and an empty inputs array, so the factory creates the ScrollState and
     * the saver saves and restores it.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = ((ComposerImpl) composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object factory = composerImpl.rememberedValue();
        // changed(0) reports whether the slot's tracked value differs from 0. On a change or an
        // empty slot a fresh DeferredFactory is stored; otherwise the one already remembered is
        // reused, so the same Function0 is passed each time.
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = new DeferredFactory(27);
            composerImpl.updateRememberedValue(factory);
        }
        Function0 init = (Function0) factory;
        return (ScrollState) RememberSaveable.rememberSaveable(inputs, ScrollState.SAVER, init, composer, 0);
    }

    /**
     * The vertical flag picks both the orientation and the clip shape that leads the chain. The
     * ScrollableAreaElement gets no overscroll, bring-into-view spec or fling behavior, is always
     * enabled, and shares the state's own interaction source.
     */
    public static Modifier scroll(Modifier modifier, ScrollState state, boolean vertical) {
        Orientation orientation = vertical ? Orientation.Vertical : Orientation.Horizontal;
        InteractionSource interactionSource = state.interactionSource;
        float maxElevation = ScrollableContainerClip.maxSupportedElevation;
        Orientation verticalOrientation = Orientation.Vertical;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The order is fixed: the clip comes first, then the scrollable area, then
        // ScrollingLayoutElement, which is built from the same state and flag.
        return modifier.then(orientation == verticalOrientation ? ClipModifiers.clip(companion, ScrollableClipShapes.vertical) : ClipModifiers.clip(companion, ScrollableClipShapes.horizontal))
                .then(new ScrollableAreaElement(interactionSource, null, null, null, orientation, state, true, true))
                .then(new ScrollingLayoutElement(state, vertical));
    }

    /**
     * Builds the same clip-then-area chain as scroll, but without the layout element. It uses the
     * caller's overscroll, fling behavior, interaction source and bring-into-view spec, and passes
     * false in the last element argument where scroll passes true.
     */
    public static final Modifier scrollableArea(Modifier modifier, ScrollableState state, Orientation orientation, OverscrollEffect overscrollEffect, boolean enabled, FlingBehavior flingBehavior, InteractionSource interactionSource, BringIntoViewSpec bringIntoViewSpec) {
        float maxElevation = ScrollableContainerClip.maxSupportedElevation;
        Orientation verticalOrientation = Orientation.Vertical;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        return modifier.then(orientation == verticalOrientation ? ClipModifiers.clip(companion, ScrollableClipShapes.vertical) : ClipModifiers.clip(companion, ScrollableClipShapes.horizontal))
                .then(new ScrollableAreaElement(interactionSource, overscrollEffect, bringIntoViewSpec, flingBehavior, orientation, state, enabled, false));
    }
}
