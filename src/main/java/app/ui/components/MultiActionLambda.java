/*
 * Wraps one of ten composable calls in a single Function2 so the composer can run it again. Each
 * instance stores a kind, two untyped slots, a boolean and an int, and invoke casts the slots back
 * to what that kind's callee needs. The int means different things by kind. Most cases OR bit 0
 * into it and use it as changed flags, while kinds 0, 1 and 4 use a constant for the flags
 * instead. Kinds 2, 3, 5, 7, 8 and 9 have no dedicated constructor, so they come from the general
 * constructors with a matching kind and slot types.
 */
package app.ui.components;

import java.util.List;

import app.compose.dispatch.GenerationPlaceholders;
import androidx.compose.runtime.Composer;
import app.filter.TileComponentsKt;
import app.generate.settings.GenerateSettingsKt;
import app.generate.settings2.VideoSettingsComposablesKt;
import app.generator.NorvevelComposables;
import app.onboarding2.OnboardingKt;
import app.ui.panel.ButtonColors;
import app.video.picker.VideoSourceKt;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.style.SizeSpec;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.input.ComposeInputData;
import app.input.InputComposables;

public final class MultiActionLambda implements Function2 {
    /**
     * Values 0 to 8 have their own case; anything else, including 9, reaches default.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int number;

    /**
     * General constructor with first leading. kind is not checked, so an unmatched value selects
     * the default branch, and the slot types must match that branch's casts or invoke throws
     * ClassCastException.
     */
    public MultiActionLambda(Object first, boolean flag, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The constant 1 goes to updateChangedFlags here, so the stored number is an
                // ordinary argument, not flags.
                ComponentsKt.iconOrLabel(
                        this.flag,
                        this.number,
                        (String) this.first,
                        (String) this.second,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags are the constant 7, and number follows them as the last argument.
                // first must be an OptionTileSize.
                GenerateSettingsKt.addElementButton(
                        this.flag,
                        (OptionTileSize) this.first,
                        (Modifier2) this.second,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(7),
                        this.number);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // first is cast to GenerationPlaceholders and used as the receiver, so this kind
                // needs a placeholders object in that slot.
                GenerationPlaceholders placeholders = (GenerationPlaceholders) this.first;
                // showBasicPlaceholder takes the flags first and the boolean last, the reverse of
                // most calls in this switch.
                placeholders.showBasicPlaceholder(
                        RecomposeScopeImplKt.updateChangedFlags(this.number | 1),
                        composer,
                        (Modifier2) this.second,
                        this.flag);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed =
                        RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // flag leads, then the Modifier2 from first and the content lambda from second.
                TileComponentsKt.TileBadge(
                        this.flag,
                        (Modifier2) this.first,
                        (ComposableLambda) this.second,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // A fixed constant is used as flags, and number trails as a separate argument,
                // matching where the kind 4 constructor stores its last parameter.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                NorvevelComposables.chipLabel(
                        (String) this.first,
                        this.flag,
                        (ComposableLambda) this.second,
                        composer,
                        changed,
                        this.number);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // first is passed as Object without a cast, so this kind accepts any value in that
                // slot.
                OnboardingKt.OnboardingTooltipEffect(
                        this.first, this.flag, (ButtonColors) this.second, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // The flags come first and flag comes last. The kind 6 constructor stores the
                // Modifier2 in first and the Function0 in second, the reverse of its parameter
                // order.
                InputComposables.showInputButton(
                        changed,
                        composer,
                        (Modifier2) this.first,
                        (Function0) this.second,
                        this.flag);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // first must be a SizeSpec and second a ComposeInputData.
                InputComposables.showInputSection(
                        this.flag,
                        (SizeSpec) this.first,
                        (ComposeInputData) this.second,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // first must be a List and second a Function1.
                VideoSettingsComposablesKt.videoSizeChipRow(
                        this.flag,
                        (List) this.first,
                        (Function1) this.second,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // Default also serves any out-of-range kind. It expects a Function1 in first and a
                // Modifier2 in second.
                VideoSourceKt.menuItems(
                        this.flag,
                        (Function1) this.first,
                        (Modifier2) this.second,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds kind 4. The number parameter, not changed, is the one stored, and case 4 passes it
     * after the flags.
     */
    public MultiActionLambda(String label, boolean flag, ComposableLambda content, int changed, int number) {
        this.kind = 4;
        this.first = label;
        this.flag = flag;
        this.second = content;
        this.number = number;
    }

    /**
     * Builds kind 6, storing the modifier in first and the action in second.
     */
    public MultiActionLambda(Function0 action, Modifier2 modifier, boolean flag, int number) {
        this.kind = 6;
        this.first = modifier;
        this.second = action;
        this.flag = flag;
        this.number = number;
    }

    /**
     * Builds kind 0. The two texts fill first and second in order, and number is passed as a plain
     * argument.
     */
    public MultiActionLambda(boolean flag, int number, String firstText, String secondText, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.number = number;
        this.first = firstText;
        this.second = secondText;
    }

    /**
     * Builds kind 1, keeping the OptionTileSize in first and the Modifier2 in second.
     */
    public MultiActionLambda(boolean flag, OptionTileSize size, Modifier2 modifier, int changed, int number) {
        this.kind = 1;
        this.flag = flag;
        this.first = size;
        this.second = modifier;
        this.number = number;
    }

    /**
     * General constructor with flag leading. The caller chooses the kind and must place values in
     * first and second whose types match that kind's casts.
     */
    public MultiActionLambda(boolean flag, Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
