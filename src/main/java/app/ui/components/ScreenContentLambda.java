/*
 * Packs many small composable slot bodies into one Function2: caseID, fixed when the object is
 * built, picks the body that invoke runs. onAction is the callback that every body hands to the
 * control it draws. Most bodies read the changed flags from the second argument and ask the
 * composer whether to run; if not, they skip to the group end. The bodies draw a snackbar card,
 * toolbar icons, and dialog confirm, dismiss or destructive buttons whose text comes from string
 * resources. Some bodies wrap onAction in a small action object kept in the composer's remembered
 * slot, so the same wrapper is reused until onAction changes.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import app.api.Spacing;
import app.blueprints.ScriptUtils;
import app.core2.DialogButtonDefaults;
import app.core2.KindedAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dispatch.EmptyComposerKey;
import app.generate.groups.ClampedValueAction;
import app.generation4.PresetSelectionComposables;
import app.theme.AppTheme;
import app.theme.ThemeAccessors;
import app.ui.panel.CardKt;
import auth.DelegatingAction;
import basics.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import layout.LayoutModifiersKt;
import modifier.Modifier2;
import modifier.ModifierCompanion;

/**
 * Both constructors only store the two fields, so an instance can be built ahead of time and
 * invoked again on every pass with a new composer and new flags.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Final selector for the switch in invoke. Values 0 to 27 have their own branch; any other
     * value falls through to the default branch, which draws a dismiss button with no text.
     */
    public final int caseID;
    /**
     * The callback passed to the drawn control, either directly or inside a remembered wrapper.
     * The wrapping branches also use it as the value they compare with composer.changed.
     */
    public final Function0 onAction;

    // Always builds the error content restart lambda; the int argument is not used.
    public ScreenContentLambda(int changedFlags, Function0 onAction) {
        this.caseID = 20;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseID;
        // Value that the remembered slot holds before anything has been stored there. The branches
        // compare against it by reference to tell a first pass from a later one.
        Object empty = Composer.Companion.getEmpty();
        Function0 action = this.onAction;
        // Every branch returns this same Unit; the work of invoke is what it emits through the
        // composer, not its return value.
        Unit unit = Unit.INSTANCE;
        // Bit 0 of the flags forces execution; low bits equal to 2 mean nothing changed.
        boolean dirty = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // obj must be the composer and obj2 a boxed Number; any other type throws
                // ClassCastException at these casts.
                int intValue = ((Number) obj2).intValue();
                // Worked example: flags 2 give 2 & 3 = 2, so dirty stays false and force is 0.
                // Flags 3 give dirty true and force 1. Flags 0 give dirty true and force 0.
                if ((intValue & 3) != 2) {
                    dirty = true;
                }
                int force = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // When shouldExecute returns false, this branch draws nothing and only calls
                // skipToGroupEnd below.
                if (composerImpl2.shouldExecute(dirty, force)) {
                    boolean changed = composerImpl2.changed(action);
                    Object remembered = composerImpl2.rememberedValue();
                    // A new CallbackAction is built only when onAction differs from the value last
                    // compared or the slot still holds EMPTY. Otherwise the stored wrapper is
                    // reused, so the card gets the same instance on every pass until onAction
                    // changes.
                    if (changed || remembered == empty) {
                        remembered = new CallbackAction(8, action);
                        composerImpl2.updateRememberedValue(remembered);
                    }
                    // Card built from the remembered wrapper, a modifier made from the tag string
                    // LeoSnackbar, and AppComponent.snackbarContent as its content. 1572864 and 62
                    // are passed to card unchanged.
                    CardKt.card((Function0) remembered, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoSnackbar"), false, null, null, AppComponent.snackbarContent, composer, 1572864, 62);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    dirty = true;
                }
                int force2 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute(dirty, force2)) {
                    AppTheme.Companion companion = AppTheme.Companion;
                    companion.getClass();
                    // Icon tint is the primary icon color from the theme's main colors, read
                    // through this composer so that it follows the current theme.
                    long iconColor = ThemeAccessors.getMainColors(composer2).icon.primary;
                    String stringRes = ScriptUtils.getStringRes(composer2, R.string.general_back);
                    Modifier2 tag = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
                    boolean changed2 = composerImpl3.changed(action);
                    Object remembered2 = composerImpl3.rememberedValue();
                    // Same remember step as case 0, but the wrapper is CallbackAction kind 12
                    // around onAction.
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new CallbackAction(12, action);
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    // Back-arrow icon labelled with the general_back string. The modifier built by
                    // b_2.c from the remembered wrapper is padded by 12 and then chained after the
                    // LeoTopAppBar tag, so the tag applies outermost.
                    TextFieldComposables.icon(R.drawable.ic_arrow_left_02, iconColor, stringRes, tag.then(LayoutModifiersKt.padding(androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, (Function0) remembered2, 15), 12)), composer2, 0, 0);
                    return unit;
                }
                composerImpl3.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    dirty = true;
                }
                int force3 = intValue3 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                if (composerImpl4.shouldExecute(dirty, force3)) {
                    String stringRes2 = ScriptUtils.getStringRes(composer3, R.string.general_dismiss);
                    boolean changed3 = composerImpl4.changed(action);
                    Object remembered3 = composerImpl4.rememberedValue();
                    // Wrapper kind 13; it is rebuilt only when onAction changes or on first
                    // composition.
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new CallbackAction(13, action);
                        composerImpl4.updateRememberedValue(remembered3);
                    }
                    // Dismiss button with the general_dismiss text and the remembered wrapper as
                    // its callback. Unlike most buttons here, which pass 0 as the fifth argument,
                    // this call passes 3072.
                    DialogButtonDefaults.INSTANCE.dismissButton(stringRes2, 0, (Function0) remembered3, composer3, 3072, 2);
                    return unit;
                }
                composerImpl4.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    dirty = true;
                }
                int force4 = intValue4 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer4;
                if (composerImpl5.shouldExecute(dirty, force4)) {
                    AppTheme.Companion companion3 = AppTheme.Companion;
                    companion3.getClass();
                    long iconColor2 = ThemeAccessors.getMainColors(composer4).icon.primary;
                    String stringRes3 = ScriptUtils.getStringRes(composer4, R.string.general_close);
                    Modifier2 tag2 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                    boolean changed4 = composerImpl5.changed(action);
                    Object remembered4 = composerImpl5.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        // Close-icon branch: same shape as case 1, with CallbackAction kind 17 as
                        // the wrapper.
                        remembered4 = new CallbackAction(17, action);
                        composerImpl5.updateRememberedValue(remembered4);
                    }
                    // Cancel icon labelled general_close, tagged FullScreenImage, with padding 12.
                    // Changing the icon layout in case 1 does not change this one, because each
                    // branch builds its own modifier chain.
                    TextFieldComposables.icon(R.drawable.ic_cancel_01, iconColor2, stringRes3, tag2.then(LayoutModifiersKt.padding(androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, (Function0) remembered4, 15), 12)), composer4, 0, 0);
                    return unit;
                }
                composerImpl5.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    dirty = true;
                }
                int force5 = intValue5 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer5;
                if (composerImpl6.shouldExecute(dirty, force5)) {
                    // Destructive button with the report_confirm text. onAction is passed straight
                    // through with no remember step, so the button gets the exact callback the
                    // caller supplied.
                    DialogButtonDefaults.INSTANCE.destructiveButton(ScriptUtils.getStringRes(composer5, R.string.report_confirm), 0, this.onAction, composer5, 0, 2);
                    return unit;
                }
                composerImpl6.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    dirty = true;
                }
                int force6 = intValue6 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer6;
                if (composerImpl7.shouldExecute(dirty, force6)) {
                    // Plain cancel dismiss button with onAction passed directly. Cases 7 and 12
                    // draw exactly the same button, so a change here does not carry over to them.
                    DialogButtonDefaults.INSTANCE.dismissButton(ScriptUtils.getStringRes(composer6, R.string.general_cancel), 0, this.onAction, composer6, 0, 2);
                    return unit;
                }
                composerImpl7.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    dirty = true;
                }
                int force7 = intValue7 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer7;
                if (composerImpl8.shouldExecute(dirty, force7)) {
                    // Destructive button with the delete_confirm text; onAction is passed straight
                    // through.
                    DialogButtonDefaults.INSTANCE.destructiveButton(ScriptUtils.getStringRes(composer7, R.string.delete_confirm), 0, this.onAction, composer7, 0, 2);
                    return unit;
                }
                composerImpl8.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    dirty = true;
                }
                int force8 = intValue8 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer8;
                if (composerImpl9.shouldExecute(dirty, force8)) {
                    DialogButtonDefaults.INSTANCE.dismissButton(ScriptUtils.getStringRes(composer8, R.string.general_cancel), 0, this.onAction, composer8, 0, 2);
                    return unit;
                }
                composerImpl9.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    dirty = true;
                }
                int force9 = intValue9 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) composer9;
                if (composerImpl10.shouldExecute(dirty, force9)) {
                    // Confirm button with the change-plan dialog confirm text. In every button
                    // call in this class, a string label is paired with 2 as the last argument.
                    DialogButtonDefaults.INSTANCE.confirmButton(ScriptUtils.getStringRes(composer9, R.string.subscription_variation_one_change_plan_dialog_confirm), 0, this.onAction, composer9, 0, 2);
                    return unit;
                }
                composerImpl10.skipToGroupEnd();
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    dirty = true;
                }
                int force10 = intValue10 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) composer10;
                if (composerImpl11.shouldExecute(dirty, force10)) {
                    // Confirm button with the yearly-upsell dialog confirm text. Case 10 draws the
                    // matching dismiss button for the same dialog strings.
                    DialogButtonDefaults.INSTANCE.confirmButton(ScriptUtils.getStringRes(composer10, R.string.subscription_variation_one_yearly_upsell_dialog_confirm), 0, this.onAction, composer10, 0, 2);
                    return unit;
                }
                composerImpl11.skipToGroupEnd();
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    dirty = true;
                }
                int force11 = intValue11 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) composer11;
                if (composerImpl12.shouldExecute(dirty, force11)) {
                    // Dismiss button whose text comes from the yearly-upsell dialog dismiss
                    // resource, with onAction passed directly.
                    DialogButtonDefaults.INSTANCE.dismissButton(ScriptUtils.getStringRes(composer11, R.string.subscription_variation_one_yearly_upsell_dialog_dismiss), 0, this.onAction, composer11, 0, 2);
                    return unit;
                }
                composerImpl12.skipToGroupEnd();
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    dirty = true;
                }
                int force12 = intValue12 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) composer12;
                if (composerImpl13.shouldExecute(dirty, force12)) {
                    // Confirm button labelled with the permission_settings_button string; it calls
                    // onAction directly.
                    DialogButtonDefaults.INSTANCE.confirmButton(ScriptUtils.getStringRes(composer12, R.string.permission_settings_button), 0, this.onAction, composer12, 0, 2);
                    return unit;
                }
                composerImpl13.skipToGroupEnd();
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2) {
                    dirty = true;
                }
                int force13 = intValue13 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) composer13;
                if (composerImpl14.shouldExecute(dirty, force13)) {
                    DialogButtonDefaults.INSTANCE.dismissButton(ScriptUtils.getStringRes(composer13, R.string.general_cancel), 0, this.onAction, composer13, 0, 2);
                    return unit;
                }
                composerImpl14.skipToGroupEnd();
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2) {
                    dirty = true;
                }
                int force14 = intValue14 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) composer14;
                if (composerImpl15.shouldExecute(dirty, force14)) {
                    // No label is given: null is passed as the text, and the last argument is 3
                    // rather than 2. In this class, null text is always paired with 3.
                    DialogButtonDefaults.INSTANCE.confirmButton(null, 0, this.onAction, composer14, 0, 3);
                    return unit;
                }
                composerImpl15.skipToGroupEnd();
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2) {
                    dirty = true;
                }
                int force15 = intValue15 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) composer15;
                if (composerImpl16.shouldExecute(dirty, force15)) {
                    // Dismiss counterpart of case 13: null text, last argument 3, and onAction
                    // passed directly.
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, this.onAction, composer15, 0, 3);
                    return unit;
                }
                composerImpl16.skipToGroupEnd();
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 3) != 2) {
                    dirty = true;
                }
                int force16 = intValue16 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) composer16;
                if (composerImpl17.shouldExecute(dirty, force16)) {
                    String stringRes4 = ScriptUtils.getStringRes(composer16, R.string.get_started_exit_confirm_button);
                    boolean changed5 = composerImpl17.changed(action);
                    Object remembered5 = composerImpl17.rememberedValue();
                    // Here the wrapper is a DelegatingAction of kind 5 rather than a
                    // CallbackAction. It is rebuilt under the same changed-or-EMPTY rule.
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new DelegatingAction(5, action);
                        composerImpl17.updateRememberedValue(remembered5);
                    }
                    // Confirm button with the get_started_exit_confirm_button text; the remembered
                    // DelegatingAction is its callback.
                    DialogButtonDefaults.INSTANCE.confirmButton(stringRes4, 0, (Function0) remembered5, composer16, 0, 2);
                    return unit;
                }
                composerImpl17.skipToGroupEnd();
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 3) != 2) {
                    dirty = true;
                }
                int force17 = intValue17 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) composer17;
                if (composerImpl18.shouldExecute(dirty, force17)) {
                    boolean changed6 = composerImpl18.changed(action);
                    Object remembered6 = composerImpl18.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        // DelegatingAction kind 4 wraps onAction for a dismiss button that has no
                        // text.
                        remembered6 = new DelegatingAction(4, action);
                        composerImpl18.updateRememberedValue(remembered6);
                    }
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, (Function0) remembered6, composer17, 0, 3);
                    return unit;
                }
                composerImpl18.skipToGroupEnd();
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 3) != 2) {
                    dirty = true;
                }
                int force18 = intValue18 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) composer18;
                if (composerImpl19.shouldExecute(dirty, force18)) {
                    // Continue confirm button with onAction passed directly. Cases 21 and 27 draw
                    // exactly the same button.
                    DialogButtonDefaults.INSTANCE.confirmButton(ScriptUtils.getStringRes(composer18, R.string.general_continue), 0, this.onAction, composer18, 0, 2);
                    return unit;
                }
                composerImpl19.skipToGroupEnd();
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 3) != 2) {
                    dirty = true;
                }
                int force19 = intValue19 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) composer19;
                if (composerImpl20.shouldExecute(dirty, force19)) {
                    // Null-text dismiss button with the raw onAction. Case 22 and the default
                    // branch are identical to this one.
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, this.onAction, composer19, 0, 3);
                    return unit;
                }
                composerImpl20.skipToGroupEnd();
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 3) != 2) {
                    dirty = true;
                }
                int force20 = intValue20 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) composer20;
                if (composerImpl21.shouldExecute(dirty, force20)) {
                    AppTheme.Companion companion2 = AppTheme.Companion;
                    companion2.getClass();
                    long iconColor3 = ThemeAccessors.getMainColors(composer20).icon.primary;
                    String stringRes5 = ScriptUtils.getStringRes(composer20, R.string.general_back);
                    Modifier2 tag3 = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OpenSourceLicensesView");
                    boolean changed7 = composerImpl21.changed(action);
                    Object remembered7 = composerImpl21.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        // Wrapper is a DelegatingAction of kind 21. Like the other wrappers, it is
                        // kept in the remembered slot and rebuilt only when onAction changes.
                        remembered7 = new DelegatingAction(21, action);
                        composerImpl21.updateRememberedValue(remembered7);
                    }
                    // Same back-arrow icon as case 1, but tagged OpenSourceLicensesView and padded
                    // by Spacing.medium instead of the literal 12.
                    TextFieldComposables.icon(R.drawable.ic_arrow_left_02, iconColor3, stringRes5, tag3.then(LayoutModifiersKt.padding(androidx.compose.foundation.b_2.c(ModifierCompanion.INSTANCE, false, null, null, (Function0) remembered7, 15), Spacing.medium)), composer20, 0, 0);
                    return unit;
                }
                composerImpl21.skipToGroupEnd();
                return unit;
            case 20:
                // The only branch that never reads obj2 or asks shouldExecute: it always emits
                // ErrorContent and passes RecomposeScopeImplKt.updateChangedFlags(1) as the flags, whatever
                // the caller sent.
                PresetSelectionComposables.ErrorContent(this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 21:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 3) != 2) {
                    dirty = true;
                }
                int force21 = intValue21 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) composer21;
                if (composerImpl22.shouldExecute(dirty, force21)) {
                    DialogButtonDefaults.INSTANCE.confirmButton(ScriptUtils.getStringRes(composer21, R.string.general_continue), 0, this.onAction, composer21, 0, 2);
                    return unit;
                }
                composerImpl22.skipToGroupEnd();
                return unit;
            case 22:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Number) obj2).intValue();
                if ((intValue22 & 3) != 2) {
                    dirty = true;
                }
                int force22 = intValue22 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) composer22;
                if (composerImpl23.shouldExecute(dirty, force22)) {
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, this.onAction, composer22, 0, 3);
                    return unit;
                }
                composerImpl23.skipToGroupEnd();
                return unit;
            case 23:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Number) obj2).intValue();
                if ((intValue23 & 3) != 2) {
                    dirty = true;
                }
                int force23 = intValue23 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) composer23;
                if (composerImpl24.shouldExecute(dirty, force23)) {
                    boolean changed8 = composerImpl24.changed(action);
                    Object remembered8 = composerImpl24.rememberedValue();
                    if (changed8 || remembered8 == empty) {
                        // KindedAction kind 8 is the remembered wrapper here. The dismiss call
                        // passes 3072 as its fifth argument, like case 2.
                        remembered8 = new KindedAction(8, action);
                        composerImpl24.updateRememberedValue(remembered8);
                    }
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, (Function0) remembered8, composer23, 3072, 3);
                    return unit;
                }
                composerImpl24.skipToGroupEnd();
                return unit;
            case 24:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Number) obj2).intValue();
                if ((intValue24 & 3) != 2) {
                    dirty = true;
                }
                int force24 = intValue24 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) composer24;
                if (composerImpl25.shouldExecute(dirty, force24)) {
                    // Null-text confirm button with the raw onAction; like case 23, it passes 3072
                    // as the fifth argument.
                    DialogButtonDefaults.INSTANCE.confirmButton(null, 0, this.onAction, composer24, 3072, 3);
                    return unit;
                }
                composerImpl25.skipToGroupEnd();
                return unit;
            case 25:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Number) obj2).intValue();
                if ((intValue25 & 3) != 2) {
                    dirty = true;
                }
                int force25 = intValue25 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) composer25;
                if (composerImpl26.shouldExecute(dirty, force25)) {
                    boolean changed9 = composerImpl26.changed(action);
                    Object remembered9 = composerImpl26.rememberedValue();
                    if (changed9 || remembered9 == empty) {
                        // KindedAction kind 21 wraps onAction for a null-text dismiss button. It
                        // is rebuilt only on a changed onAction or an empty slot.
                        remembered9 = new KindedAction(21, action);
                        composerImpl26.updateRememberedValue(remembered9);
                    }
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, (Function0) remembered9, composer25, 0, 3);
                    return unit;
                }
                composerImpl26.skipToGroupEnd();
                return unit;
            case 26:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Number) obj2).intValue();
                if ((intValue26 & 3) != 2) {
                    dirty = true;
                }
                int force26 = intValue26 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) composer26;
                if (composerImpl27.shouldExecute(dirty, force26)) {
                    boolean changed10 = composerImpl27.changed(action);
                    Object remembered10 = composerImpl27.rememberedValue();
                    if (changed10 || remembered10 == empty) {
                        // The wrapper here is a ClampedValueAction of kind 0, kept and refreshed
                        // under the same rule as the other remembered wrappers.
                        remembered10 = new ClampedValueAction(0, action);
                        composerImpl27.updateRememberedValue(remembered10);
                    }
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, (Function0) remembered10, composer26, 0, 3);
                    return unit;
                }
                composerImpl27.skipToGroupEnd();
                return unit;
            case 27:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Number) obj2).intValue();
                if ((intValue27 & 3) != 2) {
                    dirty = true;
                }
                int force27 = intValue27 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) composer27;
                if (composerImpl28.shouldExecute(dirty, force27)) {
                    DialogButtonDefaults.INSTANCE.confirmButton(ScriptUtils.getStringRes(composer27, R.string.general_continue), 0, this.onAction, composer27, 0, 2);
                    return unit;
                }
                composerImpl28.skipToGroupEnd();
                return unit;
            // Reached for any caseID outside 0 to 27, for example a negative one; it draws a
            // null-text dismiss button with onAction.
            default:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Number) obj2).intValue();
                if ((intValue28 & 3) != 2) {
                    dirty = true;
                }
                int force28 = intValue28 & 1;
                ComposerImpl composerImpl29 = (ComposerImpl) composer28;
                if (composerImpl29.shouldExecute(dirty, force28)) {
                    DialogButtonDefaults.INSTANCE.dismissButton(null, 0, this.onAction, composer28, 0, 3);
                    return unit;
                }
                composerImpl29.skipToGroupEnd();
                return unit;
        }
    }

    // The byte argument only tells this overload apart from the one above.
    public ScreenContentLambda(Function0 onAction, int caseID, byte marker) {
        this.caseID = caseID;
        this.onAction = onAction;
    }
}
