/*
 * Two-argument Compose lambda that picks one of nine composables by kind, and also keeps an int
 * number. For most kinds, number OR-ed with 1 goes through updateChangedFlags to become the
 * composable's flags. For kinds 4 and 8, number is an ordinary argument and the flags come from
 * the fixed value 1. The incoming p2 is never read; only the Composer from p1 is used.
 */
package app.ui.compose3;

import android.os.Parcelable;
import app.blueprint.ui.BlueprintStep;
import buttons.ButtonsKt;
import drawing.IconSource;
import app.fieldconfig.DurationFieldConfiguration;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.HomeContent;
import app.home.HomeScreenKt;
import java.util.List;
import kotlin.Unit;
import app.more.MoreScreenKt;
import app.more.TokensSection;
import options.OptionsKt;
import app.presetoptions.PresetOptionsKt;
import app.ui3.TokenInfoState;
import runtime.ComposeFunctions;
import androidx.compose.runtime.Composer;
import app.compose.screen.GenerateSettingsKt;
import blueprint.steptext.BlueprintStepTextUiState;
import blueprint.steptext.StepTextComposables;
import androidx.compose.ui.Modifier;

public final class DispatchLambdaTwo implements Function2 {
    public final int kind;
    public final Object second;
    public final Object first;
    public final boolean flag;
    public final Object third;
    /**
     * Holds the base for the changed flags or, for kinds 4 and 8, a plain argument to the
     * composable.
     */
    public final int number;

    /**
     * Always kind 1. This branch reads the state from second and the holder from first.
     */
    public DispatchLambdaTwo(int number, ComposeHolder first, ScreenState second, Function1 third, boolean flag) {
        kind = 1;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.number = number;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    ComposeHolder holder = (ComposeHolder) this.first;
                    LoadingState state = (LoadingState) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    // OR-ing with 1 sets the lowest bit; for example, number 6 becomes 7 before
                    // updateChangedFlags.
                    int changed = ComposeFunctions.updateChangedFlags(number | 1);
                    // LoadingContent takes the holder itself, not its current SyncState.
                    BlueprintGenerationsComposablesKt.LoadingContent(holder, state, this.flag, onEvent, composer,
                            changed);
                    break;
                }
            case 1:
                {
                    ScreenState state = (ScreenState) this.second;
                    ComposeHolder holder = (ComposeHolder) this.first;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(number | 1);
                    BlueprintGenerationsComposablesKt.StateContent(state, holder, this.flag, onEvent, composer,
                            changed);
                    break;
                }
            case 2:
                {
                    BlueprintStepTextUiState uiState = (BlueprintStepTextUiState) this.first;
                    BlueprintStep step = (BlueprintStep) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(number | 1);
                    // Renders the step text screen for the given step with the stored flag and
                    // handler.
                    StepTextComposables.StepTextScreen(uiState, step, this.flag, onEvent, composer, changed);
                    break;
                }
            case 3:
                {
                    TokenInfoState tokenInfo = (TokenInfoState) this.first;
                    TokensSection section = (TokensSection) this.second;
                    Function1 onEvent = (Function1) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(number | 1);
                    // TokensSectionContent takes the handler before the flag, unlike its
                    // neighbours.
                    MoreScreenKt.TokensSectionContent(tokenInfo, section, onEvent, this.flag, composer, changed);
                    break;
                }
            case 4:
                {
                    String title = (String) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function0 onClick = (Function0) this.third;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    // number is SettingRow's first argument, so the flags are built from 1 alone.
                    GenerateSettingsKt.SettingRow(number, title, modifier, onClick, this.flag, composer, changed);
                    break;
                }
            case 5:
                {
                    HomeContent content = (HomeContent) this.first;
                    Function1 onEvent = (Function1) this.third;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(number | 1);
                    // HomeBody takes the flag right after the content and the modifier last.
                    HomeScreenKt.HomeBody(content, this.flag, onEvent, modifier, composer, changed);
                    break;
                }
            case 6:
                {
                    List items = (List) this.first;
                    Function1 onSelect = (Function1) this.third;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(number | 1);
                    // Renders the preset list with the flag and the selection handler.
                    PresetOptionsKt.PresetOptionList(items, this.flag, onSelect, modifier, composer, changed);
                    break;
                }
            case 7:
                {
                    IconSource icon = (IconSource) this.first;
                    Function0 onClick = (Function0) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer = (Composer) p1;
                    // IconButton takes the flags first and the flag last. The modifier comes from
                    // third for this kind.
                    ButtonsKt.IconButton(ComposeFunctions.updateChangedFlags(number | 1), modifier, onClick, composer,
                            icon, this.flag);
                    break;
                }
            // Any kind above 7 lands here, including the 8 set by the duration constructor.
            default:
                {
                    DurationFieldConfiguration configuration = (DurationFieldConfiguration) this.first;
                    Function1 onSelect = (Function1) this.third;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) p1;
                    int changed = ComposeFunctions.updateChangedFlags(1);
                    // number sits between the configuration and the handler as DurationOptions'
                    // second argument.
                    OptionsKt.DurationOptions(configuration, number, onSelect, modifier, this.flag, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always kind 4. The changed argument is not stored.
     */
    public DispatchLambdaTwo(int number, String first, Modifier second, Function0 third, boolean flag, int changed) {
        kind = 4;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Always kind 7. The parameter names map the icon to first, the click action to second and the
     * modifier to third.
     */
    public DispatchLambdaTwo(int number, Modifier third, Function0 second, IconSource first, boolean flag) {
        kind = 7;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.number = number;
    }

    /**
     * Always kind 8, with number passed on as DurationOptions' argument. The changed argument is
     * not stored.
     */
    public DispatchLambdaTwo(DurationFieldConfiguration first, int number, Function1 third, Modifier second,
            boolean flag, int changed) {
        kind = 8;
        this.first = first;
        this.number = number;
        this.third = third;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Always kind 3. Here number is the last parameter.
     */
    public DispatchLambdaTwo(TokenInfoState first, TokensSection second, Function1 third, boolean flag, int number) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Generic form: the caller chooses the kind, and the Parcelable value goes into second with
     * the handler in third.
     */
    public DispatchLambdaTwo(Object first, Parcelable parcelable, boolean flag, Function1 onEvent, int number,
            int kind) {
        this.kind = kind;
        this.first = first;
        second = parcelable;
        this.flag = flag;
        third = onEvent;
        this.number = number;
    }

    /**
     * Generic form for branches that read a Modifier from second and a handler from third, such as
     * kinds 5 and 6.
     */
    public DispatchLambdaTwo(Object first, boolean flag, Function1 onEvent, Modifier modifier, int number,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        third = onEvent;
        second = modifier;
        this.number = number;
    }
}
