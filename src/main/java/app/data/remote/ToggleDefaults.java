/*
 * Composable toggle built in three layers. Toggle resolves the label font, size, padding shape and
 * a default elevation table, then calls ToggleContent. ToggleContent remembers an interaction
 * source, picks a container color from the enabled and selected flags, animates elevation toward
 * the value for the latest interaction, and hands everything to ToggleSurface.draw with a
 * ToggleLabel lambda. Background separately provides a content color and font to an
 * ActionBackground lambda. Each composable opens a restart group, folds per-argument change checks
 * into dirty bits, runs or skips its body, then registers a recompose block built from the same
 * arguments.
 */
package app.data.remote;

import app.billing.flows.AnimatedValue;
import app.billing.flows.AnimationState;
import app.billing.flows.DragState;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.runtime.ComposableEffect;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerDefaults;
import app.compose.runtime.ComposerHelpers;
import androidx.compose.runtime.ComposerImpl;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.MutableValue;
import app.compose.runtime.RecomposeScope;
import app.compose.snapshots.StateList;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.actions.SemanticsBlock;
import app.ui.border.BorderSpec;
import app.ui.interaction.DragInteraction;
import app.ui.interaction.FocusInteraction;
import app.ui.interaction.HoverInteraction;
import app.ui.interaction.Interaction;
import app.ui.interaction.InteractionSource;
import app.ui.interaction.PressInteraction;
import ui.layout.MeasureConfig;
import app.ui.layout.Shape;
import app.ui.modifier.SemanticsModifier;
import app.compose.lambda.FontSpec;
import app.ui.theme.ShapeSpec;
import app.ui.tokens.ToggleTokens;
import app.ui.unit.Dp;
import app.util.collections.CollectionUtils;
import app.util3.Helpers;

public abstract class ToggleDefaults {
    /**
     * Spacing value 8, used as the second argument when building defaultShape.
     */
    public static final float defaultSpacing;
    public static final Shape defaultShape;

    static {
        defaultSpacing = 8;
        androidx.compose.foundation.layout.a_2.a(2, defaultSpacing);
        // Only this result of a_2.a is kept; Toggle passes it to ToggleContent as padding.
        defaultShape = androidx.compose.foundation.layout.a_2.a(2, defaultSpacing);
        androidx.compose.foundation.layout.a_2.a(2, defaultSpacing);
    }

