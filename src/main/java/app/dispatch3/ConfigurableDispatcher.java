/*
 * Holds one call's arguments so Compose can run one of ten composables again. invoke switches on
 * selector and casts the value slot filterType and the prompt slot to that composable's types. It
 * passes the boolean isLoading and the callable canEdit through. The int field onFilterSelected
 * has two roles. Cases 0 and 8 pass it as an ordinary int argument and build their flags from the
 * constant 0x1; every other case uses it as the change mask with bit 0x1 set. The changed value
 * Compose passes in is unboxed and ignored.
 */
package app.dispatch3;

import androidx.compose.runtime.Composer;
import app.blueprint.images.BlueprintStepImageKt;
import app.blueprint.images.NoDefaults;
import app.blueprint.prompt.BlueprintStepTextUiState;
import app.blueprint.prompt.StepTextComposablesKt;
import app.blueprint.video.UploadPicker;
import app.blueprint.video.VideoStepScreens;
import app.config.fields.DurationFieldConfiguration;
import app.config.ui.DurationFieldViews;
import app.dialog.GenerateComposablesKt;
import app.flow2.TextStep;
import app.home2.HomeComponents;
import app.more.ui.MoreScreenKt;
import app.more.ui.TokensSection;
import app.tokens.ui.TokenInfoState;
import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for step and option composables that take a value, a flag and a callback:
 * calls the composable chosen by the selector again with the stored arguments.
 */
public final class ConfigurableDispatcher implements Function2 {
    /**
     * Values 0 to 8 each have their own branch. The value 9, set by the TokensSection constructor,
     * and any other value reach the default branch.
     */
    public final int selector;
    public final int onFilterSelected;
    public final Object filterType;
    public final Object prompt;
    /**
     * Typed as kotlin.Function so one field can hold either arity. Each branch casts it to
     * Function0 or Function1, and a mismatch fails only when invoke runs.
     */
    public final Function canEdit;
    public final boolean isLoading;

