/*
 * Two composable functions show alert dialogs through SharedComposablesKt.leoAlertDialog, one for
 * a subscription cancellation held in contentState and one for terms of service. Each folds its
 * parameters into a flags value and asks the composer whether to run the body or skip it. Running
 * the body builds the text, confirm and dismiss slots as composable lambdas and caches the dismiss
 * callback across runs. Both end by attaching a callback carrying the original arguments to the
 * object returned by r().
 */
package app.di;

import ai.leonardo.leonardo.R;

import android.graphics.Color;

import java.time.ZonedDateTime;

import app.core2.SharedComposablesKt;
import app.edit.ui.LambdaDispatcher;
import app.flags.ProviderFunction;
import app.ui.components.ComposeLambda2;
import app.ui.components.ComposeLambda4;
import config.DateFormat2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AlertDialogs {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        Color.argb(230, 255, 255, 255);
        Color.argb(128, 27, 27, 27);
    }

    public static final void showSubscriptionCancellationDialog(final ContentState contentState, final ux.d_2 function1, androidx.compose.runtime.Composer composer, final int i) {
        ea.j0_2 startRestartGroup = (ea.j0_2) composer;
        startRestartGroup.startRestartGroup(-387600694);
        // Bits 4 or 2 come from contentState and 32 or 16 from function1, merged with i. With i at
        // 0 and neither h check true, i2 is 18, so i2 & 19 equals 18 and O gets false. A true
        // check on contentState gives 20 and true instead.
        int i2 = (startRestartGroup.changedInstance(contentState) ? 4 : 2) | i | (startRestartGroup.changedInstance(function1) ? 32 : 16);
        if (startRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SubscriptionCancellationDialogState subscriptionCancellationDialogState = contentState.subscriptionCancellationDialogState;
            // Without state there is nothing to show. The callback is attached with tag 1, and the
            // method returns before the dialog code and before the r() call at the end; the normal
            // path uses tag 0.
            if (subscriptionCancellationDialogState == null) {
                ea.x1_2 endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ViewModelCallback(contentState, function1, i, 1));
                    return;
                }
                return;
            }
            ZonedDateTime zonedDateTime = subscriptionCancellationDialogState.latestCancellation;
            // latestCancellation must be non-null, since format is called on it directly. The
            // formatted string goes only to the text slot, while the raw value goes to the confirm
            // and dismiss slots.
            String format = zonedDateTime.format(DateFormat2.FORMATTER);
            Integer icon = R.drawable.ic_user_settings_04;
            uc.v_2 properties = new uc.v_2(4);
            ComposableLambda textLambda = ComposableLambdaKt.rememberComposableLambda(862310956, true, new ComposeLambda2(10, subscriptionCancellationDialogState, format), startRestartGroup, 0);
            ComposableLambda confirmLambda = ComposableLambdaKt.rememberComposableLambda(-1451494261, true, new ComposeLambda4(subscriptionCancellationDialogState, function1, zonedDateTime, 5), startRestartGroup, 0);
            ComposableLambda dismissLambda = ComposableLambdaKt.rememberComposableLambda(529667818, true, new ComposeLambda2(11, function1, zonedDateTime), startRestartGroup, 0);
            // This is true only when the function1 bits of i2 are exactly 32, for example with i
            // at 0 and h(function1) true.
            boolean z = (i2 & 112) == 32;
            boolean changed = startRestartGroup.changedInstance(zonedDateTime) | z;
            Object onDismiss = startRestartGroup.rememberedValue();
            // The cached DismissCancellationLambda, which captures function1 and zonedDateTime, is
            // rebuilt only when one of those may have changed or the slot holds Composer.Empty.
            if (changed || onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDismiss = new DismissCancellationLambda(function1, zonedDateTime, 0);
                startRestartGroup.updateRememberedValue(onDismiss);
            }
            ux.a_2 onDismissRequest = (ux.a_2) onDismiss;
            androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "SubscriptionCancellationDialog");
            SharedComposablesKt.leoAlertDialog(icon, PurchaseConfirmationUi.SlotFour, properties, textLambda, confirmLambda, dismissLambda, onDismissRequest, modifier, startRestartGroup, 224688, 128);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ea.x1_2 endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.updateScope(new ViewModelCallback(contentState, function1, i, 0));
    }

    public static final void showTermsDialog(final ux.d_2 function1, androidx.compose.runtime.Composer composer, final int i) {
        ea.j0_2 startRestartGroup = (ea.j0_2) composer;
        startRestartGroup.startRestartGroup(1646211122);
        // Only one parameter feeds the flags here. With i at 0 and h(function1) false, i2 is 2, i2
        // & 3 is 2, and O receives false.
        int i2 = (startRestartGroup.changedInstance(function1) ? 4 : 2) | i;
        if (startRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            String termsText = StringResources_androidKt.stringResource(R.string.general_terms_of_services, startRestartGroup, 0);
            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "TermsAlertDialog");
            // Emits a box node around the dialog.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            ea.s1_2 currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(startRestartGroup, androidx.compose.ui.Modifier.Companion);
            tb.h_2.k0.getClass();
            tb.f_2 composeNodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeNodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ea.s_2.I(startRestartGroup, boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            ea.s_2.I(startRestartGroup, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ea.s_2.I(startRestartGroup, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ea.s_2.E(startRestartGroup, androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ea.s_2.I(startRestartGroup, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Integer icon = R.drawable.ic_file_02;
            uc.v_2 properties = new uc.v_2(4);
            ComposableLambda textLambda = ComposableLambdaKt.rememberComposableLambda(14568398, true, new TermsDialogLambda(termsText, function1), startRestartGroup, 0);
            ComposableLambda confirmLambda = ComposableLambdaKt.rememberComposableLambda(-1927610067, true, new LambdaDispatcher(2, function1), startRestartGroup, 0);
            ComposableLambda dismissLambda = ComposableLambdaKt.rememberComposableLambda(425178764, true, new LambdaDispatcher(3, function1), startRestartGroup, 0);
            Object onDismiss = startRestartGroup.rememberedValue();
            // There is no change check here because ProviderFunction(28) captures no parameter, so
            // it is built once and then reused.
            if (onDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onDismiss = new ProviderFunction(28);
                startRestartGroup.updateRememberedValue(onDismiss);
            }
            ux.a_2 onDismissRequest = (ux.a_2) onDismiss;
            androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "TermsAlertDialog");
            SharedComposablesKt.leoAlertDialog(icon, PurchaseConfirmationUi.SlotThree, properties, textLambda, confirmLambda, dismissLambda, onDismissRequest, modifier, startRestartGroup, 1797552, 128);
            // p(true) runs only on this branch, after the dialog and matching the a0() call made
            // before the node setup; the skip branch calls neither.
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ea.x1_2 endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher(i, 4, function1));
        }
    }
}
