/*
 * Packs many different composable calls into one (Composer, flags) function that picks its call by
 * kind. Every constructor stores two untyped objects, receiver and argument, plus one int value.
 * invoke casts receiver and argument back to the types that kind's callee expects. For most kinds
 * value is the caller's changed mask, which gets its low bit set before updateChangedFlags. Other
 * kinds use value as an index, a plain number or a defaults mask instead. Each call site must pair
 * a kind with objects of the matching types, or the cast in invoke fails.
 */
package app.dropdown;

import app.compose.lambda.FlagRecord;
import androidx.compose.ui.Modifier;
import app.core.util.MeasureUtils;
import app.dialog.GenerateComposablesKt;
import app.editor.GenerateScreenKt;
import app.generation3.GuidanceRequirementsBannerState;
import app.generation3.InfoBannerState;
import app.generation4.GarviNiaViewsKt;
import app.generation4.PrireRoState;
import app.generation5.ParcelableOption;
import app.navigation3.Loading;
import app.navigation3.ProfileContent;
import app.navigation3.ProfileScreenKt;
import app.navigation3.SettingsEvent;
import app.subscription3.LoadingState;
import app.subscription3.SubscriptionScreens;
import app.theme.KeyRecord;
import app.theme.ThemeKt;
import app.ui3.UiText;
import app.topup2.TopUpScreensKt;
import app.ui.components.ComponentsKt;
import app.ui4.ItemListContent;
import app.ui4.TextBreakUtil;

import compose.lazy.LazyItemsAdapter;

import elements.ui.Content;
import elements.ui.ElementsLoading;
import elements.ui.ElementsViewsKt;

import menu.MenuColor;

import generate.GenerateState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import grid.GridItemsAdapter;

import listing.ListItemsAdapter;

