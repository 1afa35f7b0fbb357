/*
 * Packs eleven Compose-style content blocks into one Function2 object. A constructor stores an
 * integer kind, two untyped slots and a boolean, and invoke(composer, flags) switches on kind to
 * decide how the slots are cast and rendered. Most kinds forward the stored values plus selected
 * to another composable, while kinds 2, 6 and the default build their own layout node inline.
 * Every path returns Unit.INSTANCE. The stored types must match what the chosen kind casts them
 * to; otherwise invoke fails with ClassCastException when it first runs, not at construction.
 */
package app.di;

import ai.leonardo.leonardo.R;

import androidx.compose.foundation.b_2;

import app.api.DefaultDimens;
import app.api.Spacing;
import app.api.SpacingSize;

import app.billing.state.ParcelItem;

import app.core2.SharedComposablesKt;

import app.density.LayoutDirection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ea.LoweredComposeCalls;
import app.dispatch.CompositionContext;

import app.events.ViewModelEventAdapter;

import app.filter.CaptureOptions;
import app.filter.MediaPickerKt;

import app.generate.settings.GenerateSettingsKt;

import app.generation.ui.DropdownMenuItem;

import app.fentatra.PritaZoGate;

import app.imagesource.FabMenusKt;
import app.imagesource.FabFenveLiaKt;
import app.imagesource.ImageSourcePickerViewModel;
import app.imagesource.PickerState;

import app.theme.AppTheme;
import app.theme.ThemeAccessors;

import app.ui.components.AddElementState;
import app.ui.components.ComponentDimens;
import app.ui.components.ComponentsKt;

import app.util4.Utils;

import base.Function;
import kotlin.Unit;

import composable.ComposableLambda;

import design.AppShapes;

import drawing.BackgroundKt;

import garvinia.GarviNiaComposables;
import garvinia.ImagesState;

import io.sentry.compose.SentryModifier;

import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnState;
import layout.ContentScope;
import layout.LayoutModifiersKt;
import layout.SizeModifiers;
import layout.SpacingKt;

import measure.BoxLayoutPolicy;

import node.ComposeNodeCompanion;
import node.ComposeNodeConstructor;
import node.ComposeNodeFactories;

import onboarding.OnboardingTooltipState;

import app.functions.AlignmentHelper;

import styling.RadiusModifiers;

import ui.Alignment;
import ui.AlignmentValue;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierHelpers;

import function.Function0;
import function.Function1;
import function.Function2;

public final class MultiScreenLambda implements Function2 {
    /**
     * Picks the switch case in invoke; any value outside 0 to 9 falls into the default tooltip
     * branch, which casts target to OnboardingTooltipState and argument to ComposableLambda.
     */
    public final int kind;
    /**
     * First untyped payload, cast per case: ParcelItem for kind 0, ImagesState for 1, Function0
     * for 2, 5 and 8, and ContentScope for 6, for example.
     */
    public final Object target;
    /**
     * Second payload, also cast per case; for kind 2 and the default branch it must be a
     * ComposableLambda, because those cases invoke it as child content.
     */
    public final Object argument;
    /**
     * Passed through to every delegate; kinds 2 and default also use it to decide drawing choices
     * such as the icon tint, whether child content appears and the highlight border.
     */
    public final boolean selected;

