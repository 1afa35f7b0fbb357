/*
 * Shows two icon dialogs through UiHelpers.IconDialog: one for a cancelled subscription, built
 * from the cancellation date in Content, and one for the terms of service. Both follow the
 * restart-group protocol. Each opens a group with a fixed key, combines the caller's flags with
 * changed() results for each argument, and skips the body when nothing changed. At the end each
 * attaches a lambda to the ScopeUpdateScope so the composer can run the function again later. The
 * dialog slots are cached with ComposableCache.rememberLambda under fixed keys, and the dismiss
 * callback is kept with rememberedValue so it survives recomposition.
 */
package app.di;

import ai.leonardo.leonardo.R;

import android.graphics.Color;

import app.actions.ActionLambda;

import app.ui.ComposeLambda4;
import app.dialog.ComposeLambda4Alt;

import app.lambda.ComposableCache;
import app.lambda.ComposableLambda;

import app.resources.Logger2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.CompositionLocalHolder;
import app.state8.MethodCollector;
import app.state8.ScopeUpdateScope;

import app.adapters.SwitchLambda;

import app.model2.DateFormats;

import app.ui.lambdas.EmptyLambda;

import app.ui.layout.BoxLayout;

import app.ui.measure.MeasurePolicy;

import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierDefaults;
import app.ui.modifier.ModifierKt;

import app.ui.node.ComposeNodeSetters;
import app.ui.node.NodeFactory;

import app.ui3.UiHelpers;

import io.sentry.compose.SentryModifier;