import ui.layout.MeasureConfig;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda implements Function2 {
    /**
     * Selects the call made in invoke. Kinds 0 to 23 match a case, and every other value falls
     * through to the top-up loading view after the switch.
     */
    public final int kind;

    public final Object receiver;

    /**
     * Its meaning depends on kind. It is an index for kinds 5, 13 and 14, and a plain argument for
     * kinds 0 and 15. It is a trailing mask for kinds 2 and 17, and the changed mask for the rest.
     */
    public final int value;

    public final Object argument;
    /**
     * The fourth int is accepted but not stored, so callers with an extra parameter slot can share
     * this layout.
     */
    public ContentLambda(Object receiver, int value, Object argument, int ignored, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.value = value;
        this.argument = argument;
    }

    /**
     * Fixes kind 15 for the branding tag, where value is passed through as that call's first
     * argument.
     */
    public ContentLambda(int value, Modifier receiver, MenuColor argument, int ignored) {
        this.kind = 15;
        this.value = value;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Same fields as the first constructor but without an ignored int. The caller supplies kind.
     */
    public ContentLambda(Object receiver, Object argument, int value, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.value = value;
    }

    /**
     * The third parameter is dropped. Only the fourth int is kept as value.
     */
    public ContentLambda(Object receiver, Object argument, int ignored, int value, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.value = value;
    }

    /**
     * Fixes kind 11. The order differs from the other constructors: the reset Function0 goes into
     * argument and the event Function1 into receiver. invoke reads them back in that order.
     */
    public ContentLambda(Function0 argument, Function1 receiver, int value) {
        this.kind = 11;
        this.argument = argument;
        this.receiver = receiver;
        this.value = value;
    }


    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        final Composer composer = (Composer) composerValue;
        switch (this.kind) {
            // Kind 0 takes value as a plain argument to renderAction and passes a fixed flag of 1,
            // not value.
            case 0:
                ((ConfigRecord) this.receiver).renderAction(this.value, (Function0) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                final SettingsEvent settingsEvent = (SettingsEvent) this.receiver;
                final Function1 onSettingsEvent = (Function1) this.argument;
                ProfileScreenKt.ProfileStateContent(settingsEvent, onSettingsEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // Kind 2 sends fixed flags of 1 and passes value as the final argument, after the
            // flags.
            case 2:
                ProfileScreenKt.ProfileNameText((ProfileContent) this.receiver, (Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.value);
                return Unit.INSTANCE;
            case 3:
                final Loading loading = (Loading) this.receiver;
                final Function1 onLoadingEvent = (Function1) this.argument;
                ProfileScreenKt.LoadingState(loading, onLoadingEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 4:
                final ProfileContent profileContent = (ProfileContent) this.receiver;
                final Function1 onProfileEvent = (Function1) this.argument;
                ProfileScreenKt.ProfileContent(profileContent, onProfileEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // For the three adapter kinds (5, 13, 14), value is the item index and argument is the
            // item. Each passes flags of 1 to RenderItem.
            case 5:
                ((LazyItemsAdapter) this.receiver).RenderItem(this.value, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kinds 6 and 22 forward a ComposableLambda held in argument, which the callee runs as
            // nested content.
            case 6:
                final MeasureConfig measureConfig = (MeasureConfig) this.receiver;
                final ComposableLambda measuredContent = (ComposableLambda) this.argument;
                MeasureUtils.measureContent(measureConfig, measuredContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 7:
                final String text = (String) this.receiver;
                final Integer number = (Integer) this.argument;
                GenerateComposablesKt.TooltipWithOverride(text, number, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 8:
                final InfoBannerState infoBannerState = (InfoBannerState) this.receiver;
                final Function1 onInfoEvent = (Function1) this.argument;
                GenerateComposablesKt.InfoBanner(infoBannerState, onInfoEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 9:
                final GuidanceRequirementsBannerState guidanceRequirementsBannerState = (GuidanceRequirementsBannerState) this.receiver;
                final Function1 onGuidanceEvent = (Function1) this.argument;
                GenerateComposablesKt.GuidanceRequirementsBanner(guidanceRequirementsBannerState, onGuidanceEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 10:
                GenerateComposablesKt.GenerationFailedReason((ParcelableOption) this.receiver, (Modifier) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // Here receiver is the Function1 and argument the Function0, matching the kind 11
            // constructor.
            case 11:
                final Function0 resetAction = (Function0) this.argument;
                final Function1 onResetEvent = (Function1) this.receiver;
                GenerateComposablesKt.ResetToDefaultsDialog(resetAction, onResetEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 12:
                final PrireRoState prireRoState = (PrireRoState) this.receiver;
                final Function1 onOmniEvent = (Function1) this.argument;
                GarviNiaViewsKt.GenerateModelSection(prireRoState, onOmniEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 13:
                ((GridItemsAdapter) this.receiver).RenderItem(this.value, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                ((ListItemsAdapter) this.receiver).RenderItem(this.value, this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                ComponentsKt.showBrandingTag(this.value, (Modifier) this.receiver, (MenuColor) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                final LoadingState loadingState = (LoadingState) this.receiver;
                final Function1 onSubscriptionEvent = (Function1) this.argument;
                SubscriptionScreens.SubscriptionLoadingView(loadingState, onSubscriptionEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // Kind 17 passes a fixed flag of 49 to updateChangedFlags and passes value as the last
            // argument of AppTheme.
            case 17:
                ThemeKt.AppTheme((KeyRecord) this.receiver, (ComposableLambda) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.value);
                return Unit.INSTANCE;
            case 18:
                final Content content = (Content) this.receiver;
                final Function1 onElementsEvent = (Function1) this.argument;
                ElementsViewsKt.ElementsContentView(content, onElementsEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 19:
                final ElementsLoading elementsLoading = (ElementsLoading) this.receiver;
                final Function1 onElementsLoadingEvent = (Function1) this.argument;
                ElementsViewsKt.ElementsLoadingView(elementsLoading, onElementsLoadingEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 20:
                GenerateScreenKt.showTemporarySuspension((UiText) this.receiver, (Function1) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 21:
                ItemListContent.renderItems((FlagRecord) this.receiver, (List) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            case 22:
                final GenerateState generateState = (GenerateState) this.receiver;
                final ComposableLambda breakContent = (ComposableLambda) this.argument;
                TextBreakUtil.render(generateState, breakContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            // Kind 23 invokes a stored ComposableLambda directly with argument as its parameter.
            // The low bit is OR-ed onto the result of updateChangedFlags rather than onto value
            // before the call. Example: value 4 gives updateChangedFlags(4) | 1.
            case 23:
                final ComposableLambda composableLambda = (ComposableLambda) this.receiver;
                composableLambda.invoke(this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.value) | 1);
                return Unit.INSTANCE;
        }
        // Reached only when kind matched no case above, for example 24 or any negative value. It
        // renders the top-up loading view.
        final app.topup2.Loading topUpLoading = (app.topup2.Loading) this.receiver;
        final Function1 onTopUpEvent = (Function1) this.argument;
        TopUpScreensKt.TopUpLoadingView(topUpLoading, onTopUpEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
    }
}
