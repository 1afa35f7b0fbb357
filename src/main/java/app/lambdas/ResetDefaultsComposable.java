/*
 * Three unrelated callbacks share one class and one captured state holder, selected by kind. Kind
 * 0 renders the cancel button of the reset-to-defaults dialog, kind 1 renders its body with a
 * "don't show again" checkbox bound to the state, and any other kind takes two bounds objects and
 * writes a computed popup transform origin into the same state. Both composable kinds skip their
 * work through O and R and remember their callbacks, so each callback is built once.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import ab.z0_2;

import ai.leonardo.leonardo.R;

import app.api.UiComponentsKt;
import app.blueprints.ScriptUtils;
import app.core2.LeoAlertDialogDefaults;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.components.LeoComponents;
import app.ui.components.StateResetAction;
import app.ui.components.StateSetterFunction;
import app.ui.components.TextFieldComposables;

import c9.a0_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.dispatch.s1_2;
import app.dispatch.s_2;

import app.density.k_2;

import ua.n_2;
import androidx.compose.ui.Modifier;

import app.ui.panel.a2;

public final class ResetDefaultsComposable implements ux.f_2 {
    /**
     * Chooses the branch in invoke: 0 is the cancel button, 1 is the dialog body, and anything
     * else is the origin calculation.
     */
    public final int kind;
    /**
     * Holds a Boolean for kinds 0 and 1 but receives a z0_2 origin in the remaining kind, so what
     * it stores depends on kind.
     */
    public final MutableState $dontShowAgain;

    public ResetDefaultsComposable(int i, MutableState mutableState) {
        this.kind = i;
        this.$dontShowAgain = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = this.$dontShowAgain;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Built only while the slot is still empty, so the same StateResetAction is
                    // reused on every later recomposition.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateResetAction(22, state);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    LeoAlertDialogDefaults.INSTANCE.CancelDialog(null, 0L, (ux.a_2) rememberedValue, composer, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                lx.f_2 applier = composerImpl.a;
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ResetToDefaultsDialog");
                    // Column holding the body text and the "don't show again" row.
                    a0_2 columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    s1_2 localMap = composerImpl.getCurrentCompositionLocalMap();
                    n_2 modifierCompanion = n_2.b;
                    q_2 columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    tb.h_2.k0.getClass();
                    tb.f_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Node creation follows a fixed order: a0, then k with the node constructor
                    // when S is set or k0 otherwise, then the measure policy, local map, key hash
                    // and modifier setters; the row below repeats this sequence.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    tb.e_2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    s_2.I(composer, columnPolicy, setMeasurePolicy);
                    tb.e_2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    s_2.I(composer, localMap, setLocalMap);
                    Integer keyHash = compositeKeyHash;
                    tb.e_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    s_2.I(composer, keyHash, setKeyHash);
                    tb.d_2 applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    s_2.E(composer, applyKeyHash);
                    tb.e_2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    s_2.I(composer, columnModifier, setModifier);
                    String body = ScriptUtils.getStringRes(composer, R.string.generate_reset_defaults_dialog_body);
                    AppTheme.Companion.getClass();
                    TextFieldComposables.Text(body, ThemeAccessors.getSurfaceColors(composer).text.body.regular,
                            ThemeAccessors.getMainColors(composer).content.primary,
                            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ResetToDefaultsDialog"), null, 0, 0, 0, null, composer, 0, 0, 2040);
                    UiComponentsKt.ContentSpacer(composer, 0);
                    // Row with the checkbox, shifted to line up with the text above.
                    q_2 offsetModifier = c9.e_2.w(modifierCompanion, -12, 0);
                    ua.h_2 verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    c9.d_2 horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    q_2 rowModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ResetToDefaultsDialog").then(offsetModifier);
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    s1_2 rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    q_2 rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    s_2.I(composer, rowPolicy, setMeasurePolicy);
                    s_2.I(composer, rowLocalMap, setLocalMap);
                    // e9.l_2.u receives the row key hash together with the same key-hash setter
                    // and hook that the column passed through separate s_2.I and s_2.E calls.
                    e9.l_2.u(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    s_2.I(composer, rowMaterialized, setModifier);
                    // The checkbox reads the current value on each composition, and the remembered
                    // StateSetterFunction bound to the same state is passed as its change
                    // callback.
                    boolean checked = (Boolean) state.getValue();
                    q_2 checkboxModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ResetToDefaultsDialog");
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateSetterFunction(25, state);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    LeoComponents.Checkbox(checked, checkboxModifier, false, (ux.d_2) rememberedValue, composer, 3072, 6);
                    TextFieldComposables.Text(ScriptUtils.getStringRes(composer, R.string.generate_reset_defaults_dialog_dont_show_again),
                            ThemeAccessors.getSurfaceColors(composer).text.body.regular,
                            ThemeAccessors.getMainColors(composer).content.primary,
                            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ResetToDefaultsDialog"), null, 0, 0, 0, null, composer, 0, 0, 2040);
                    // The two p(true) calls mirror the two a0 openings, row first and column
                    // second; they must stay paired and in this order.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Computes the transform origin of the popup from the anchor bounds and the popup bounds.
                k_2 anchorBounds = (k_2) obj;
                k_2 popupBounds = (k_2) obj2;
                float margin = a2.a;
                int popupLeft = popupBounds.a;
                int popupBottom = popupBounds.d;
                int popupRight = popupBounds.c;
                int popupTop = popupBounds.b;
                int anchorRight = anchorBounds.c;
                int anchorTop = anchorBounds.b;
                int anchorBottom = anchorBounds.d;
                int anchorLeft = anchorBounds.a;
                float pivotY = 1.0F;
                float pivotX;
                // Horizontally, a popup wholly right of the anchor gives 0 and one wholly left
                // gives 1. An overlap gives the centre of the overlap, measured from the popup's
                // left edge and divided by popupBounds.d(); a zero divisor gives 0.
                if (popupLeft < anchorRight) {
                    if (popupRight <= anchorLeft) {
                        pivotX = 1.0F;
                    } else if (popupBounds.d() != 0) {
                        int max = Math.max(anchorLeft, popupLeft);
                        // Example: anchor left 100 and right 300, popup left 150 and right 450.
                        // Max is 150 and min is 300; (300 + 150) / 2 = 225 in integer division,
                        // and minus 150 gives 75. So pivotX is 75 / popupBounds.d(), which is 0.25
                        // if that returns 300.
                        pivotX = (float) ((Math.min(anchorBounds.c, popupRight) + max) / 2 - popupLeft) / popupBounds.d();
                    } else {
                        pivotX = 0.0F;
                    }
                } else {
                    pivotX = 0.0F;
                }
                // Vertically, the default 1.0 stays when the popup lies wholly above the anchor
                // (popupBottom <= anchorTop). A popup at or below the anchor bottom gives 0, and
                // an overlap gives the centred fraction divided by popupBounds.b().
                if (popupTop < anchorBottom) {
                    if (popupBottom > anchorTop) {
                        if (popupBounds.b() != 0) {
                            int max = Math.max(anchorTop, popupTop);
                            // The sum is halved in int arithmetic before the cast, so an odd sum
                            // drops its half, e.g. (251 + 200) / 2 = 225.
                            pivotY = (float) ((Math.min(anchorBottom, popupBottom) + max) / 2 - popupTop) / popupBounds.b();
                        } else {
                            pivotY = 0.0F;
                        }
                    }
                } else {
                    pivotY = 0.0F;
                }
                // Both fractions are packed into one long by ab.f0_2.h and written into the state
                // as a z0_2, so readers of the state see the new origin.
                long origin = ab.f0_2.h(pivotX, pivotY);
                state.setValue(new z0_2(origin));
                return unit;
            }
        }
    }
}
