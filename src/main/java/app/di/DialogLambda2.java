/*
 * Gives one Function2 object that can run ten different composable bodies. invoke receives a
 * Composer and an Integer of changed flags, and caseId (0 to 8, with anything else going to the
 * default branch) picks which body runs with the two captured objects and the boolean flag. Most
 * cases forward straight to another composable, passing MethodCollector.updateChangedFlags(1)
 * instead of the caller's flags. Cases 1, 4 and 8 build their own layout node (a Box, a Column and
 * a Box) through the composer's create-or-reuse node protocol before emitting children. The
 * constructors differ only in argument order and in how caseId is set.
 */
package app.di;

import ai.leonardo.leonardo.R;

import androidx.compose.foundation.ClickableKt;

import app.avatar.AvatarViews;

import app.billing3.ParcelableItem;

import app.billing4.ShareTarget;

import app.compose.screen.GenerateSettingsKt;

import app.generation5.ContentScreens;
import app.generation5.ContentState;

import app.graphics.ShapeUtils;

import app.lambda.ComposableLambda;

import app.lazy.FrameBlock;
import app.lazy.UnitValue;

import app.generation.ui.DropdownMenuActions;

import app.page.PageCallbacks;

import app.fenvelia.PickerSource;
import app.fenvelia.FenveLiaKt;
import app.imagepicker3.ImageSourceViewModel;
import app.imagepicker3.FenveLiaFab;

import app.shape.CornerShape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state8.CompositionLocalHolder;
import app.state8.MethodCollector;

import app.ui.components.AdvancedSettingsState;
import app.ui.components.ComponentsKt2;
import app.ui.components.Dimens;

import app.ui.draw.Decorations;

import app.ui.layout.Arrangements;
import app.ui.layout.BoxLayout;
import app.ui.layout.ColumnLayout;
import app.ui.layout.ColumnLayoutHelper;
import app.ui.layout.ColumnMeasurePolicy;
import app.ui.layout.PaddingModifier;
import app.ui.layout.PageState;

import app.ui.measure.MeasurePolicy;

import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.ModifierDefaults;
import app.ui.modifier.ModifierKt;

import app.ui.node.ComposeNodeSetters;
import app.ui.node.NodeFactory;

import app.ui.shape.ErrorCodes;

import app.theme.ThemeAccessors;

import app.ui.tokens.BorderWidth;
import app.ui5.ColorToken;
import app.ui5.SpacingSize;

import app.ui.unit.LayoutDirection;

import app.imagepicker2.ComposeUtils;

import app.ui3.UiHelpers;