    /**
     * Fixes selector 0. The int comes first and is later passed unchanged as pickerOptionTile's
     * first argument.
     */
    public ConfigurableDispatcher(
        int onFilterSelected,
        String filterType,
        androidx.compose.ui.Modifier prompt,
        Function0 canEdit,
        boolean isLoading,
        int $changed
    ) {
        this.selector = 0;
        this.onFilterSelected = onFilterSelected;
        this.filterType = filterType;
        this.prompt = prompt;
        this.canEdit = canEdit;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer cast and the unboxing of changed both happen before the switch, so a
        // non-Integer second argument fails for every selector.
        Composer composerArg = (Composer) composer;
        ((Integer) changed).intValue();
        switch (this.selector) {
        case 0:
            ImagePickerComposablesKt.pickerOptionTile(
                this.onFilterSelected,
                (String) this.filterType,
                (androidx.compose.ui.Modifier) this.prompt,
                (Function0) this.canEdit,
                this.isLoading,
                composerArg,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1)
            );
            return Unit.INSTANCE;

        case 1: {
            // Cases 1 and 5 cast filterType to two different HasDefaults types, images here and
            // video in case 5. The stored step type must therefore match the selector.
            app.blueprint.images.HasDefaults step = (app.blueprint.images.HasDefaults) this.filterType;
            Function1 onChange = (Function1) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            BlueprintStepImageKt.imageStepWithDefaults(step, this.isLoading, onChange, modifier, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }

        case 2: {
            NoDefaults step = (NoDefaults) this.filterType;
            Function1 onChange = (Function1) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            BlueprintStepImageKt.imageStepWithoutDefaults(step, this.isLoading, onChange, modifier, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }

        case 3: {
            List items = (List) this.filterType;
            Function1 onChange = (Function1) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            // The same layout as cases 1, 2, 5 and 6: the value, then the boolean, then the
            // Function1, then the Modifier from prompt.
            HomeComponents.homeItemList(items, this.isLoading, onChange, modifier, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }

        case 4: {
            TextStep step = (TextStep) this.filterType;
            BlueprintStepTextUiState uiState = (BlueprintStepTextUiState) this.prompt;
            Function1 onChange = (Function1) this.canEdit;
            // prompt holds a BlueprintStepTextUiState here rather than a Modifier, and the boolean
            // is passed after the callback.
            StepTextComposablesKt.textStepView(step, uiState, onChange, this.isLoading, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }

        case 5: {
            app.blueprint.video.HasDefaults step = (app.blueprint.video.HasDefaults) this.filterType;
            Function1 onChange = (Function1) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            VideoStepScreens.videoStepWithDefaultsView(step, this.isLoading, onChange, modifier, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }

        case 6: {
            UploadPicker step = (UploadPicker) this.filterType;
            Function1 onChange = (Function1) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            VideoStepScreens.videoStepUploadPickerView(step, this.isLoading, onChange, modifier, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }

        case 7: {
            ms.m_2 hazeState = (ms.m_2) this.filterType;
            Function0 onClick = (Function0) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            // generateButton takes its arguments in another order: the flags come first, then the
            // action and the object from filterType. The modifier and the boolean follow the
            // composer.
            GenerateComposablesKt.generateButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1), onClick, hazeState, composerArg, modifier, this.isLoading);
            return Unit.INSTANCE;
        }

        case 8: {
            DurationFieldConfiguration configuration = (DurationFieldConfiguration) this.filterType;
            Function1 onChange = (Function1) this.canEdit;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.prompt;
            // onFilterSelected is the second argument here, not a mask, so the flags are only the
            // constant 0x1 run through updateChangedFlags.
            DurationFieldViews.durationField(configuration, this.onFilterSelected, onChange, modifier, this.isLoading, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(0x1));
            return Unit.INSTANCE;
        }

        default: {
            // prompt holds a TokenInfoState here, and only the TokensSection constructor stores
            // one. In this call the boolean comes before the callback.
            TokensSection section = (TokensSection) this.filterType;
            TokenInfoState tokenInfo = (TokenInfoState) this.prompt;
            Function1 onChange = (Function1) this.canEdit;
            MoreScreenKt.tokensSectionView(section, tokenInfo, this.isLoading, onChange, composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.onFilterSelected | 0x1));
            return Unit.INSTANCE;
        }
        }
    }

    /**
     * Fixes selector 4. prompt stores the text step's UI state, and onFilterSelected is the change
     * mask.
     */
    public ConfigurableDispatcher(
        TextStep filterType,
        BlueprintStepTextUiState prompt,
        Function1 canEdit,
        boolean isLoading,
        int onFilterSelected
    ) {
        this.selector = 4;
        this.filterType = filterType;
        this.prompt = prompt;
        this.canEdit = canEdit;
        this.isLoading = isLoading;
        this.onFilterSelected = onFilterSelected;
    }

    /**
     * The caller picks the selector. This suits the cases that cast prompt to Modifier, such as 1,
     * 2, 3, 5, 6 and 7, and filterType must be the type that case casts to.
     */
    public ConfigurableDispatcher(
        Object filterType,
        boolean isLoading,
        Function canEdit,
        androidx.compose.ui.Modifier prompt,
        int onFilterSelected,
        int selector
    ) {
        this.selector = selector;
        this.filterType = filterType;
        this.isLoading = isLoading;
        this.canEdit = canEdit;
        this.prompt = prompt;
        this.onFilterSelected = onFilterSelected;
    }

    /**
     * Fixes selector 8. The int is the duration value given to durationField, not a change mask.
     */
    public ConfigurableDispatcher(
        DurationFieldConfiguration filterType,
        int onFilterSelected,
        Function1 canEdit,
        androidx.compose.ui.Modifier prompt,
        boolean isLoading,
        int $changed
    ) {
        this.selector = 8;
        this.filterType = filterType;
        this.onFilterSelected = onFilterSelected;
        this.canEdit = canEdit;
        this.prompt = prompt;
        this.isLoading = isLoading;
    }

    /**
     * Fixes selector 9, which has no case label and so runs the default tokens-section branch.
     */
    public ConfigurableDispatcher(
        TokensSection filterType,
        TokenInfoState prompt,
        boolean isLoading,
        Function1 canEdit,
        int onFilterSelected
    ) {
        this.selector = 9;
        this.filterType = filterType;
        this.prompt = prompt;
        this.isLoading = isLoading;
        this.canEdit = canEdit;
        this.onFilterSelected = onFilterSelected;
    }
}
