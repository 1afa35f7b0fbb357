/*
 * Supplies three callbacks, chosen by kind, that all work on the one MutableState given at
 * construction. Kind 0 is a composable body that remembers a state action and hands it to the
 * dialog defaults' annotated content. Kind 1 takes two pixel bounds and stores a GuidanceModel
 * saying where their overlap sits inside the second bounds. Any other kind composes the
 * reset-to-defaults body: a text and a spacer, then a nested node holding a checkbox bound to the
 * state and a label. The state's value type therefore depends on the kind: kind 1 writes a
 * GuidanceModel, while the default kind reads a Boolean.
 */
package app.ui.compose2;

import ai.leonardo.leonardo.R;

import actions.MutableStateAction;
import applier.NodeApplier;
import app.ui5.CommonComponentsKt;
import app.ui.components.ComponentsKt;
import app.ui.components.ComponentsKt2;
import app.lazy.UnitValue;
import dialog.DialogDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geometry.PixelBounds;
import io.sentry.compose.SentryModifier;
import layout.Arrangements;
import layout.BoxMeasurePolicy;
import layout.ColumnLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.LayoutModifiers;
import layout.RowMeasurePolicy;
import layout.VerticalArrangement;
import model.ErrorCodes;
import model.GuidanceModel;
import node.ComposeKey;
import node.ComposeNodeSetters;
import node.NodeAction;
import node.ObserveKey;
import node.UiNode;
import resources.Logger2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.CompositionLocalHolder;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdater;
import app.media3.StateSetterFunction;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import ui.ModifierDefaults;
import ui.ModifierKt;
import app.payment.Utils;
import visibility.VisibilityDefaults;

/**
 * One Function2 whose behaviour is picked by kind, so one class can serve as several lambdas; for
 * kind 0 and the default kind the arguments are a composer and an Integer of flags, and for kind 1
 * they are two PixelBounds.
 */
public final class ResetDialogContent implements Function2 {
    /**
     * Fixed at construction; 0 and 1 select their own branches, and every other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Shared by every branch; the caller must pair each kind with a state of the matching value
     * type, or the Boolean cast in the default branch throws ClassCastException.
     */
    public final MutableState state;

