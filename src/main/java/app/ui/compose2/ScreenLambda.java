/*
 * Provides many small composable slot bodies, each a case chosen by screenId and each wired to the
 * single onAction callback. Most are dialog confirm, cancel and delete buttons; others are back or
 * close icons and a snackbar action. The second constructor stores any id, while the first always
 * fixes id 12. Every case except 12 takes the composer and changed mask from its two arguments,
 * runs only when shouldExecute allows, and otherwise calls skipToGroupEnd. Cases that route
 * onAction through a wrapper create it once, keep it in the composer's remembered slot, and
 * replace it only when onAction changes.
 */
package app.ui.compose2;

import ai.leonardo.leonardo.R;

import app.lazy.UnitValue;

import app.gartetix.ui.ActionRunner;

import clicks.ClickAction;

import app.ui.components.ComponentsKt;
import app.ui.components.ComponentsKt2;
import components.TopAppBarAction;

import dialog.DialogButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ModifierExtensions;

import app.dispatch4.PresetScreens;

import res.Logger2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposerMarkers;

import snackbar.BillingSnackbars;

import app.theme.AppTheme;
import app.theme.ThemeAccessors;

import app.ui5.ColorToken;

import androidx.compose.ui.Modifier;

// Composable slot lambdas shared by several screens; screenId selects which one is rendered.
public final class ScreenLambda implements Function2 {
    /**
     * Ids 0 to 27 have their own cases; any other value falls to default, which draws the same
     * general-cancel button as cases 4 and 26.
     */
    public final int screenId;
    /**
     * The only callback a case can fire; each case either hands it straight to the button or first
     * wraps it in a remembered object.
     */
    public final Function0 onAction;

    // Always renders the error content (case 12), whatever id is passed.
    public ScreenLambda(int ignoredId, Function0 action) {
        this.screenId = 12;
        this.onAction = action;
    }