import java.time.ZonedDateTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogComposables {
    public static final int defaultIndex = 0;

    static {
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }

    /**
     * Shows nothing while content has no SubscriptionCancellationDialogState. Otherwise it formats
     * latestCancellation with DateFormats.displayFormatter and passes that text, the state and
     * function1 into the dialog's title, confirm and dismiss slot lambdas.
     */
    public static final void showSubscriptionCancellationDialog(Content content, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(-387600694);
        // Bits 4/2 record whether content changed and bits 32/16 whether function1 changed. For
        // example, both unchanged with i = 0 gives 2 | 16 = 18, and 18 & 19 == 18 makes the first
        // shouldExecute argument false, so the body is skipped unless bit 1 is set.
        int i2 = (composerImplF.changed(content) ? 4 : 2) | i | (composerImplF.changed(function1) ? 32 : 16);
        if (composerImplF.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SubscriptionCancellationDialogState subscriptionCancellationDialogState = content.subscriptionCancellationDialogState;
            // With no state, the group is closed early and a restart lambda is still registered,
            // using variant 1 rather than the 0 used at the end, so the function can run again
            // once the state appears.
            if (subscriptionCancellationDialogState == null) {
                ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplF.endRestartGroup();
                if (scopeUpdateScopeEndRestartGroup != null) {
                    scopeUpdateScopeEndRestartGroup.block = new CancellationDialogLambda(content, function1, i, 1);
                    return;
                }
                return;
            }
            ZonedDateTime zonedDateTime = subscriptionCancellationDialogState.latestCancellation;
            String strFormat = zonedDateTime.format(DateFormats.displayFormatter);
            Integer numValueOf = Integer.valueOf(R.drawable.ic_user_settings_04);
            EmptyLambda emptyLambda = new EmptyLambda(4);
            ComposableLambda composableLambdaD = ComposableCache.rememberLambda(862310956, new ComposeLambda4(3, subscriptionCancellationDialogState, strFormat), composerImplF);
            ComposableLambda composableLambdaD2 = ComposableCache.rememberLambda(-1451494261, new app.adapters.CancelledSubscriptionConfirmButton(subscriptionCancellationDialogState, function1, zonedDateTime), composerImplF);
            ComposableLambda composableLambdaD3 = ComposableCache.rememberLambda(529667818, new ComposeLambda4(4, zonedDateTime, function1), composerImplF);
            // (i2 & 112) == 32 holds only when function1 was reported changed. Together with
            // changed(zonedDateTime), it decides whether the cached DateTimeAction, which captures
            // both values, must be rebuilt; otherwise the remembered instance is reused and the
            // callback identity stays stable.
            boolean zH = ((i2 & 112) == 32) | composerImplF.changed(zonedDateTime);
            Object objRememberedValue = composerImplF.rememberedValue();
            if (zH || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DateTimeAction(function1, zonedDateTime, 0);
                composerImplF.updateRememberedValue(objRememberedValue);
            }
            UiHelpers.IconDialog(numValueOf, PurchaseConfirmationDialogs.linkStyle, emptyLambda, composableLambdaD, composableLambdaD2, composableLambdaD3, (Function0) objRememberedValue, SentryModifier.sentryTag("SubscriptionCancellationDialog"), composerImplF, 224688, 128);
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composerImplF.skipToGroupEnd();
        }
        // Reached on every path except the early return above, so the composer can call this
        // function again with the same content, function1 and flags i.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerImplF.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.block = new CancellationDialogLambda(content, function1, i, 0);
        }
    }

    /**
     * Emits a Box layout node and renders the terms dialog inside it; only function1 is tracked
     * for changes.
     */
    public static final void showTermsDialog(Function1 function1, Composer composer, int i) {
        ComposerImpl composerImplF = (ComposerImpl) composer;
        composerImplF.startRestartGroup(1646211122);
        int i2 = (composerImplF.changed(function1) ? 4 : 2) | i;
        if (composerImplF.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            String strK = Logger2.stringResource(composerImplF, R.string.general_terms_of_services);
            Modifier modifierA = SentryModifier.sentryTag("TermsAlertDialog");
            // The Box is created on first composition and reused afterwards. Its setters run after
            // createNode/useNode, and endGroup(true) below closes the node. The Box itself gets
            // the empty modifier, while the Sentry tag goes to the dialog.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ModifierDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImplF.compositeKeyHash);
            CompositionLocalHolder compositionLocalHolder = composerImplF.currentCompositionLocalScope();
            Modifier modifierC = ModifierKt.materialize(ModifierCompanion.INSTANCE, composerImplF);
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composerImplF.startReusableNode();
            if (composerImplF.inserting) {
                composerImplF.createNode(constructor);
            } else {
                composerImplF.useNode();
            }
            MethodCollector.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composerImplF);
            MethodCollector.set(compositionLocalHolder, ComposeNodeSetters.setLocalScope, composerImplF);
            MethodCollector.set(hashCode, ComposeNodeSetters.setCompositeKeyHash, composerImplF);
            MethodCollector.init(composerImplF, ComposeNodeSetters.initBlock);
            MethodCollector.set(modifierC, ComposeNodeSetters.setModifier, composerImplF);
            Integer numValueOf = Integer.valueOf(R.drawable.ic_file_02);
            EmptyLambda emptyLambda = new EmptyLambda(4);
            ComposableLambda composableLambdaD = ComposableCache.rememberLambda(14568398, new TermsDialogLambda(strK, function1), composerImplF);
            ComposableLambda composableLambdaD2 = ComposableCache.rememberLambda(-1927610067, new ComposeLambda4Alt(1, function1), composerImplF);
            ComposableLambda composableLambdaD3 = ComposableCache.rememberLambda(425178764, new ComposeLambda4Alt(2, function1), composerImplF);
            // ActionLambda(19) captures nothing, so it is remembered without keys and built only
            // when the slot is empty, which is on first composition.
            Object objRememberedValue = composerImplF.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionLambda(19);
                composerImplF.updateRememberedValue(objRememberedValue);
            }
            UiHelpers.IconDialog(numValueOf, PurchaseConfirmationDialogs.dismissStyle, emptyLambda, composableLambdaD, composableLambdaD2, composableLambdaD3, (Function0) objRememberedValue, modifierA, composerImplF, 1797552, 128);
            composerImplF.endGroup(true);
        } else {
            composerImplF.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplF.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda receives the original flags i, so a rerun starts from the same
            // inputs.
            scopeUpdateScopeEndRestartGroup.block = new ComposeLambda4Alt(i, 3, function1);
        }
    }
}
