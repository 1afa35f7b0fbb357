/*
 * Supplies the small composable bodies used as dialog buttons, icon buttons and a snackbar. Each
 * instance captures one callback, and invoke, given a Composer and an Integer of change flags,
 * runs the branch chosen by $r8$classId. Almost every branch has the same shape: derive two values
 * from the flags, ask the RuntimeComposer whether to run, then either emit one button or icon or
 * call skipToGroupEnd. Some branches pass $onAction straight through; others first wrap it in a
 * small action object kept in the composer's remembered slot and rebuilt only when $onAction
 * changes. Branch 9 instead forwards to an error-content composable without any skip check.
 */
package app.permission;

import ai.leonardo.leonardo.R;

import kotlin.Unit;

import app.ui.components.ActionWrapper;
import app.ui.components.AppComponentsKt;

import app.ui.ActionInvoker;

import designsystem.Dimens;

import dialogs.DialogButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.generation3.SwitchedAction;

import app.home2.DelegatingAction;

import app.importer.PresetSelectionComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.RuntimeComposer;

import app.theme.ThemeAccessorsKt;

import androidx.compose.ui.Modifier;

import app.core.util.MiscUtils;

import widgets.SnackbarComposables;

public final class DialogActionLambda implements Function2 {
    /**
     * Selects which switch branch invoke runs. Values 0 to 27 have their own case, and any other
     * value, including 28 or a negative one, falls to the default dismiss button.
     */
    public final int $r8$classId;
    /**
     * The callback every branch hands on, either directly as the click handler or wrapped in a
     * remembered action object; it is never invoked inside this class.
     */
    public final Function0 $onAction;

    /**
     * Fixes the branch id at 9, so instances built this way always render the error content of
     * case 9; every other branch needs the three-argument constructor.
     */
    public DialogActionLambda(Function0 onAction, int unused) {
        this.$r8$classId = 9;
        this.$onAction = onAction;
    }

