/*
 * Holds the arguments of one composable call so Compose can run that call again later. The
 * constructor records a selector, four argument slots and the caller's change mask. When Compose
 * calls invoke with a composer, invoke switches on the selector, casts the slots back to the types
 * that composable takes, and calls it with that composer. The slot names first to fourth do not
 * fix the argument order: each case reads the slots in its own order, and each typed constructor
 * places its arguments to match the one case it fixes. The second argument to invoke is unboxed
 * and then ignored, so a null or non-Integer value there throws. Every branch returns Unit.
 */
package app.dispatch3;

import androidx.compose.runtime.Composer;
import app.designsystem.dialog.DialogsKt;
import app.flow2.BlueprintFlowScreens;
import app.generation4.GarviNiaState;
import app.generation4.GarviNiaViewsKt;
import app.importer.PresetCategory;
import app.importer.PresetSelectionActions;
import app.importer.PresetSelectionComposables;
import app.importer.PresetSelectionUiState;
import app.importer.PresetSelectionViewModel;
import app.steps.StepProgress;
import app.tokens.ui.TokenUiHelpers;
import app.topup2.TopUpScreensKt;
import app.topup2.TopUpUiState;
import app.ui.components.AppComponentsKt;
import app.ui.components.BannerColors;
import app.ui.components.ComponentsKt;
import app.ui.components.OptionTileColors;
import app.ui.components.OptionTileSize;
import app.caldaza.StateProvider;
import app.caldaza.CaldaZaComposablesKt;
import app.videosource.VideoSourceMenuState;
import app.videosource.VideoSourceUi;
import imagesource.ImageSourceContent;
import imagesource.ImageSourceKt;
import imagesource.ImageSourceSelection;
import imagesource.ImageSourceState;
import imagesource.ImageSourceViewModel;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for composables taking four arguments: calls the composable chosen by the
 * selector again with the stored arguments and updated changed flags.
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 16 each have their own case, and any other value
     * reaches the default branch.
     */
    public final int selector;
    /**
     * All four slots are typed Object and cast only inside invoke, so a slot holding the wrong
     * type fails with ClassCastException when Compose calls invoke, not at construction.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    /**
     * Change mask from the original call. Most branches set bit 0x1 on it before passing it
     * through updateChangedFlags; case 15 sets the bit after the conversion instead.
     */
    public final int $changed;

    public ActionDispatcher(
        StateProvider first,
        Function1 third,
        Function1 second,
        Function1 fourth,
        int $changed
    ) {
        // Parameters arrive in the order caldaZaContent takes them. The slot names are out of
        // sequence, but case 5 reads them back in that same order.
        this.selector = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (selector) {
        case 0: {
            ContextHolder contextHolder = (ContextHolder) this.first;
            ContextPickerState pickerState = (ContextPickerState) this.second;
            Function1 onSelect = (Function1) this.third;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            ((Integer) changed).intValue();
            // Bit 0x1 is ORed into the stored mask before updateChangedFlags. That low bit is
            // Compose's force flag for the restarted call. For example, a stored mask of 0b0110 is
            // sent as updateChangedFlags(0b0111).
            ImagePickerComposablesKt.contextPicker(
                contextHolder,
                pickerState,
                onSelect,
                modifier,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 1: {
            StepProgress progress = (StepProgress) this.first;
            Function0 onBack = (Function0) this.second;
            Function0 onNext = (Function0) this.third;
            Function0 onClose = (Function0) this.fourth;
            ((Integer) changed).intValue();
            // The three Function0 slots are passed by position, so swapping second and third at
            // construction would swap those two callbacks with no type error.
            BlueprintFlowScreens.stepNavigation(
                progress,
                onBack,
                onNext,
                onClose,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 2: {
            ImageSourceState state = (ImageSourceState) this.first;
            Function0 onDismiss = (Function0) this.second;
            ImageSourceSelection selection = (ImageSourceSelection) this.third;
            ImageSourceContent content = (ImageSourceContent) this.fourth;
            ((Integer) changed).intValue();
            // The sheet takes a Function0 from second and two content objects from third and
            // fourth, in slot order.
            ImageSourceKt.imageSourceSheet(
                state,
                onDismiss,
                selection,
                content,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 3: {
            ImageSourceViewModel viewModel = (ImageSourceViewModel) this.first;
            ImageSourceState state = (ImageSourceState) this.second;
            Function1 onEvent = (Function1) this.third;
            Function1 onResult = (Function1) this.fourth;
            ((Integer) changed).intValue();
            // Cases 3 and 11 share a layout: a view model, a state and two Function1 callbacks, in
            // slot order.
            ImageSourceKt.imageSourceScreen(
                viewModel,
                state,
                onEvent,
                onResult,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 4: {
            // The slots are read in the order fourth, first, third, second. This matches the typed
            // constructor that fixes selector 4 and takes its Modifier first.
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            g9.x_2 state = (g9.x_2) this.first;
            Function1 onChange = (Function1) this.third;
            v9.c_2 content = (v9.c_2) this.second;
            ((Integer) changed).intValue();
            g9.b1_2.b(modifier, state, onChange, content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 5: {
            StateProvider stateProvider = (StateProvider) this.first;
            Function1 onFirst = (Function1) this.third;
            Function1 onSecond = (Function1) this.second;
            Function1 onThird = (Function1) this.fourth;
            ((Integer) changed).intValue();
            CaldaZaComposablesKt.caldaZaContent(
                stateProvider,
                onFirst,
                onSecond,
                onThird,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 6: {
            // Filled by the constructor that fixes selector 6. The modifier is stored in fourth
            // but is passed as the second argument.
            Function0 onDismiss = (Function0) this.first;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            yb.s_2 properties = (yb.s_2) this.second;
            v9.c_2 content = (v9.c_2) this.third;
            ((Integer) changed).intValue();
            i9.i_2.d(onDismiss, modifier, properties, content, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 7: {
            GarviNiaState detailState = (GarviNiaState) this.first;
            ImageSourceState imageSourceState = (ImageSourceState) this.second;
            // fourth is passed as the third argument and third as the fourth, so the Function1
            // callback goes last.
            PresetSelectionUiState presetState = (PresetSelectionUiState) this.fourth;
            Function1 onEvent = (Function1) this.third;
            ((Integer) changed).intValue();
            GarviNiaViewsKt.garviNiaView(
                detailState,
                imageSourceState,
                presetState,
                onEvent,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 8: {
            // Filled by the constructor that fixes selector 8. The Modifier from fourth leads the
            // call, followed by the Set, the String and the callback.
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            Set options = (Set) this.first;
            String text = (String) this.second;
            Function1 onSelect = (Function1) this.third;
            ((Integer) changed).intValue();
            TokenUiHelpers.signInOptions(modifier, options, text, onSelect, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 9: {
            TopUpUiState state = (TopUpUiState) this.first;
            Function0 onFirst = (Function0) this.second;
            Function1 onEvent = (Function1) this.third;
            Function0 onSecond = (Function0) this.fourth;
            ((Integer) changed).intValue();
            // The two Function0 callbacks sit in positions two and four, around the Function1
            // taken from third.
            TopUpScreensKt.topUpContent(state, onFirst, onEvent, onSecond, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 10: {
            PresetSelectionUiState state = (PresetSelectionUiState) this.first;
            Function0 onDismiss = (Function0) this.second;
            PresetCategory category = (PresetCategory) this.third;
            PresetSelectionActions actions = (PresetSelectionActions) this.fourth;
            ((Integer) changed).intValue();
            // Same slot order as the call: state, dismiss callback, category, then the actions
            // object.
            PresetSelectionComposables.presetSelectionSheet(
                state,
                onDismiss,
                category,
                actions,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 11: {
            PresetSelectionViewModel viewModel = (PresetSelectionViewModel) this.first;
            PresetSelectionUiState state = (PresetSelectionUiState) this.second;
            Function1 onEvent = (Function1) this.third;
            Function1 onResult = (Function1) this.fourth;
            ((Integer) changed).intValue();
            PresetSelectionComposables.presetSelectionScreen(
                viewModel,
                state,
                onEvent,
                onResult,
                (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1)
            );
            break;
        }

        case 12: {
            String title = (String) this.first;
            String message = (String) this.second;
            Function0 onConfirm = (Function0) this.third;
            Function0 onDismiss = (Function0) this.fourth;
            ((Integer) changed).intValue();
            // Two Strings and two Function0 callbacks, read from the slots in order. Swapping
            // first and second at construction would swap the title and message without a type
            // error.
            DialogsKt.confirmationDialog(title, message, onConfirm, onDismiss, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 13: {
            OptionTileSize size = (OptionTileSize) this.first;
            OptionTileColors colors = (OptionTileColors) this.second;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            // The list comes from third and is passed last, after the modifier taken from fourth.
            List items = (List) this.third;
            ((Integer) changed).intValue();
            AppComponentsKt.optionTile(size, colors, modifier, items, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 14: {
            Function0 onClick = (Function0) this.first;
            ms.m_2 hazeState = (ms.m_2) this.second;
            BannerColors colors = (BannerColors) this.third;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            ((Integer) changed).intValue();
            // Read in slot order, with the Modifier from fourth last. The object in second is cast
            // to ms.m_2 without any further check.
            ComponentsKt.pageBanner(onClick, hazeState, colors, modifier, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        case 15: {
            // Here the object stored in first is itself the composable. The other three slots go
            // to its a method uncast, so they may hold any types.
            v9.c_2 content = (v9.c_2) this.first;
            ((Integer) changed).intValue();
            // Unlike the other cases, the force bit is ORed after updateChangedFlags, so bit 0 of
            // the result is always set. For example, if the conversion returns 0b0110, the call
            // receives 0b0111.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed) | 1;
            content.a(this.second, this.third, this.fourth, (Composer) composer, flags);
            break;
        }

        case 16: {
            // second holds the trailing Function1 and third holds the one passed second. This is
            // how the constructor that fixes selector 16 lays them out.
            VideoSourceMenuState state = (VideoSourceMenuState) this.first;
            Function1 onSelect = (Function1) this.third;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            Function1 onEvent = (Function1) this.second;
            ((Integer) changed).intValue();
            VideoSourceUi.videoSourceMenu(state, onSelect, modifier, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }

        default: {
            // Reached by any selector outside 0 to 16, for example 17. It reads the same
            // VideoSourceMenuState slot as case 16, but expects a Function0 in second.
            VideoSourceMenuState state = (VideoSourceMenuState) this.first;
            Function0 onClick = (Function0) this.second;
            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fourth;
            Function1 onEvent = (Function1) this.third;
            ((Integer) changed).intValue();
            VideoSourceUi.videoSourceButton(state, onClick, modifier, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1));
            break;
        }
        }
        // Every branch breaks out to here, so the return value is Unit whatever the selector.
        return Unit.INSTANCE;
    }

    /**
     * General constructor. Slots are stored in the order given and the caller picks the selector,
     * so each argument must be placed where the chosen case reads it.
     */
    public ActionDispatcher(
        Object first,
        Object second,
        Object third,
        Object fourth,
        int $changed,
        int selector
    ) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$changed = $changed;
    }

    // The boolean only selects this overload, which takes the last two arguments in reverse order.
    public ActionDispatcher(
        Object first,
        Object second,
        Object fourth,
        Object third,
        int $changed,
        int selector,
        boolean reversed
    ) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.$changed = $changed;
    }

    /**
     * Fixes selector 6. The parameter names show each argument's slot, so the Modifier given
     * second is stored in fourth.
     */
    public ActionDispatcher(
        Function0 first,
        androidx.compose.ui.Modifier fourth,
        yb.s_2 second,
        v9.c_2 third,
        int $changed
    ) {
        this.selector = 6;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.$changed = $changed;
    }

    /**
     * Fixes selector 16. The two Function1 arguments go to third and then second, and case 16
     * reads them back in that order.
     */
    public ActionDispatcher(
        VideoSourceMenuState first,
        Function1 third,
        androidx.compose.ui.Modifier fourth,
        Function1 second,
        int $changed
    ) {
        this.selector = 16;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.$changed = $changed;
    }

    /**
     * Fixes selector 4, storing the leading Modifier in fourth, where case 4 reads it first.
     */
    public ActionDispatcher(
        androidx.compose.ui.Modifier fourth,
        g9.x_2 first,
        Function1 third,
        v9.c_2 second,
        int $changed
    ) {
        this.selector = 4;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.$changed = $changed;
    }

    /**
     * Fixes selector 8. The Set and String go to first and second, the callback to third, and the
     * Modifier to fourth.
     */
    public ActionDispatcher(
        androidx.compose.ui.Modifier fourth,
        Set first,
        String second,
        Function1 third,
        int $changed
    ) {
        this.selector = 8;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.$changed = $changed;
    }
}
