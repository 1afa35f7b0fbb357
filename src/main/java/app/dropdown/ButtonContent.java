package app.dropdown;

import ai.leonardo.leonardo.R;

import app.callbacks.HashUtils;
import androidx.compose.ui.Modifier;
import app.dialog.GenerateComposablesKt;
import app.generation5.GenerationGroup;
import app.tokens.ui.AppAlertDialogDefaults;
import app.topup2.TopUpItem;
import app.topup2.TopUpScreensKt;
import app.ui.components.ComponentsKt;
import app.ui.components.ConditionalAction;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import haze.HazeState;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHelpers;
import androidx.compose.runtime.ComposerImpl;

import base.Function;
import kotlin.Unit;

public final class ButtonContent implements Function2 {
    public final int kind;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Function callback;

    public final Object subject;

    public final Object detail;
    public ButtonContent(boolean firstFlag, GenerationGroup group, boolean secondFlag, Modifier modifier, Function1 onEvent, int changed) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.subject = group;
        this.secondFlag = secondFlag;
        this.detail = modifier;
        this.callback = onEvent;
    }

    public ButtonContent(ConfigRecord configRecord, boolean firstFlag, List items, boolean secondFlag, Function0 onClick, int changed) {
        this.kind = 0;
        this.subject = configRecord;
        this.firstFlag = firstFlag;
        this.detail = items;
        this.secondFlag = secondFlag;
        this.callback = onClick;
    }

    public ButtonContent(TopUpItem topUpItem, String label, boolean firstFlag, Function0 onClick, boolean secondFlag, int changed) {
        this.kind = 4;
        this.subject = topUpItem;
        this.detail = label;
        this.firstFlag = firstFlag;
        this.callback = onClick;
        this.secondFlag = secondFlag;
    }

    public ButtonContent(boolean firstFlag, boolean secondFlag, Function0 onDismiss, Modifier modifier, HazeState hazeState, int changed) {
        this.kind = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = onDismiss;
        this.subject = modifier;
        this.detail = hazeState;
    }

    public ButtonContent(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, boolean firstFlag, boolean secondFlag) {
        this.kind = 3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = primaryAction;
        this.subject = secondaryAction;
        this.detail = tertiaryAction;
    }


    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) flagsValue;
        switch (this.kind) {
            case 0:
                ((ConfigRecord) this.subject).renderDropdown(this.firstFlag, (List) this.detail, this.secondFlag, (Function0) this.callback, composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                GenerateComposablesKt.GroupPrompts(this.firstFlag, (GenerationGroup) this.subject, this.secondFlag, (Modifier) this.detail, (Function1) this.callback, composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ComponentsKt.hazeBottomSheet(this.firstFlag, this.secondFlag, (Function0) this.callback, (Modifier) this.subject, (HazeState) this.detail, composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Function0 primaryAction = (Function0) this.callback;
                Function0 secondaryAction = (Function0) this.subject;
                Function0 tertiaryAction = (Function0) this.detail;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean first = this.firstFlag;
                    boolean second = this.secondFlag;
                    int groupKey = 1399721678;
                    int labelId = R.string.subscription_manage;
                    if (first && second) {
                        groupKey = 1399609179;
                        labelId = R.string.unlimited_relaxed_dialog_top_up_action;
                    }
                    String stringResource = HashUtils.stringResource(composerImpl, groupKey, labelId, composerImpl, false);
                    boolean changed = composerImpl.changed(primaryAction) | composerImpl.changed(first) | composerImpl.changed(second) | composerImpl.changed(secondaryAction) | composerImpl.changed(tertiaryAction);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        rememberedValue = new ConditionalAction(primaryAction, secondaryAction, tertiaryAction, first, second);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    AppAlertDialogDefaults.INSTANCE.ConfirmDialog(stringResource, 0L, (Function0) rememberedValue, composerImpl, 3072, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TopUpScreensKt.TopUpRadioItem((TopUpItem) this.subject, (String) this.detail, this.firstFlag, (Function0) this.callback, this.secondFlag, composer, ComposerHelpers.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