    public ResetDialogContent(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sentinel that rememberedValue returns for a slot not yet written; it is compared by
        // identity below.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits are exactly 2, so
                // flags 2 gives false and flags 3 gives true; when shouldExecute returns false,
                // skipToGroupEnd keeps the group's earlier output.
                if (((ComposerImpl) composer).shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = ((ComposerImpl) composer).rememberedValue();
                    // Composer.Empty marks an unused slot, so the action is built once and the same
                    // instance is handed back on later recompositions.
                    if (remembered == empty) {
                        remembered = new MutableStateAction(12, mutableState);
                        ((ComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    DialogDefaults.defaults.annotatedContent(null, 0L, (Function0) remembered, composer, 384, 3);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                PixelBounds outer = (PixelBounds) obj;
                PixelBounds inner = (PixelBounds) obj2;
                float threshold = VisibilityDefaults.threshold;
                int innerLeft = inner.left;
                int innerBottom = inner.bottom;
                int innerRight = inner.right;
                int innerTop = inner.top;
                int outerRight = outer.right;
                int outerTop = outer.top;
                int outerBottom = outer.bottom;
                int outerLeft = outer.left;
                // Position of the overlap's center within the inner bounds, as a fraction of its size.
                float verticalFraction = 1.0f;
                float horizontalFraction;
                // If inner lies wholly right of outer (innerLeft >= outerRight) the fraction is 0,
                // if wholly left it is 1, and otherwise it is the midpoint of the shared span
                // measured from innerLeft.
                if (innerLeft < outerRight) {
                    if (innerRight <= outerLeft) {
                        horizontalFraction = 1.0f;
                    } else if (inner.getWidth() != 0) {
                        int max = Math.max(outerLeft, innerLeft);
                        // Example: inner spans 100..300 with getWidth 200 and outer spans 0..200;
                        // max is 100, min is 200, (200+100)/2 is 150, minus 100 gives 50, and
                        // 50/200 is 0.25. The halving is integer division, so an odd sum loses its
                        // half pixel before the float cast.
                        horizontalFraction = (float) ((Math.min(outer.right, innerRight) + max) / 2 - innerLeft) / inner.getWidth();
                    } else {
                        // A zero-width inner box yields 0 instead of dividing by zero.
                        horizontalFraction = 0.0f;
                    }
                } else {
                    horizontalFraction = 0.0f;
                }
                // The vertical case mirrors the horizontal one: inner wholly below outer gives 0,
                // inner wholly above keeps the initial 1, overlap gives the midpoint fraction from
                // innerTop, and zero height gives 0.
                if (innerTop < outerBottom) {
                    if (innerBottom > outerTop) {
                        if (inner.getHeight() != 0) {
                            int max = Math.max(outerTop, innerTop);
                            verticalFraction = (float) ((Math.min(outerBottom, innerBottom) + max) / 2 - innerTop) / inner.getHeight();
                        } else {
                            verticalFraction = 0.0f;
                        }
                    }
                } else {
                    verticalFraction = 0.0f;
                }
                // Both fractions are packed into a single value before wrapping, and writing the
                // state lets anything reading it observe the new model.
                GuidanceModel guidanceModel = new GuidanceModel(ErrorCodes.pack(horizontalFraction, verticalFraction));
                mutableState.setValue(guidanceModel);
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    NodeApplier applier = composerImpl2.applier;
                    SentryModifier.sentryTag(Modifier.Companion, "ResetToDefaultsDialog");
                    // The first emitted node uses the policy from RowMeasurePolicy.create with
                    // start arrangement and default alignment; everything composed before the
                    // final end calls sits inside it.
                    BoxMeasurePolicy rowPolicy = RowMeasurePolicy.create(Arrangements.start, ModifierDefaults.defaultAlignment, composer2, 0);
                    // The key hash, current locals and materialized modifier are read before the
                    // node is started and written into it by the setter calls below.
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalHolder localMap = composerImpl2.currentLocalMap();
                    Modifier modifier = ModifierKt.materialize(Modifier.Companion, composer2);
                    UiNode.Companion.getClass();
                    ComposeKey composeKey = ComposeNodeSetters.factory;
                    composerImpl2.startReusableNode();
                    // inserting is true on the first composition at this position, so a node is
                    // built with the shared factory; on later passes the existing node is reused
                    // through useNode.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeKey);
                    } else {
                        composerImpl2.useNode();
                    }
                    // The setter keys are kept in locals because the nested node below reuses the
                    // same ones.
                    ObserveKey observeKey = ComposeNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(rowPolicy, observeKey, composer2);
                    ObserveKey observeKey2 = ComposeNodeSetters.setLocalMap;
                    NodeUpdater.set(localMap, observeKey2, composer2);
                    ObserveKey observeKey3 = ComposeNodeSetters.setKeyHash;
                    NodeUpdater.set(Integer.valueOf(keyHash), observeKey3, composer2);
                    NodeAction observeKey4 = ComposeNodeSetters.keyHashAction;
                    NodeUpdater.apply(composer2, observeKey4);
                    ObserveKey observeKey5 = ComposeNodeSetters.setModifier;
                    NodeUpdater.set(modifier, observeKey5, composer2);
                    // The body text is looked up from resources on each composition and drawn with
                    // the theme's body style and secondary content colour.
                    String body = Logger2.stringResource(composer2, R.string.generate_reset_defaults_dialog_body);
                    AppTheme.Companion.getClass();
                    ComponentsKt2.renderText(body, ThemeAccessors.getContrast(composer2).text.body.style, ThemeAccessors.getMode(composer2).content.secondary, SentryModifier.sentryTag(Modifier.Companion, "ResetToDefaultsDialog"), null, 0, 0, 0, null, composer2, 0, 0, 2040);
                    // Spacer between the body text and the checkbox group.
                    CommonComponentsKt.spacer(composer2, 0);
                    // Shifts the nested group 12 units left; it is chained after the tag modifier
                    // on the line below.
                    Modifier offsetModifier = LayoutModifiers.offset(Modifier.Companion, -12, 0);
                    VerticalArrangement arrangement = Arrangements.top;
                    HorizontalAlignment horizontalAlignment = ModifierDefaults.horizontalAlignment;
                    Modifier taggedModifier = SentryModifier.sentryTag(Modifier.Companion, "ResetToDefaultsDialog").then(offsetModifier);
                    // The second node is nested inside the first and uses a column policy with top
                    // arrangement and the default horizontal alignment.
                    ColumnMeasurePolicy columnPolicy = ColumnLayoutHelper.columnMeasurePolicy(arrangement, horizontalAlignment, composer2, 54);
                    int keyHash2 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalHolder localMap2 = composerImpl2.currentLocalMap();
                    Modifier modifier2 = ModifierKt.materialize(taggedModifier, composer2);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeKey);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater.set(columnPolicy, observeKey, composer2);
                    NodeUpdater.set(localMap2, observeKey2, composer2);
                    // Receives the same key-hash setter and action that the first node applied in
                    // two separate calls.
                    Utils.writePairedEntries(keyHash2, composer2, observeKey3, composer2, observeKey4);
                    NodeUpdater.set(modifier2, observeKey5, composer2);
                    // Unboxing cast: the state must hold a Boolean here, and a null value would
                    // throw NullPointerException.
                    boolean checked = ((Boolean) mutableState.getValue()).booleanValue();
                    Modifier checkboxModifier = SentryModifier.sentryTag(Modifier.Companion, "ResetToDefaultsDialog");
                    // The change handler is remembered like the kind 0 action, so the checkbox
                    // receives the same StateSetterFunction instance on every recomposition.
                    Object remembered = composerImpl2.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateSetterFunction(16, mutableState);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    ComponentsKt.checkbox(checked, checkboxModifier, false, (Function1) remembered, composer2, 3072, 6);
                    ComponentsKt2.renderText(Logger2.stringResource(composer2, R.string.generate_reset_defaults_dialog_dont_show_again), ThemeAccessors.getContrast(composer2).text.body.style, ThemeAccessors.getMode(composer2).content.secondary, SentryModifier.sentryTag(Modifier.Companion, "ResetToDefaultsDialog"), null, 0, 0, 0, null, composer2, 0, 0, 2040);
                    // Two end calls close the nested node and then the outer node, in reverse
                    // order of their startReusableNode calls; dropping either one leaves the
                    // composer's groups unbalanced.
                    composerImpl2.end(true);
                    composerImpl2.end(true);
                } else {
                    // When skipping, the earlier dialog body and its two nodes are kept unchanged.
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