import io.sentry.compose.SentryModifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Merged composable lambda; caseId selects which body runs. */
public final class DialogLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. It comes from a constructor argument, or is fixed at 9 or 4 by
     * the typed constructors.
     */
    public final int caseId;

    /**
     * The first captured value; its type depends on caseId, for example ParcelableItem for 0,
     * Function0 for 1, 3 and 6, and PageState for 4.
     */
    public final Object first;

    /**
     * The second captured value, cast per case to a callback, a ComposableLambda (cases 1 and 8),
     * PageCallbacks (case 4) or ImageSourceViewModel (case 3).
     */
    public final Object second;

    /**
     * The boolean handed to each target. In case 1 it enables the button, and in case 8 it gates
     * the border together with shareTarget.isShown().
     */
    public final boolean flag;

    /**
     * caseId is taken from the last argument, and the FrameBlock is stored as second.
     */
    public DialogLambda2(Object obj, boolean z, FrameBlock frameBlockWithReceiverOnParent, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.flag = z;
        this.second = frameBlockWithReceiverOnParent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                ParcelableItem parcelableItem = (ParcelableItem) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PurchaseConfirmationDialogs.ConfirmationDialog(parcelableItem, this.flag, function1, composer, MethodCollector.updateChangedFlags(1));
                break;
            case 1:
                Function0 function0 = (Function0) this.first;
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Skips when bits 0-1 of the flags equal 2 and the force bit is clear: flags 2
                // skip, while flags 3 run because (3 & 3) != 2.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    float f = Dimens.defaultIconSize;
                    Modifier companion = ModifierCompanion.INSTANCE;
                    // A fixed-size square of Dimens.defaultIconSize, filled with the theme's
                    // elevated background color and shaped by ErrorCodes.shape.
                    Modifier backgroundModifier = Decorations.background(ComposeUtils.applyDpModifier(SpacingSize.Small, "radius", PaddingModifier.size(companion, f)), ThemeAccessors.getMode(composer2).backgroundColors.elevated.value, ErrorCodes.shape);
                    Modifier clickableModifier = SentryModifier.sentryTag("AddMoreButton").then(ClickableKt.clickable(companion, false, null, null, function0, 15));
                    Modifier tagModifier = SentryModifier.sentryTag("AddMoreButton");
                    boolean enabled = this.flag;
                    // enabled is handed to UiHelpers.thenIf together with the clickable variant
                    // carrying function0 and a tag-only variant, which decides whether clicks
                    // reach the callback.
                    Modifier buttonModifier = SentryModifier.sentryTag("AddMoreButton").then(UiHelpers.thenIf(backgroundModifier, enabled, clickableModifier, tagModifier));
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ModifierDefaults.center, false);
                    int i2 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionLocalHolder compositionLocalHolderCurrentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    Modifier modifierC = ModifierKt.materialize(buttonModifier, composer2);
                    NodeFactory constructor = ComposeNodeSetters.constructor;
                    // Node protocol: start a reusable node, create it while the composer is
                    // inserting (first composition) or reuse the existing one, then apply the
                    // measure policy, composition locals, key hash, init block and modifier
                    // through MethodCollector. endGroup(true) later closes the node, and cases 4
                    // and 8 follow the same sequence.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    MethodCollector.set(measurePolicy, ComposeNodeSetters.setMeasurePolicy, composer2);
                    MethodCollector.set(compositionLocalHolderCurrentCompositionLocalScope, ComposeNodeSetters.setLocalScope, composer2);
                    MethodCollector.set(i2, ComposeNodeSetters.setCompositeKeyHash, composer2);
                    MethodCollector.init(composer2, ComposeNodeSetters.initBlock);
                    MethodCollector.set(modifierC, ComposeNodeSetters.setModifier, composer2);
                    long j;
                    // Each colour branch sits in its own replace group with a distinct key, so
                    // toggling enabled swaps groups instead of shifting slot positions.
                    if (enabled) {
                        composerImpl.startReplaceGroup(235982638);
                        j = ThemeAccessors.getMode(composer2).iconColors.primary;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(236062029);
                        j = ThemeAccessors.getMode(composer2).iconColors.disabled;
                        composerImpl.endGroup(false);
                    }
                    ComponentsKt2.Icon(R.drawable.ic_plus_sign, j, null, SentryModifier.sentryTag("AddMoreButton").then(PaddingModifier.size(companion, 24)), composer2, 3456, 0);
                    // The extra content lambda composes only while enabled. The disabled branch
                    // opens and closes an empty group, so both states keep the same group
                    // structure.
                    if (enabled) {
                        composerImpl.startReplaceGroup(236267435);
                        composableLambda.invoke(composer2, Integer.valueOf(0));
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(236310680);
                        composerImpl.endGroup(false);
                    }
                    // Closes the Box node opened by startReusableNode.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 2:
                AdvancedSettingsState advancedSettingsState = (AdvancedSettingsState) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                GenerateSettingsKt.AdvancedSettingsSection(this.flag, advancedSettingsState, function02, composer4, MethodCollector.updateChangedFlags(1));
                break;
            case 3:
                Function0 function03 = (Function0) this.first;
                ImageSourceViewModel imageSourceViewModel = (ImageSourceViewModel) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                FenveLiaFab.showFab(this.flag, function03, imageSourceViewModel, composer5, MethodCollector.updateChangedFlags(1));
                break;
            case 4:
                // Lays out an Avatar for pageCallbacks.shareUrl inside a top-arranged Column.
                PageState pageState = (PageState) this.first;
                PageCallbacks pageCallbacks = (PageCallbacks) this.second;
                Composer composer6 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer6;
                if (composerImpl2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    Modifier companion2 = ModifierCompanion.INSTANCE;
                    float padding = ColorToken.horizontalPadding;
                    // Width fills the parent. Start and end insets come from pageState resolved
                    // for LayoutDirection.Ltr, ColorToken.horizontalPadding supplies the other two
                    // padding arguments, and pageState's padding is then applied and consumed;
                    // UiHelpers.combine merges these pieces.
                    Modifier pageModifier = SentryModifier.sentryTag("LeonardoApp").then(UiHelpers.combine(PaddingModifier.fillMaxWidth(companion2, 1.0f), SentryModifier.sentryTag("LeonardoApp").then(ColumnLayoutHelper.padding(companion2, ColumnLayoutHelper.startPadding(pageState, LayoutDirection.Ltr), padding, ColumnLayoutHelper.endPadding(pageState, LayoutDirection.Ltr), padding)), SentryModifier.sentryTag("LeonardoApp").then(ColumnLayoutHelper.consumePadding(ColumnLayoutHelper.applyPadding(companion2, pageState), pageState)), composer6, 0));
                    // The column is arranged from the top, with children aligned to the start.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top, ModifierDefaults.start, composer6, 0);
                    int i4 = Long.hashCode(composerImpl2.compositeKeyHash);
                    CompositionLocalHolder compositionLocalHolderCurrentCompositionLocalScope2 = composerImpl2.currentCompositionLocalScope();
                    Modifier modifierC2 = ModifierKt.materialize(pageModifier, composer6);
                    NodeFactory constructor2 = ComposeNodeSetters.constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    MethodCollector.set(columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy, composer6);
                    MethodCollector.set(compositionLocalHolderCurrentCompositionLocalScope2, ComposeNodeSetters.setLocalScope, composer6);
                    MethodCollector.set(i4, ComposeNodeSetters.setCompositeKeyHash, composer6);
                    MethodCollector.init(composer6, ComposeNodeSetters.initBlock);
                    MethodCollector.set(modifierC2, ComposeNodeSetters.setModifier, composer6);
                    // flag is forwarded to Avatar unchanged, with flags 0.
                    AvatarViews.Avatar(pageCallbacks.shareUrl, SentryModifier.sentryTag("LeonardoApp"), this.flag, null, composer6, 0);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            case 5:
                PickerSource pickerSource = (PickerSource) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                FenveLiaKt.showFenveLia(pickerSource, this.flag, function12, composer7, MethodCollector.updateChangedFlags(1));
                break;
            case 6:
                Function0 function04 = (Function0) this.first;
                Function0 function05 = (Function0) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                FenveLiaKt.showUploadNoticeDialog(this.flag, function04, function05, composer8, MethodCollector.updateChangedFlags(1));
                break;
            case 7:
                DropdownMenuActions dropdownMenuActions = (DropdownMenuActions) this.first;
                Function0 function06 = (Function0) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                dropdownMenuActions.MenuContent(this.flag, function06, composer9, MethodCollector.updateChangedFlags(1));
                break;
            case 8:
                ShareTarget shareTarget = (ShareTarget) this.first;
                ComposableLambda composableLambda2 = (ComposableLambda) this.second;
                Composer composer10 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer10;
                if (composerImpl3.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    Modifier tooltipTag = SentryModifier.sentryTag("OnboardingTooltip");
                    // A border is drawn only when flag is true and shareTarget reports it is
                    // shown; for example, flag true with isShown() false gives no border.
                    boolean showBorder = this.flag && shareTarget.isShown();
                    Modifier borderTag = SentryModifier.sentryTag("OnboardingTooltip");
                    float borderWidth = BorderWidth.value;
                    long borderColor = ThemeAccessors.getMode(composer10).borderColors.tooltip.value;
                    // The border uses BorderWidth.value, the theme's tooltip border colour and a
                    // corner shape built from SpacingSize.Default.
                    CornerShape cornerShape = ShapeUtils.radiusShape(SpacingSize.Default, "radius");
                    Modifier companion3 = ModifierCompanion.INSTANCE;
                    Modifier tooltipModifier = tooltipTag.then(UiHelpers.thenIf(companion3, showBorder, borderTag.then(Decorations.border(companion3, borderWidth, borderColor, cornerShape)), SentryModifier.sentryTag("OnboardingTooltip")));
                    MeasurePolicy measurePolicy2 = BoxLayout.measurePolicy(ModifierDefaults.topStart, false);
                    int i6 = Long.hashCode(composerImpl3.compositeKeyHash);
                    CompositionLocalHolder compositionLocalHolderCurrentCompositionLocalScope3 = composerImpl3.currentCompositionLocalScope();
                    Modifier modifierC3 = ModifierKt.materialize(tooltipModifier, composer10);
                    NodeFactory constructor3 = ComposeNodeSetters.constructor;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor3);
                    } else {
                        composerImpl3.useNode();
                    }
                    MethodCollector.set(measurePolicy2, ComposeNodeSetters.setMeasurePolicy, composer10);
                    MethodCollector.set(compositionLocalHolderCurrentCompositionLocalScope3, ComposeNodeSetters.setLocalScope, composer10);
                    MethodCollector.set(i6, ComposeNodeSetters.setCompositeKeyHash, composer10);
                    MethodCollector.init(composer10, ComposeNodeSetters.initBlock);
                    MethodCollector.set(modifierC3, ComposeNodeSetters.setModifier, composer10);
                    // The content lambda is composed inside the Box with flags 0, after the node's
                    // setters have run.
                    composableLambda2.invoke(composer10, Integer.valueOf(0));
                    composerImpl3.endGroup(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            // Reached for caseId 9, which the ContentState constructor fixes, and for any id not
            // listed above when it comes from the generic constructors.
            default:
                ContentState contentState = (ContentState) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentScreens.ContentSection(contentState, function13, this.flag, composer11, MethodCollector.updateChangedFlags(1));
                break;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Fixes caseId at 9, so invoke takes the default branch and renders ContentSection. The first
     * parameter's name stands as is; its type is ContentState.
     */
    public DialogLambda2(ContentState subscriptionCancellationDialogState, Function1 function1, boolean z, int i) {
        this.caseId = 9;
        this.first = subscriptionCancellationDialogState;
        this.second = function1;
        this.flag = z;
    }

    /**
     * Fixes caseId at 4, the Avatar column branch.
     */
    public DialogLambda2(PageState appPageState, PageCallbacks pageCallbacks, boolean z) {
        this.caseId = 4;
        this.first = appPageState;
        this.second = pageCallbacks;
        this.flag = z;
    }

    /**
     * Generic form in which caseId is the last argument and the boolean comes first.
     */
    public DialogLambda2(boolean z, Object obj, Object obj2, int i, int i2) {
        this.caseId = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * caseId is the last argument; the ComposableLambda stored as second matches the cast in cases
     * 1 and 8.
     */
    public DialogLambda2(boolean z, Object obj, ComposableLambda composableLambda, int i) {
        this.caseId = i;
        this.flag = z;
        this.first = obj;
        this.second = composableLambda;
    }
}
