/*
 * Packs the arguments of one of nine composable calls into a single Function2 object so the
 * composer can run that call later. Each constructor stores a kind tag from 0 to 8 and spreads its
 * typed arguments over the four Object slots and the boolean flag. invoke switches on kind, casts
 * the slots back to the types that constructor put there, and calls the matching composable with
 * the composer it receives. Which slot holds which value differs per kind, so a constructor and
 * its invoke case must always be changed together. Every path returns Unit.INSTANCE.
 */
package app.ui.components;

import app.auth2.AuthComposables;
import app.collect.DataSourceHolder;
import app.core2.SharedComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.generation.ContentState;
import app.generation.GenerateScreenKt;
import garvinia.GarviNiaComposables;
import garvinia.ParcelableItem;
import app.generation.ui.SelectionDisplayComponents;
import app.home.ui.HomeScreenKt;
import app.imagesource.PickerState;
import app.model.RetryPolicy;
import app.onboarding.OnboardingStep;
import app.parcel2.Article;
import app.shared.CoroutineDispatchers;
import app.ui.panel.ButtonColors;
import app.ui.panel.PanelContent;
import androidx.compose.material3.TextFieldColors;
import app.graphics.ButtonShape;
import app.layout.ContentScaleType;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.coroutines.CoroutineScope;
import kotlin.Unit;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    /**
     * Selects the invoke branch. Values 0 to 7 have their own case; every other value falls to
     * default, and only the PanelContent constructor sets one, namely 8.
     */
    public final int kind;
    /**
     * The four slots are untyped and hold whatever their constructor put there. For example, kind
     * 2 keeps a CoroutineScope in second, while kind 1 keeps a String there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Passed as the single boolean argument in every branch, at a position that varies by callee.
     */
    public final boolean flag;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // changedArg is unboxed only so that a non-Number fails with ClassCastException.
                // Its value is discarded, and the flags passed on come from a fixed constant
                // instead.
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // A fixed constant goes through updateChangedFlags, so the accordion receives the
                // same change mask however it is invoked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                // Argument order differs from slot order: third is the Function0 and fourth is the
                // ComposableLambda, as the kind 0 constructor assigned them.
                LeoComponents.accordion(
                        (Modifier2) first,
                        (String) second,
                        this.flag,
                        (Function0) third,
                        (ComposableLambda) fourth,
                        composer,
                        changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // fourth holds the second String here, so swapping slots in the kind 1 constructor
                // would swap the two text arguments.
                UiComponentsKt.UserRow(
                        (Modifier2) first,
                        (String) second,
                        (String) fourth,
                        this.flag,
                        (Function0) third,
                        composer,
                        changed);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                // Unlike the constant-flag cases, this one reads the caller's flags. Low two bits
                // equal to 2 make changed false, so intValue 2 gives shouldExecute (0, false) and
                // intValue 3 gives (1, true).
                int intValue = ((Number) changedArg).intValue();
                boolean changed = (intValue & 3) != 2;
                int lowestBit = intValue & 1;
                // When shouldExecute returns false, skipToGroupEnd is called instead of the
                // composable.
                if (((ComposerImpl) composer).shouldExecute(changed, lowestBit)) {
                    // UpscaleIconButton receives no changed-flags argument at all.
                    GarviNiaComposables.UpscaleIconButton(
                            (ParcelableItem) first,
                            this.flag,
                            (Function0) third,
                            (CoroutineScope) second,
                            (ButtonColors) fourth,
                            composer);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                boolean changed = (intValue & 3) != 2;
                int lowestBit = intValue & 1;
                if (((ComposerImpl) composer).shouldExecute(changed, lowestBit)) {
                    // GenerateInputs gets a literal 0 for its flags rather than anything derived
                    // from intValue.
                    GenerateScreenKt.GenerateInputs(
                            (ContentState) first,
                            this.flag,
                            (OnboardingStep) second,
                            (PickerState) third,
                            (Function1) fourth,
                            composer,
                            0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The four Function0 slots are passed in the order third, first, second, fourth,
                // mirroring how the kind 4 constructor assigned its parameters.
                AuthComposables.SocialsButtons(
                        this.flag,
                        (Function0) third,
                        (Function0) first,
                        (Function0) second,
                        (Function0) fourth,
                        composer,
                        changed);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Both third and fourth hold CoroutineDispatchers, so only the slot keeps them
                // apart. The kind 5 constructor writes path to third and errorPath to fourth.
                SharedComposablesKt.leoPlanText(
                        (RetryPolicy) second,
                        (CoroutineDispatchers) third,
                        (Modifier2) first,
                        this.flag,
                        (CoroutineDispatchers) fourth,
                        composer,
                        changed);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The String from second leads and the Modifier2 from first comes last, as
                // FeatureImage expects.
                HomeScreenKt.FeatureImage(
                        (String) second,
                        this.flag,
                        (ContentScaleType) fourth,
                        (Function0) third,
                        (Modifier2) first,
                        composer,
                        changed);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                // Two Function1 values travel in third and fourth. selectionDetailItem takes third
                // before the Modifier2 from first, and takes fourth last.
                SelectionDisplayComponents.selectionDetailItem(
                        (Article) second,
                        this.flag,
                        (Function1) third,
                        (Modifier2) first,
                        (Function1) fourth,
                        composer,
                        changed);
                return unit;
            }
            // Reached for kind 8 and for any other unmatched kind. first must hold a PanelContent,
            // because it is cast and used as the receiver of render.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PanelContent instance = PanelContent.INSTANCE;
                PanelContent sameInstance = PanelContent.INSTANCE;
                ((PanelContent) first).render(
                        this.flag,
                        (DataSourceHolder) second,
                        (TextFieldColors) third,
                        (ButtonShape) fourth,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(114822145));
                return unit;
            }
        }
    }

    /**
     * Builds kind 2 for UpscaleIconButton. The CoroutineScope goes to second and the Function0 to
     * third.
     */
    public ComposeActionLambda(
            ParcelableItem parcelableItem,
            boolean actor,
            Function0 action,
            CoroutineScope leoSettings,
            ButtonColors colorSchemeProvider) {
        this.kind = 2;
        this.first = parcelableItem;
        this.flag = actor;
        this.third = action;
        this.second = leoSettings;
        this.fourth = colorSchemeProvider;
    }

    /**
     * Builds kind 3 for GenerateInputs. The OnboardingStep, PickerState and Function1 fill second,
     * third and fourth in parameter order.
     */
    public ComposeActionLambda(
            ContentState contentState,
            boolean pathFilter,
            OnboardingStep leoGenerationState,
            PickerState appColorsConfig,
            Function1 leoPathBuilder) {
        this.kind = 3;
        this.first = contentState;
        this.flag = pathFilter;
        this.second = leoGenerationState;
        this.third = appColorsConfig;
        this.fourth = leoPathBuilder;
    }

    /**
     * Builds kind 6 for FeatureImage. The text goes to second and the Modifier2 to first, matching
     * the casts in case 6.
     */
    public ComposeActionLambda(
            String text, boolean changelog, ContentScaleType contentScaleType, Function0 action, Modifier2 modifier, int changed) {
        this.kind = 6;
        this.second = text;
        this.flag = changelog;
        this.fourth = contentScaleType;
        this.third = action;
        this.first = modifier;
    }

    /**
     * Builds kind 5. The Modifier2 lands in first even though it is the third parameter.
     */
    public ComposeActionLambda(
            RetryPolicy retryPolicy,
            CoroutineDispatchers path,
            Modifier2 configProvider,
            boolean errors,
            CoroutineDispatchers errorPath,
            int changed) {
        this.kind = 5;
        this.second = retryPolicy;
        this.third = path;
        this.first = configProvider;
        this.flag = errors;
        this.fourth = errorPath;
    }

    /**
     * Builds kind 1. status goes to second and serverUrl to fourth, which case 1 passes as the
     * second and third arguments of UserRow.
     */
    public ComposeActionLambda(
            Modifier2 modifier,
            String status,
            String serverUrl,
            boolean fontFamilyResolver,
            Function0 callback,
            int changed) {
        this.kind = 1;
        this.first = modifier;
        this.second = status;
        this.fourth = serverUrl;
        this.flag = fontFamilyResolver;
        this.third = callback;
    }

    /**
     * Builds kind 0 for the accordion. The content lambda is kept in fourth and passed last before
     * the composer.
     */
    public ComposeActionLambda(
            Modifier2 modifier,
            String secret,
            boolean dao,
            Function0 onDismiss,
            ComposableLambda content,
            int changed) {
        this.kind = 0;
        this.first = modifier;
        this.second = secret;
        this.flag = dao;
        this.third = onDismiss;
        this.fourth = content;
    }

    /**
     * Builds kind 7. The Article goes to second and the Modifier2 to first; the two callbacks fill
     * third and fourth in order.
     */
    public ComposeActionLambda(
            Article article,
            boolean refreshLookupPaths,
            Function1 firstCallback,
            Modifier2 modifier,
            Function1 secondCallback,
            int changed) {
        this.kind = 7;
        this.second = article;
        this.flag = refreshLookupPaths;
        this.third = firstCallback;
        this.first = modifier;
        this.fourth = secondCallback;
    }

    /**
     * Builds kind 8, the only constructor whose kind reaches the default branch. The PanelContent
     * stored in first becomes the render receiver.
     */
    public ComposeActionLambda(
            PanelContent panelContent,
            boolean optimizerKey,
            DataSourceHolder context,
            TextFieldColors panelEntries,
            ButtonShape panelColorManager,
            int changed) {
        this.kind = 8;
        PanelContent instance = PanelContent.INSTANCE;
        PanelContent sameInstance = PanelContent.INSTANCE;
        this.first = panelContent;
        this.flag = optimizerKey;
        this.second = context;
        this.third = panelEntries;
        this.fourth = panelColorManager;
    }

    /**
     * Builds kind 4. The Function0 parameters are named after the slot each one lands in, so case
     * 4 can pass them as third, first, second, fourth.
     */
    public ComposeActionLambda(
            boolean flag,
            Function0 thirdAction,
            Function0 firstAction,
            Function0 secondAction,
            Function0 fourthAction,
            int changed) {
        this.kind = 4;
        this.flag = flag;
        this.third = thirdAction;
        this.first = firstAction;
        this.second = secondAction;
        this.fourth = fourthAction;
    }
}
