/*
 * Turns one captured int into a small composable lambda: caseIndex picks one of seven renderings,
 * and argument supplies the resource id, plural quantity, changed mask or format value that
 * rendering needs. Six branches check the incoming flags and either draw text or an icon using
 * theme colours, or tell the composer to skip the group. Case 4 instead re-invokes
 * HiddenContentBox with argument as its forced mask.
 */
package app.account.delete;

import ai.leonardo.leonardo.R;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.components.AppComponentsKt;
import app.ui.components.ComponentsKt;
import dialog.AppAlertDialogDefaults;
import app.theme.ThemeAccessorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ScreenContentLambda implements Function2 {
    public final int caseIndex;
    /**
     * In case 3 argument is read as a plural quantity, not a resource id.
     */
    public final int argument;

    // argument is a resource id, except in case 4 (changed flags) and the default case (a format argument).
    public ScreenContentLambda(int captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = captured;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // flagsObj is unboxed as Integer in every branch but case 4, so there a null or
        // non-Integer second parameter fails immediately.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                n9.s_2 composerImpl = (n9.s_2) composer;
                // When the two low bits of flags equal 2, the parameters are reported unchanged;
                // with the force bit clear, the body may be skipped. For example, flags 2 gives
                // (false, 0) and may skip, while flags 3 or 0 makes the body run.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String title = StringResources_androidKt.stringResource(this.argument, composerImpl, 0);
                    AppAlertDialogDefaults.INSTANCE.DialogTitle(title, null, 0L, 0, composerImpl, 0, 14);
                } else {
                    // A skipped call must still close its group so the composer's group structure
                    // keeps matching the previous composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The app name is resolved first and substituted into the first placeholder of
                    // the string resource held in argument.
                    Object[] message = {StringResources_androidKt.stringResource(R.string.app_name, composerImpl, 0)};
                    String formatted = StringResources_androidKt.stringResource(this.argument, message, composerImpl, 0);
                    AppAlertDialogDefaults.INSTANCE.TextContent(formatted, null, 0L, 0, composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // argument is an icon resource id here; the tint is read from the semantic
                    // palette on each composition, and sentryTag labels the modifier with a fixed
                    // name for Sentry.
                    long tint = ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary;
                    AppComponentsKt.tintedIcon(this.argument, tint, null, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "Reuse"), composerImpl, 384, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Resources come from the composition via consume, and argument selects the
                    // plural form; under English rules, quantity 1 picks the one form and 0 or 3
                    // the other form.
                    String selectionText = ((Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c))
                            .getQuantityString(R.plurals.general_delete_button, this.argument);
                    ComponentsKt.styledText(
                            selectionText,
                            ThemeAccessorsKt.getThemeColors(composerImpl).primary.text.value,
                            ThemeAccessorsKt.getSemanticColors(composerImpl).content.error.base.value,
                            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DeleteAll"),
                            null,
                            0,
                            0,
                            0,
                            null,
                            composerImpl,
                            0,
                            0,
                            2040
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                // No skip check: argument gets its force bit set and is normalised, so argument 4
                // becomes 5 before HiddenContentBox is called.
                int newFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1);
                AppComponentsKt.HiddenContentBox(composer, newFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same styled-text helper as the delete label, but with secondary text and
                    // primary content colours, and argument read as a plain string resource.
                    String selectionText = StringResources_androidKt.stringResource(this.argument, composerImpl, 0);
                    ComponentsKt.styledText(
                            selectionText,
                            ThemeAccessorsKt.getThemeColors(composerImpl).secondary.text.value,
                            ThemeAccessorsKt.getSemanticColors(composerImpl).content.primary,
                            io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar"),
                            null,
                            0,
                            1,
                            0,
                            null,
                            composerImpl,
                            12582912,
                            0,
                            1912
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                n9.s_2 composerImpl = (n9.s_2) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // argument is boxed as the title's only format value; for example, 12 becomes
                    // the Integer 12 substituted into the upsell title.
                    Object[] dialogTitleArgs = {this.argument};
                    String dialogTitle = StringResources_androidKt.stringResource(R.string.subscription_variation_one_yearly_upsell_dialog_title, dialogTitleArgs, composerImpl, 0);
                    AppAlertDialogDefaults.INSTANCE.DialogTitle(dialogTitle, null, 0L, 0, composerImpl, 0, 14);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