    public static final void Background(ComposableLambda composableLambda, FontSpec fontSpec, long contentColor, long backgroundColor, long accentColor, float size, MeasureConfig measureConfig, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2070754602);
        // Each parameter contributes a "changed" or "same" bit to the dirty flags.
        int dirty = changed | (composerImpl.changedInstance(composableLambda) ? 4 : 2) | (composerImpl.changed(fontSpec) ? 32 : 16)
                | (composerImpl.changedLong(contentColor) ? 256 : 128) | (composerImpl.changedInstance(null) ? 2048 : 1024)
                | (composerImpl.changedInstance(null) ? 16384 : 8192) | (composerImpl.changedInstance(null) ? 131072 : 65536)
                | (composerImpl.changedLong(backgroundColor) ? 1048576 : 524288)
                | (composerImpl.changedLong(accentColor) ? 8388608 : 4194304) | (composerImpl.changedFloat(size) ? 67108864 : 33554432)
                | (composerImpl.changed(measureConfig) ? 536870912 : 268435456);
        // Masking with 0x12492493 keeps the force bit and each slot's unchanged bit. The body runs
        // unless the force bit is clear and every slot reports unchanged; in that case
        // skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // Provides contentColor under UploadedMediaMapper.local and fontSpec under
            // LocalFontSpec.local, so both are in scope while the ActionBackground lambda runs.
            ComposerHelpers.provideValues(new ComposableEffect[]{Helpers.provideColor(contentColor, UploadedMediaMapper.local), LocalFontSpec.local.provides(fontSpec)},
                    ComposableLambdas.create(-668234218, new ActionBackground(size, measureConfig, backgroundColor, composableLambda, accentColor), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // A null scope means no restart block is needed. Otherwise FeedState captures the original
        // arguments and changed value so this call can be recomposed later.
        if (!(scope == null)) {
            scope.block = new FeedState(composableLambda, fontSpec, contentColor, backgroundColor, accentColor, size, measureConfig, changed);
        }
    }

    /**
     * Public entry point. The elevation argument is kept only when defaults are skipped, which
     * happens when bit 0 of changed is set and the composer's defaults are still valid.
     */
    public static final void Toggle(boolean selected, Function0 onClick, ComposableLambda label, Modifier modifier, boolean enabled, ShapeSpec shape, ToggleColors colors, ButtonColors elevation,
            BorderSpec border, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1385473344);
        // Fixed constants fill the flag slots of arguments not checked here with preset states
        // instead of querying the composer.
        int dirty = changed | (composerImpl.changedBoolean(selected) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedBoolean(enabled) ? 16384 : 8192) | 0x1b0000
                | (composerImpl.changed(shape) ? 8388608 : 4194304) | (composerImpl.changed(colors) ? 67108864 : 33554432) | 0x10000000;
        int dirty1 = (composerImpl.changed(border) ? 4 : 2) | 0x30;
        ButtonColors resolvedElevation;
        // Runs when the force bit is set or any slot of dirty or dirty1 is not marked unchanged.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Bits 28 to 30 are cleared in both branches before the flags are remapped for
                // ToggleContent.
                resolvedDirty = dirty & 0x8fffffff;
                resolvedElevation = elevation;
            } else {
                float size = ToggleMetrics.size;
                float baseElevation = ToggleTokens.elevation;
                float pressedElevation = ToggleTokens.pressedElevation;
                float focusedElevation = ToggleTokens.focusedElevation;
                float hoveredElevation = ToggleTokens.hoveredElevation;
                float draggedElevation = ToggleTokens.draggedElevation;
                // ToggleContent reads fields by role: left idle, top pressed, right focused,
                // bottom hovered, start dragged, end disabled. Here idle and disabled both use the
                // base elevation.
                resolvedElevation = new ButtonColors(baseElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, baseElevation);
                resolvedDirty = dirty & 0x8fffffff;
            }
            composerImpl.endDefaults();
            // The font comes from ToggleTokens.labelFont, the size from ToggleMetrics.size and the
            // padding from defaultShape. The two flag ints shift each dirty slot to the position
            // of the matching ToggleContent parameter and mark the fixed arguments with constant
            // bits.
            ToggleContent(selected, modifier, onClick, enabled, label, Typography.fontFor(ToggleTokens.labelFont, composerImpl), shape, colors, resolvedElevation, border,
                    ToggleMetrics.size, defaultShape, composerImpl,
                    resolvedDirty & 0xe | 0xc00030 | resolvedDirty << 3 & 0x380 | resolvedDirty >> 3 & 0x1c00 | 0x6186000 | resolvedDirty << 6 & 0x70000000,
                    resolvedDirty >> 24 & 0xe | 0x6c00 | dirty1 << 6 & 0x380 | 0x30000);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedElevation = elevation;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ToggleRecompose captures the resolved elevation together with the original changed
            // value.
            scope.block = new ToggleRecompose(selected, onClick, label, modifier, enabled, shape, colors, resolvedElevation, border, changed);
        }
    }

    /**
     * Draws one toggle from fully resolved arguments. changed and changed1 carry the caller's
     * flags, three bits per parameter after the force bit, and a slot the caller already filled is
     * trusted instead of being rechecked.
     */
    public static final void ToggleContent(boolean selected, Modifier modifier, Function0 onClick, boolean enabled, ComposableLambda label, FontSpec fontSpec, ShapeSpec shape,
            ToggleColors colors, ButtonColors elevation, BorderSpec border, float size, MeasureConfig padding, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1786844928);
        int dirty;
        // A nonzero value in the slot's two low bits means the caller already decided; only an
        // empty slot triggers a composer comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // The sameFlag locals reuse the unchanged values of the first slots of dirty for the
        // dirty1 slots at the same bit positions.
        int sameFlag3 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int sameFlag4 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 2048 : 1024;
        }
        int sameFlag5 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 16384 : 8192;
        }
        int sameFlag6 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(fontSpec) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(shape) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(colors) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(elevation) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(border) ? 256 : sameFlag3;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedFloat(size) ? 2048 : sameFlag4;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(padding) ? 16384 : sameFlag5;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changed(null) ? 131072 : sameFlag6;
        }
        boolean alwaysTrue = true;
        // Skips the whole body, including remembered-state reads, when both flag words show every
        // slot unchanged and the force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
            composerImpl.startReplaceGroup(73215547);
            Object rememberedSource = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The remembered source is reused across recompositions;
            // Helpers.createInteractionSource is called only when the slot is still empty.
            InteractionSource interactionSource = (InteractionSource) (rememberedSource == empty ? Helpers.createInteractionSource(composerImpl) : rememberedSource);
            composerImpl.endGroup(false);
            Object rememberedSemantics = composerImpl.rememberedValue();
            if (rememberedSemantics == empty) {
                // Created once and stored, so the semantics lambda passed to the modifier keeps
                // the same identity across recompositions.
                rememberedSemantics = new SemanticsBlock(29);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            Modifier semanticsModifier = SemanticsModifier.semantics(modifier, false, (Function1) rememberedSemantics);
            // Enabled and selected gives selectedContainerColor, disabled and selected gives
            // disabledSelectedContainerColor, disabled alone gives disabledContainerColor, and
            // enabled alone gives containerColor.
            long containerColor = !enabled ? selected ? colors.disabledSelectedContainerColor : colors.disabledContainerColor
                    : !selected ? colors.containerColor : colors.selectedContainerColor;
            AnimationState animationState;
            // Without an elevation table, no interaction tracking or animation is set up and the
            // surface gets elevation 0.
            if (elevation == null) {
                composerImpl.startReplaceGroup(73531126);
                composerImpl.endGroup(false);
                animationState = null;
            } else {
                composerImpl.startReplaceGroup(-828912021);
                // Moves the enabled slot (bits 10 to 12 of dirty) down to the first slot, with the
                // elevation slot of dirty1 shifted alongside, for the change test below.
                int enabledFlags = dirty >> 9 & 0xe | dirty1 << 3 & 0x380;
                Object rememberedInteractions = composerImpl.rememberedValue();
                if (rememberedInteractions == empty) {
                    rememberedInteractions = new StateList();
                    composerImpl.updateRememberedValue(rememberedInteractions);
                }
                StateList interactions = (StateList) rememberedInteractions;
                Object rememberedLast = composerImpl.rememberedValue();
                if (rememberedLast == empty) {
                    rememberedLast = ComposerHelpers.rememberValue(null);
                    composerImpl.updateRememberedValue(rememberedLast);
                }
                MutableValue lastInteraction = (MutableValue) rememberedLast;
                boolean sourceChanged = composerImpl.changed(interactionSource);
                Object rememberedCollector = composerImpl.rememberedValue();
                if (sourceChanged || rememberedCollector == empty) {
                    // Rebuilt whenever the interaction source changes, so the collector never
                    // feeds interactions from an old source into the list.
                    rememberedCollector = new InteractionCollector(interactionSource, interactions, null, 1);
                    composerImpl.updateRememberedValue(rememberedCollector);
                }
                // Keyed on the source, so collection restarts with a new source and the list's
                // last item is the most recent interaction.
                ComposerHelpers.launchEffect(interactionSource, (Function2) rememberedCollector, composerImpl);
                Interaction interaction = (Interaction) CollectionUtils.lastOrNull(interactions);
                // Pick the elevation matching the latest interaction.
                float targetElevation;
                // The enabled check comes first, so a disabled toggle uses end even while an
                // interaction is recorded.
                if (!enabled) {
                    targetElevation = elevation.end;
                } else if (interaction instanceof PressInteraction) {
                    targetElevation = elevation.top;
                } else if (interaction instanceof HoverInteraction) {
                    targetElevation = elevation.bottom;
                } else if (interaction instanceof FocusInteraction) {
                    targetElevation = elevation.right;
                } else if (interaction instanceof DragInteraction) {
                    targetElevation = elevation.start;
                } else {
                    targetElevation = elevation.left;
                }
                Object rememberedAnimatable = composerImpl.rememberedValue();
                if (rememberedAnimatable == empty) {
                    // Created once with the first target; later targets are reached through this
                    // same state rather than by replacing it.
                    rememberedAnimatable = new DragState(new Dp(targetElevation), AnimatedValue.dpConverter, null, 12);
                    composerImpl.updateRememberedValue(rememberedAnimatable);
                }
                DragState animatable = (DragState) rememberedAnimatable;
                Dp target = new Dp(targetElevation);
                // enabled counts as changed when its slot says changed, or when its slot is
                // undecided and the composer reports a change. Any of the four changes rebuilds
                // the animator.
                boolean effectChanged = composerImpl.changedInstance(animatable) | composerImpl.changedFloat(targetElevation)
                        | (((enabledFlags & 0xe ^ 6) <= 4 || !composerImpl.changedBoolean(enabled)) && (enabledFlags & 6) != 4 ? false : alwaysTrue)
                        | composerImpl.changedInstance(interaction);
                Object rememberedAnimator = composerImpl.rememberedValue();
                DragState animatableRef;
                if (!effectChanged && rememberedAnimator != empty) {
                    animatableRef = animatable;
                } else {
                    ElevationAnimator animator = new ElevationAnimator(animatableRef = animatable, targetElevation, enabled, interaction, lastInteraction, null);
                    composerImpl.updateRememberedValue(animator);
                    rememberedAnimator = animator;
                }
                // Keyed on the target Dp, so a new target restarts the effect with the current
                // animator.
                ComposerHelpers.launchEffect(target, (Function2) rememberedAnimator, composerImpl);
                animationState = animatableRef.animationState;
                composerImpl.endGroup(false);
            }
            // The surface reads the animated current elevation rather than targetElevation.
            ToggleSurface.draw(selected, onClick, semanticsModifier, enabled, shape, containerColor, 0L,
                    animationState != null ? ((Dp) animationState.current.getValue()).value : 0, border, interactionSource,
                    ComposableLambdas.create(-990050154, new ToggleLabel(colors, enabled, selected, label, fontSpec, size, padding), composerImpl), composerImpl,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00 | dirty >> 15 & 0xe000 | dirty1 << 21 & 0x70000000, 192);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ToggleContentRecompose captures every argument and both original flag words.
            scope.block = new ToggleContentRecompose(selected, modifier, onClick, enabled, label, fontSpec, shape, colors, elevation, border, size, padding, changed, changed1);
        }
    }
}
