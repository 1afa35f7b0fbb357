/*
 * Two chip content builders sit behind one Function2, and the constructor used picks between them.
 * Variant 0 wraps the content in CommonComponentsKt.appTheme with the fillWidth flag. Variant 1
 * emits a layout node with the default arrangement and alignment. When fillWidth is set, it places
 * a weight-1 spacer before and after the content, so the leftover space is split evenly around it.
 * Only variant 1 reads the incoming change flags to decide whether it may skip.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambda;
import app.editor.EditorHelpers;
import kotlin.jvm.functions.Function2;
import app.layout.AspectRatioOption;
import app.layout.ColumnLayoutHelper;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutArrangements;
import app.layout.WeightModifier;
import app.lazy.UnitValue;
import app.modifier.AspectRatioSetting;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierDefaults;
import app.modifier.ModifierKt;
import app.node.ComposeKey;
import app.node.ComposeNodeSetters;
import app.node.NodeCompanion;
import app.spacing.CustomResolution;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.state8.ComposerKt;
import ea.LoweredComposeCalls;
import app.state8.CompositionLocalHolder;

public final class ChipContentLambda implements Function2 {

    public final boolean fillWidth;

    public final int variant;

    public final ComposableLambda content;

    /**
     * The two-argument form selects variant 1, the layout node with optional spacers.
     */
    public ChipContentLambda(boolean z, ComposableLambda composableLambda) {
        this.variant = 1;
        this.fillWidth = z;
        this.content = composableLambda;
    }

    /**
     * The three-argument form selects variant 0, the appTheme wrapper.
     */
    public ChipContentLambda(boolean z, ComposableLambda composableLambda, int i) {
        this.variant = 0;
        this.fillWidth = z;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ComposableLambda composableLambda = this.content;
        boolean z = this.fillWidth;
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        switch (i) {
            case 0:
                changedFlags.getClass();
                // Flags come from the constant 385, not from the incoming Integer, which is only
                // null-checked.
                int scopeInvalidated = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposableLambda content = composableLambda;
                CommonComponentsKt.appTheme(z, content, composer, scopeInvalidated);
                return UnitValue.INSTANCE;
            default:
                int iIntValue2 = changedFlags;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is true unless the two low flag bits equal 2. When the
                // composer decides not to execute, skipToGroupEnd keeps the earlier output.
                if (composerImpl.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    AspectRatioSetting alignment = ModifierDefaults.defaultAlignment;
                    CustomResolution arrangement = LayoutArrangements.defaultArrangement;
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                    // Arrangement and alignment are the shared defaults, so the measure policy
                    // depends on neither fillWidth nor the content.
                    ColumnMeasurePolicy h = ColumnLayoutHelper.measurePolicy(arrangement, alignment, composer, 54);
                    // Long.hashCode folds the 64-bit compound key into an int as (int)(k ^ (k >>>
                    // 32)) for the node's key-hash setter.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalHolder compositionLocalHolder = composerImpl.currentCompositionLocalMap();
                    Modifier modifier = ModifierKt.materialize(ModifierCompanion.INSTANCE, composer);
                    NodeCompanion.INSTANCE.getClass();
                    ComposeKey nodeFactory = ComposeNodeSetters.nodeFactory;
                    // The node is created through the factory only on first insertion; on
                    // recomposition useNode reuses the existing one and the setters below update
                    // it. The end(true) further down closes this node group, so the two must stay
                    // paired.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    LoweredComposeCalls.setNode(composer, h, ComposeNodeSetters.setMeasurePolicy);
                    LoweredComposeCalls.setNode(composer, compositionLocalHolder, ComposeNodeSetters.setLocalMap);
                    LoweredComposeCalls.setNode(composer, keyHash, ComposeNodeSetters.setKeyHash);
                    ComposerKt.applyNodeUpdate(composer, ComposeNodeSetters.nodeInitializer);
                    LoweredComposeCalls.setNode(composer, modifier, ComposeNodeSetters.setModifier);
                    float weight = Float.MAX_VALUE;
                    // Weighted spacers on both sides of the content when fillWidth is set
                    if (z) {
                        // Each branch opens its own replace group with a distinct key, even the
                        // empty else branches. Toggling fillWidth between compositions therefore
                        // replaces the group instead of misreading the slots of the other shape.
                        composerImpl.startReplaceGroup(-1803957535);
                        Modifier modifierA = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        // The check and the clamp keep a weight within (0, Float.MAX_VALUE]. With
                        // the literal 1.0, neither throws nor changes it, so both spacers end up
                        // with weight 1.0.
                        if (!(1.0f > 0.0d)) {
                            EditorHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Both spacers get weight 1 with the same flag, so they receive equal
                        // shares of the remaining space.
                        AspectRatioOption.spacer(modifierA.then(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), composer);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1803859513);
                        composerImpl.end(false);
                    }
                    composableLambda.invoke(composer, 0);
                    if (z) {
                        composerImpl.startReplaceGroup(-1803772031);
                        Modifier modifierA2 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoBaseChip");
                        if (!(1.0f > 0.0d)) {
                            EditorHelpers.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        if (!(1.0f > Float.MAX_VALUE)) {
                            weight = 1.0f;
                        }
                        AspectRatioOption.spacer(modifierA2.then(new WeightModifier(weight, true)), composer);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1803674009);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