    /**
     * kind comes from variant, the last argument.
     */
    public MultiScreenLambda(boolean selected, Object target, Object argument, int selector, int variant) {
        this.kind = variant;
        this.selected = selected;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind to 1, so invoke renders GenerationActions from these typed values.
     */
    public MultiScreenLambda(ImagesState imagesState, Function1 function1, boolean z, int selector) {
        this.kind = 1;
        this.target = imagesState;
        this.argument = function1;
        this.selected = z;
    }

    /**
     * Same slots as the first constructor in a different parameter order; kind again comes from
     * variant.
     */
    public MultiScreenLambda(Object target, boolean selected, Function argument, int selector, int variant) {
        this.kind = variant;
        this.target = target;
        this.selected = selected;
        this.argument = argument;
    }

    /**
     * Fixes kind to 6, the column case that reads pritaZoGate.account.
     */
    public MultiScreenLambda(ContentScope contentScope, PritaZoGate pritaZoGate, boolean selected) {
        this.kind = 6;
        this.target = contentScope;
        this.argument = pritaZoGate;
        this.selected = selected;
    }

    /**
     * Unlike the other constructors, this one takes kind from selector; its ComposableLambda
     * argument suits kind 2 and the default branch, which both invoke it as child content.
     */
    public MultiScreenLambda(boolean z, Object target, ComposableLambda argument, int selector) {
        this.kind = selector;
        this.selected = z;
        this.target = target;
        this.argument = argument;
    }

    @Override // function.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this lambda renders
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BasicAspectRatioSetting.Content((ParcelItem) this.target, this.selected, (Function1) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                GarviNiaComposables.GenerationActions((ImagesState) this.target, (Function1) this.argument, this.selected, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Function0 onAddClick = (Function0) this.target;
                ComposableLambda addContent = (ComposableLambda) this.argument;
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldCompose is false only when the two low flag bits equal 2: flags 2 or 6
                // give false, while 0, 1 and 3 give true. shouldExecute combines it with bit 0 to
                // decide between emitting and skipping.
                boolean shouldCompose = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
                    AlignmentValue alignment = Alignment.contentAlignment;
                    float buttonSize = ComponentDimens.buttonSize;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier2 sized = SizeModifiers.size(companion, buttonSize);
                    Modifier2 rounded = RadiusModifiers.applyRadius(SpacingSize.Small, "radius", sized);
                    AppTheme.Companion.getClass();
                    // The rounded, sized background is always present; chooseModifier also
                    // receives selected and two "AddMoreButton" alternatives, the first of which
                    // carries onAddClick through b_2.c.
                    Modifier2 chooseModifier = SharedComposablesKt.chooseModifier(BackgroundKt.background(rounded, ThemeAccessors.getMainColors(composer3).surface.elevated.primary, AppShapes.buttonShape), this.selected, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "AddMoreButton").then(b_2.c(companion, false, null, null, onAddClick, 15)), SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "AddMoreButton"));
                    Modifier2 testTag = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "AddMoreButton");
                    Modifier2 then = testTag.then(chooseModifier);
                    BoxLayoutPolicy box = BoxKt.box(alignment, false);
                    // The compound key hash, the current local scope and the materialized modifier
                    // are read before the node starts, so they can be written onto it below.
                    int compoundKeyHash = Long.hashCode(composerImpl.compositeKey);
                    CompositionContext currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalScope();
                    Modifier2 materializeModifier = ModifierHelpers.materializeModifier(composer3, then);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor composeNodeConstructor = ComposeNodeFactories.constructor;
                    // A fresh node is created only while the composer is inserting; on
                    // recomposition the existing node is reused, so the property writes that
                    // follow apply to whichever node is current.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeNodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Properties are written in a fixed sequence: measure policy, local scope and
                    // key hash, then the initializer, with the modifier last. Children are emitted
                    // only after this, so they attach to a configured node.
                    LoweredComposeCalls.setNode(composer3, box, ComposeNodeFactories.setMeasurePolicy);
                    LoweredComposeCalls.setNode(composer3, currentCompositionLocalScope, ComposeNodeFactories.setLocalScope);
                    LoweredComposeCalls.setNode(composer3, compoundKeyHash, ComposeNodeFactories.setKeyHash);
                    LoweredComposeCalls.initNode(composer3, ComposeNodeFactories.initializer);
                    LoweredComposeCalls.setNode(composer3, materializeModifier, ComposeNodeFactories.setModifier);
                    long tint;
                    // Each branch wraps its theme read in its own replaceable group with a
                    // distinct key, so a change in selected swaps groups instead of mixing their
                    // slots; true gives content.primary and false gives content.muted.
                    if (this.selected) {
                        composerImpl.startReplaceableGroup(235982638);
                        tint = ThemeAccessors.getMainColors(composer3).content.primary;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(236062029);
                        tint = ThemeAccessors.getMainColors(composer3).content.muted;
                        composerImpl.endGroup(false);
                    }
                    // The plus icon is always drawn at size 24, using the tint chosen above.
                    ComponentsKt.icon(R.drawable.ic_plus_sign, tint, null, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "AddMoreButton").then(SizeModifiers.size(companion, 24)), composer3, 3456, 0);
                    // Child content is composed only when selected; the empty group in the else
                    // branch means both outcomes open and close one group.
                    if (this.selected) {
                        composerImpl.startReplaceableGroup(236267435);
                        addContent.invoke(composer3, Integer.valueOf(0));
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(236310680);
                        composerImpl.endGroup(false);
                    }
                    // Closes the node opened by startReusableNode and must run exactly once on the
                    // executing path.
                    composerImpl.endGroup(true);
                } else {
                    // Skipped passes still advance past this group, so the composer's position
                    // stays aligned with what the previous pass recorded.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                GenerateSettingsKt.addElementSection(this.selected, (AddElementState) this.target, (Function0) this.argument, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                FabMenusKt.fabMenu(this.selected, (PickerState) this.target, (ViewModelEventAdapter) this.argument, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                FabFenveLiaKt.FabFenveLia(this.selected, (Function0) this.target, (ImageSourcePickerViewModel) this.argument, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ContentScope contentScope = (ContentScope) this.target;
                PritaZoGate pritaZoGate = (PritaZoGate) this.argument;
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same skip test as kind 2: only low bits equal to 2 make shouldCompose false.
                boolean shouldCompose2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer7;
                if (composerImpl2.shouldExecute(shouldCompose2, intValue2 & 1)) {
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    Modifier2 appTag = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StudioApp");
                    Modifier2 fillMaxWidth = SizeModifiers.fillMaxWidth(companion2, 1.0F);
                    Modifier2 appTag2 = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StudioApp");
                    float contentPadding = Spacing.contentPadding;
                    LayoutDirection layoutDirection = LayoutDirection.Ltr;
                    // ifGlassEffectEnabled gets full width plus two alternatives. One is
                    // horizontal padding taken from contentScope's start and end, resolved as
                    // left-to-right, with contentPadding in the other two slots. The other applies
                    // contentScope's padding and then consumes it.
                    Modifier2 then2 = appTag.then(SharedComposablesKt.ifGlassEffectEnabled(fillMaxWidth,
                            appTag2.then(LayoutModifiersKt.padding(companion2, LayoutModifiersKt.startPadding(contentScope, layoutDirection), contentPadding, LayoutModifiersKt.endPadding(contentScope, layoutDirection), contentPadding)),
                            SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StudioApp").then(LayoutModifiersKt.consumePadding(LayoutModifiersKt.paddingOf(companion2, contentScope), contentScope)), composer7, 0));
                    // Column measure state is remembered with the shared spacing and column
                    // alignment, and it becomes this node's measure policy below.
                    ColumnState rememberColumnState = ColumnKt.rememberColumnState(SpacingKt.spacing, Alignment.columnAlignment, composer7, 0);
                    int compoundKeyHash2 = Long.hashCode(composerImpl2.compositeKey);
                    CompositionContext currentCompositionLocalScope2 = composerImpl2.getCurrentCompositionLocalScope();
                    Modifier2 materializeModifier2 = ModifierHelpers.materializeModifier(composer7, then2);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor composeNodeConstructor2 = ComposeNodeFactories.constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(composeNodeConstructor2);
                    } else {
                        composerImpl2.useNode();
                    }
                    LoweredComposeCalls.setNode(composer7, rememberColumnState, ComposeNodeFactories.setMeasurePolicy);
                    LoweredComposeCalls.setNode(composer7, currentCompositionLocalScope2, ComposeNodeFactories.setLocalScope);
                    LoweredComposeCalls.setNode(composer7, compoundKeyHash2, ComposeNodeFactories.setKeyHash);
                    LoweredComposeCalls.initNode(composer7, ComposeNodeFactories.initializer);
                    LoweredComposeCalls.setNode(composer7, materializeModifier2, ComposeNodeFactories.setModifier);
                    // The only child: the account held by pritaZoGate, shown with selected passed
                    // straight through.
                    Utils.showAccount(pritaZoGate.account, SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StudioApp"), this.selected, null, composer7, 0);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaPickerKt.showCaptureOptions((CaptureOptions) this.target, this.selected, (Function1) this.argument, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                MediaPickerKt.uploadNoticeDialog(this.selected, (Function0) this.target, (Function0) this.argument, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                ((DropdownMenuItem) this.target).shareItem(this.selected, (Function0) this.argument, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OnboardingTooltipState tooltipState = (OnboardingTooltipState) this.target;
                ComposableLambda tooltipContent = (ComposableLambda) this.argument;
                Composer composer11 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean shouldCompose3 = (intValue3 & 3) != 2;
                int changedBit = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer11;
                if (composerImpl3.shouldExecute(shouldCompose3, changedBit)) {
                    ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                    Modifier2 testTag2 = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OnboardingTooltip");
                    // The accent border applies only when selected is true and the tooltip reports
                    // itself highlighted; if either is false, chooseModifier gets false and the
                    // border alternative is not requested.
                    boolean z = this.selected && tooltipState.isHighlighted();
                    Modifier2 testTag3 = SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OnboardingTooltip");
                    float borderWidth = DefaultDimens.borderWidth;
                    AppTheme.Companion.getClass();
                    Modifier2 testTag4 = testTag2.then(SharedComposablesKt.chooseModifier(companion3, z, testTag3.then(BackgroundKt.border(companion3, borderWidth, ThemeAccessors.getMainColors(composer11).border.accent.primary, AlignmentHelper.cornerRadius(SpacingSize.Default, "radius"))), SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OnboardingTooltip")));
                    // Box node built the same way as in kind 2, but using boxAlignment.
                    BoxLayoutPolicy box2 = BoxKt.box(Alignment.boxAlignment, false);
                    int compoundKeyHash3 = Long.hashCode(composerImpl3.compositeKey);
                    CompositionContext currentCompositionLocalScope3 = composerImpl3.getCurrentCompositionLocalScope();
                    Modifier2 materializeModifier3 = ModifierHelpers.materializeModifier(composer11, testTag4);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposeNodeConstructor composeNodeConstructor3 = ComposeNodeFactories.constructor;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(composeNodeConstructor3);
                    } else {
                        composerImpl3.useNode();
                    }
                    LoweredComposeCalls.setNode(composer11, box2, ComposeNodeFactories.setMeasurePolicy);
                    LoweredComposeCalls.setNode(composer11, currentCompositionLocalScope3, ComposeNodeFactories.setLocalScope);
                    LoweredComposeCalls.setNode(composer11, compoundKeyHash3, ComposeNodeFactories.setKeyHash);
                    LoweredComposeCalls.initNode(composer11, ComposeNodeFactories.initializer);
                    LoweredComposeCalls.setNode(composer11, materializeModifier3, ComposeNodeFactories.setModifier);
                    // Tooltip content is always invoked as the single child, whatever the
                    // highlight state.
                    tooltipContent.invoke(composer11, Integer.valueOf(0));
                    composerImpl3.endGroup(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