    /**
     * Casts the first argument to Composer and the second to Integer, so callers must pass exactly
     * those types or a ClassCastException is thrown. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (classId) {
            case 0: {
                int flags = changed;
                // False only when the two low bits equal binary 10. For example, flags 2 gives
                // false, while 0, 1, 3 and 6 give true.
                boolean parametersChanged = (flags & 3) != 2;
                // Bit 0 of the flags: 1 for odd values such as 3, 0 for even ones such as 2. It is
                // passed to shouldExecute together with parametersChanged.
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                // When shouldExecute returns true, the button is emitted with its label read from
                // a string resource through the composer, and $onAction goes to the button
                // unchanged.
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.permission_settings_button);
                    DialogButtons.INSTANCE.PrimaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    // Skipping jumps past this group, so the composer keeps what it previously
                    // emitted for it. Every branch except 9 falls back this way.
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same flag handling as case 0, but emits a secondary button labelled with the general
            // cancel string; cases 20 and 22 produce the same button.
            case 1: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.general_cancel);
                    DialogButtons.INSTANCE.SecondaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Passes null text, unlike cases 0 and 1, and 3 instead of 2 as the last
                    // argument. What label then appears is decided inside DialogButtons.
                    DialogButtons.INSTANCE.PrimaryButton(null, 0L, this.$onAction, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Secondary counterpart of case 2 with null text and last argument 3; cases 7
                    // and 15 are identical to it.
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, this.$onAction, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // The tint is read from the app theme's primary foreground colour each time
                    // this branch runs, so a theme change shows on the next execution.
                    long tint = ThemeAccessorsKt.getAppTheme(runtimeComposer).foreground.primary;
                    String contentDescription = MiscUtils.getResourceString(runtimeComposer, R.string.general_back);
                    // Three separately built modifiers carry the same screen tag. The third is
                    // chained with Modifier.Companion and is the one given the click callback in
                    // the call below.
                    Modifier outerTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OpenSourceLicensesView");
                    Modifier paddingTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OpenSourceLicensesView");
                    Modifier clickableTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OpenSourceLicensesView").then(Modifier.Companion);
                    Function0 onAction = this.$onAction;
                    // The wrapper is rebuilt only when $onAction changed or nothing is stored yet
                    // (Composer.Empty on the first run). Otherwise the stored instance is
                    // reused, so the icon gets the same click callback on every execution.
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SwitchedAction(onAction, 10);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    // The chain nests outerTag, then a_2.l applied to paddingTag chained with
                    // a_2.f on clickableTag with onClick, and Dimens.iconPadding as the last a_2.l
                    // argument. Cases 18 and 24 repeat this shape with a literal 12 in place of
                    // Dimens.iconPadding.
                    AppComponentsKt.tintedIcon(R.drawable.ic_arrow_left_02, tint, contentDescription,
                            outerTag.then(androidx.compose.foundation.layout.a_2.l(paddingTag.then(androidx.compose.foundation.a_2.f(clickableTag,
                            false, null, null, (Function0) onClick, 15)), Dimens.iconPadding)), runtimeComposer, 0, 0);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Unlike case 0, $onAction is not handed on directly here. It is wrapped in a
                    // SwitchedAction with argument 16 under the same remembered pattern as case 4,
                    // and the result becomes a destructive button.
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.blueprint_flow_exit_positive_button);
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SwitchedAction(onAction, 16);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.DestructiveButton(text, 0L, (Function0) onClick, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.blueprint_flow_exit_stay_button);
                    Function0 onAction = this.$onAction;
                    // Same as case 5 except for the string, a secondary button and wrapper
                    // argument 17. While $onAction stays the same object, changed returns false
                    // and the wrapper built on the first run is reused.
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SwitchedAction(onAction, 17);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.SecondaryButton(text, 0L, (Function0) onClick, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Matches case 3 exactly: null text, $onAction passed unwrapped, and last
                    // argument 3.
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, this.$onAction, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Primary button labelled with the general continue string, with $onAction
                    // passed directly; case 14 is identical.
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.general_continue);
                    DialogButtons.INSTANCE.PrimaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                // Unlike every other branch, this one ignores the incoming flags and does no skip
                // check. updateChangedFlags always gets the constant 1, and ErrorContent receives
                // the plain Composer on every invocation.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PresetSelectionComposables.ErrorContent(this.$onAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.get_started_exit_confirm_button);
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        // Wraps $onAction in a DelegatingAction with argument 5, remembered and
                        // rebuilt only when $onAction changes. The confirm button therefore keeps
                        // one click handler across executions while the callback stays the same
                        // object.
                        onClick = new DelegatingAction(onAction, 5);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.PrimaryButton(text, 0L, (Function0) onClick, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        // Same as case 10 but with DelegatingAction argument 4 and null text,
                        // producing a secondary button with last argument 3.
                        onClick = new DelegatingAction(onAction, 4);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, (Function0) onClick, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new DelegatingAction(onAction, 19);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    // Passes 3072 rather than 0 as the fifth argument of SecondaryButton. Cases 13
                    // and 25 also pass 3072; the other button branches pass 0.
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, (Function0) onClick, runtimeComposer, 3072, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Primary button with null text and $onAction passed directly, differing from
                    // case 2 only by the 3072 fifth argument.
                    DialogButtons.INSTANCE.PrimaryButton(null, 0L, this.$onAction, runtimeComposer, 3072, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.general_continue);
                    DialogButtons.INSTANCE.PrimaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Same as cases 3 and 7: a secondary button with null text, $onAction
                    // unwrapped and last argument 3.
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, this.$onAction, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        // Cases 16, 17, 18 and 23 wrap $onAction in an ActionInvoker with
                        // arguments 4, 13, 17 and 27 respectively, each kept under the same change
                        // rule as case 4.
                        onClick = new ActionInvoker(onAction, 4);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, (Function0) onClick, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        // Identical to case 16 apart from the ActionInvoker argument 13.
                        onClick = new ActionInvoker(onAction, 13);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.SecondaryButton(null, 0L, (Function0) onClick, runtimeComposer, 0, 3);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    long tint = ThemeAccessorsKt.getAppTheme(runtimeComposer).foreground.primary;
                    // Close icon with the same structure as case 4, but using the close drawable,
                    // the close string as content description, a different screen tag and a
                    // literal 12 as the last a_2.l argument.
                    String contentDescription = MiscUtils.getResourceString(runtimeComposer, R.string.general_close);
                    Modifier outerTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                    Modifier paddingTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                    Modifier clickableTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage").then(Modifier.Companion);
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionInvoker(onAction, 17);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    AppComponentsKt.tintedIcon(R.drawable.ic_cancel_01, tint, contentDescription,
                            outerTag.then(androidx.compose.foundation.layout.a_2.l(paddingTag.then(androidx.compose.foundation.a_2.f(clickableTag,
                            false, null, null, (Function0) onClick, 15)), 12)), runtimeComposer, 0, 0);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Destructive button labelled with the report-confirm string; $onAction is
                    // passed as-is with no remembered wrapper, as in cases 21, 26 and 27.
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.report_confirm);
                    DialogButtons.INSTANCE.DestructiveButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.general_cancel);
                    DialogButtons.INSTANCE.SecondaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Destructive button labelled with the delete-confirm string, built the same
                    // way as case 19.
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.delete_confirm);
                    DialogButtons.INSTANCE.DestructiveButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.general_cancel);
                    DialogButtons.INSTANCE.SecondaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ActionInvoker(onAction, 27);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    // The snackbar gets the remembered ActionInvoker as its first argument, a
                    // tagged modifier, and the shared AppComponentsKt.snackbarContent as its
                    // content. The remaining arguments are constants.
                    SnackbarComposables.snackbar((Function0) onClick, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoSnackbar"), false, null, null,
                            AppComponentsKt.snackbarContent, runtimeComposer, 1572864, 62);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    long tint = ThemeAccessorsKt.getAppTheme(runtimeComposer).foreground.primary;
                    String contentDescription = MiscUtils.getResourceString(runtimeComposer, R.string.general_back);
                    Modifier outerTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
                    Modifier paddingTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
                    Modifier clickableTag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar").then(Modifier.Companion);
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        // Back icon like case 4, but with ActionWrapper(onAction, 1) as the
                        // remembered click handler, a different screen tag and a literal 12 as the
                        // last a_2.l argument.
                        onClick = new ActionWrapper(onAction, 1);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    AppComponentsKt.tintedIcon(R.drawable.ic_arrow_left_02, tint, contentDescription,
                            outerTag.then(androidx.compose.foundation.layout.a_2.l(paddingTag.then(androidx.compose.foundation.a_2.f(clickableTag,
                            false, null, null, (Function0) onClick, 15)), 12)), runtimeComposer, 0, 0);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.general_dismiss);
                    Function0 onAction = this.$onAction;
                    boolean actionChanged = runtimeComposer.changed(onAction);
                    Object onClick = runtimeComposer.rememberedValue();
                    if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                        // Dismiss button wrapping $onAction in an ActionWrapper with argument 2,
                        // remembered under the usual change rule, and passing 3072 as the fifth
                        // argument.
                        onClick = new ActionWrapper(onAction, 2);
                        runtimeComposer.updateRememberedValue(onClick);
                    }
                    DialogButtons.INSTANCE.SecondaryButton(text, 0L, (Function0) onClick, runtimeComposer, 3072, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.subscription_variation_one_change_plan_dialog_confirm);
                    // Primary confirm button whose label comes from its own resource string, with
                    // $onAction passed directly.
                    DialogButtons.INSTANCE.PrimaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    // Same structure as case 26 but with the yearly upsell confirm string; the
                    // default branch supplies the matching dismiss button.
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.subscription_variation_one_yearly_upsell_dialog_confirm);
                    DialogButtons.INSTANCE.PrimaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for id 28 and every id outside 0 to 27, rendering a secondary button
            // labelled with the yearly upsell dismiss string.
            default: {
                int flags = changed;
                boolean parametersChanged = (flags & 3) != 2;
                int skipFlag = flags & 1;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldExecute(skipFlag, parametersChanged)) {
                    String text = MiscUtils.getResourceString(runtimeComposer, R.string.subscription_variation_one_yearly_upsell_dialog_dismiss);
                    DialogButtons.INSTANCE.SecondaryButton(text, 0L, this.$onAction, runtimeComposer, 0, 2);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores classId as given, so this is the constructor for every branch other than 9; the byte
     * argument is not stored.
     */
    public DialogActionLambda(Function0 onAction, int classId, byte marker) {
        this.$r8$classId = classId;
        this.$onAction = onAction;
    }
}