    public ScreenLambda(Function0 action, int screenId, byte marker) {
        this.screenId = screenId;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Several ids draw identical output. 9, 13 and 19 give the general-continue confirm
        // button; 6, 10, 14 and 20 the null-text cancel button; 4, 26 and default the
        // general-cancel button. Editing one of them does not change the others.
        switch (this.screenId) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Worked mask: changed = 2 gives 2 & 3 = 2, so hasChanges is false and the
                    // body can be skipped; changed = 3 gives 3, so hasChanges is true.
                    boolean hasChanges = (changed & 3) != 2;
                    // Only the lowest bit is forwarded; for changed = 3 it is 1, for changed = 2
                    // it is 0.
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        String confirmText = Logger2.stringResource(composer, R.string.subscription_variation_one_change_plan_dialog_confirm);
                        // This confirm text takes no arguments, while the matching change-plan
                        // cancel text comes from PlanMessageLambda variant 0, which formats in the
                        // plan name.
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Cases 1 and 2 are the yearly-upsell confirm and dismiss buttons; both
                        // fire onAction, so they behave differently only when built with different
                        // callbacks.
                        String confirmText = Logger2.stringResource(composer, R.string.subscription_variation_one_yearly_upsell_dialog_confirm);
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // The dismiss label uses cancelButton styling rather than confirmButton,
                        // unlike case 1.
                        String dismissText = Logger2.stringResource(composer, R.string.subscription_variation_one_yearly_upsell_dialog_dismiss);
                        DialogButtons.INSTANCE.cancelButton(dismissText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // The permission settings label is drawn as a confirm button wired
                        // directly to onAction.
                        String confirmText = Logger2.stringResource(composer, R.string.permission_settings_button);
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Same output as case 26 and default: the general-cancel string on a
                        // cancel button.
                        String cancelText = Logger2.stringResource(composer, R.string.general_cancel);
                        DialogButtons.INSTANCE.cancelButton(cancelText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Every call in this file and in PlanMessageLambda that passes null text
                        // ends with 3, and every call that passes a string ends with 2. Keep that
                        // pairing when giving a label to one of these buttons.
                        DialogButtons.INSTANCE.confirmButton(null, 0L, this.onAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Identical to cases 10, 14 and 20: a null-text cancel button calling
                        // onAction directly.
                        DialogButtons.INSTANCE.cancelButton(null, 0L, this.onAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // The exit-confirm button gets the remembered r_2 wrapper rather than
                        // onAction itself.
                        String confirmText = Logger2.stringResource(composer, R.string.get_started_exit_confirm_button);
                        Function0 action = this.onAction;
                        // Reuse the remembered callback unless the action changed.
                        boolean actionChanged = impl.changed(action);
                        // Must come right after changed(action), since the composer matches these
                        // reads by call order on every pass.
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // Also reached on first composition, when rememberedValue returns the
                            // EMPTY marker and there is nothing to reuse yet.
                            remembered = new com.braze.support.r_2(15, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, rememberedAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        Function0 action = this.onAction;
                        // Same remember steps as case 7, but r_2 gets 14 instead of 15 and the
                        // button is a null-text cancel button, so ids 7 and 8 are not
                        // interchangeable.
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            remembered = new com.braze.support.r_2(14, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        DialogButtons.INSTANCE.cancelButton(null, 0L, rememberedAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // General-continue confirm button, identical to cases 13 and 19.
                        String confirmText = Logger2.stringResource(composer, R.string.general_continue);
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Null-text cancel button, identical to cases 6, 14 and 20.
                        DialogButtons.INSTANCE.cancelButton(null, 0L, this.onAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        AppTheme.Companion.getClass();
                        // The primary color is read from the current theme on each execution and
                        // used as the icon tint.
                        long tint = ThemeAccessors.getMode(composer).colors.primary;
                        // The back string serves as the icon's description text.
                        String desc = Logger2.stringResource(composer, R.string.general_back);
                        // The Sentry Compose tag comes first; the modifier built by b_2.c from the
                        // remembered action is chained after it with then.
                        Modifier tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OpenSourceLicensesView");
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // ClickAction with 1 here, while case 15 builds ClickAction with 20,
                            // so the two wrappers are not interchangeable.
                            remembered = new ClickAction(1, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        // The remembered action reaches the icon only through the modifier chain.
                        // Padding here comes from ColorToken.iconPadding, whereas cases 22 and 24
                        // pass 12 directly, so changing the token affects this case alone.
                        ComponentsKt2.icon(R.drawable.ic_arrow_left_02, tint, desc,
                                tagModifier.then(ModifierExtensions.padding(androidx.compose.foundation.b_2.c(Modifier.Companion, false, null, null, rememberedAction, 15),
                                ColorToken.iconPadding)), composer, 0, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) p1;
                    ((Number) p2).intValue();
                    // The incoming mask is read and discarded, and there is no shouldExecute
                    // check, so ErrorContent is called on every invocation with the mask from
                    // updateChangedFlags(1).
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    PresetScreens.ErrorContent(this.onAction, composer, updatedFlags);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // General-continue confirm button, identical to cases 9 and 19.
                        String confirmText = Logger2.stringResource(composer, R.string.general_continue);
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Null-text cancel button, identical to cases 6, 10 and 20.
                        DialogButtons.INSTANCE.cancelButton(null, 0L, this.onAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // Wraps onAction in ClickAction with 20, distinct from the ClickAction
                            // with 1 used by the back icon in case 11.
                            remembered = new ClickAction(20, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        // The argument after the composer is 3072 here, as in cases 16 and 23,
                        // while the other button calls in this file pass 0.
                        DialogButtons.INSTANCE.cancelButton(null, 0L, rememberedAction, composer, 3072, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Null-text confirm button with 3072 after the composer, no wrapper, and
                        // the same null-with-3 pairing as the other null-text calls.
                        DialogButtons.INSTANCE.confirmButton(null, 0L, this.onAction, composer, 3072, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // Cases 17 and 18 share this shape and differ only in ActionRunner's
                            // first argument, 4 here and 13 in case 18.
                            remembered = new ActionRunner(4, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        DialogButtons.INSTANCE.cancelButton(null, 0L, rememberedAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // ActionRunner with 13, otherwise the same remembered null-text cancel
                            // button as case 17.
                            remembered = new ActionRunner(13, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        DialogButtons.INSTANCE.cancelButton(null, 0L, rememberedAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // General-continue confirm button, identical to cases 9 and 13.
                        String confirmText = Logger2.stringResource(composer, R.string.general_continue);
                        DialogButtons.INSTANCE.confirmButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Null-text cancel button, identical to cases 6, 10 and 14.
                        DialogButtons.INSTANCE.cancelButton(null, 0L, this.onAction, composer, 0, 3);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // ActionRunner with 26 here; PlanMessageLambda's snackbar action uses
                            // ActionRunner with 25, so the two snackbar actions wrap onAction
                            // differently.
                            remembered = new ActionRunner(26, action);
                            impl.updateRememberedValue(remembered);
                        }
                        // No string resource is read for this action; it uses
                        // ComponentsKt.labelStyle and carries its own Sentry tag.
                        BillingSnackbars.iconAction((Function0) remembered, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoSnackbar"), false, null, null,
                                ComponentsKt.labelStyle, composer, 1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        AppTheme.Companion.getClass();
                        // Same steps as case 11 except for the tag name, a literal padding of 12
                        // and a TopAppBarAction wrapper with 0.
                        long tint = ThemeAccessors.getMode(composer).colors.primary;
                        String desc = Logger2.stringResource(composer, R.string.general_back);
                        Modifier tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoTopAppBar");
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            remembered = new TopAppBarAction(0, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        ComponentsKt2.icon(R.drawable.ic_arrow_left_02, tint, desc,
                                tagModifier.then(ModifierExtensions.padding(androidx.compose.foundation.b_2.c(Modifier.Companion, false, null, null, rememberedAction, 15),
                                12)), composer, 0, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // The only case that pairs a string label with 3072 after the composer;
                        // the dismiss text is drawn on a cancel button.
                        String confirmText = Logger2.stringResource(composer, R.string.general_dismiss);
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // TopAppBarAction with 1, distinct from the 0 used in case 22 and the
                            // 5 used in case 24.
                            remembered = new TopAppBarAction(1, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        DialogButtons.INSTANCE.cancelButton(confirmText, 0L, rememberedAction, composer, 3072, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        AppTheme.Companion.getClass();
                        long tint = ThemeAccessors.getMode(composer).colors.primary;
                        // The close string is the icon's description text, and the icon is the
                        // cancel drawable rather than the left arrow used by cases 11 and 22.
                        String desc = Logger2.stringResource(composer, R.string.general_close);
                        Modifier tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FullScreenImage");
                        Function0 action = this.onAction;
                        boolean actionChanged = impl.changed(action);
                        Object remembered = impl.rememberedValue();
                        if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                            // TopAppBarAction with 5 wraps the action for the close icon.
                            remembered = new TopAppBarAction(5, action);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 rememberedAction = (Function0) remembered;
                        ComponentsKt2.icon(R.drawable.ic_cancel_01, tint, desc,
                                tagModifier.then(ModifierExtensions.padding(androidx.compose.foundation.b_2.c(Modifier.Companion, false, null, null, rememberedAction, 15),
                                12)), composer, 0, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        String confirmText = Logger2.stringResource(composer, R.string.report_confirm);
                        // The report confirmation uses deleteButton, like case 27, rather than
                        // confirmButton.
                        DialogButtons.INSTANCE.deleteButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Same general-cancel button as case 4 and default, wired directly to
                        // onAction.
                        String confirmText = Logger2.stringResource(composer, R.string.general_cancel);
                        DialogButtons.INSTANCE.cancelButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        String confirmText = Logger2.stringResource(composer, R.string.delete_confirm);
                        // Delete confirmation drawn with deleteButton and onAction passed
                        // directly, without a remembered wrapper.
                        DialogButtons.INSTANCE.deleteButton(confirmText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(hasChanges, forceFlag)) {
                        // Any screenId outside 0 to 27 lands here and gets the general-cancel
                        // button, the same output as cases 4 and 26.
                        String cancelText = Logger2.stringResource(composer, R.string.general_cancel);
                        DialogButtons.INSTANCE.cancelButton(cancelText, 0L, this.onAction, composer, 0, 2);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
