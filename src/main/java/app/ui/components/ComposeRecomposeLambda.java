/*
 * Holds the arguments of one composable call so the call can be run again on recomposition. invoke
 * casts the shared fields back to the types the chosen kind expects and forwards them, with the
 * composer it receives, to PlaceholderAvatar (kind 1), Selector (kind 0) or IconButton (any other
 * kind). The first constructor fills the fields for kinds 0 and 1, and the second always sets kind
 * 2. Because the field types are shared across all three layouts, only the kind tells which casts
 * hold.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.shared.CoroutineDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Recompose callback that re-invokes one of three composables, selected by kind,
 * with the captured arguments and the captured changed flags.
 */
public final class ComposeRecomposeLambda implements Function2 {

    /**
     * Chooses the branch in invoke. The first constructor must only be given 0 or 1, because any
     * other value reaches the IconButton branch, whose casts expect a Modifier in label and a
     * ButtonStyle in params.
     */
    public final int kind;

    public final Object label;
    public final Modifier modifier;
    public final long seed;
    public final Object params;
    public final Enum style;
    public final float weight;
    public final boolean enabled;
    public final Function0 content;
    public final int changed;

    // kind 0: SharedComponents.Selector, kind 1: SharedComponents.PlaceholderAvatar
    public ComposeRecomposeLambda(
            String name, Modifier modifier, long seed, CoroutineDispatchers status, TextSize size,
            float online, boolean hasStory, Function0 onClick, int changed, int kind
    ) {
        this.kind = kind;
        // Arguments are stored so that invoke can pass them back in constructor order; for
        // example, onClick becomes content, which is the eighth argument of PlaceholderAvatar or
        // Selector.
        this.label = name; this.modifier = modifier; this.seed = seed;
        this.params = status; this.style = size;
        this.weight = online; this.enabled = hasStory; this.content = onClick; this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 1: {
                String name = (String) label;
                CoroutineDispatchers status = (CoroutineDispatchers) params;
                TextSize size = (TextSize) style;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only cast, which fails on null or a non-Integer, and are
                // then ignored. The captured flags are used instead, with the lowest bit set, so 6
                // becomes 7 and 7 stays 7.
                int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SharedComponents.PlaceholderAvatar(name, modifier, seed, status, size, weight, enabled, content, composer, c);
                break;
            }
            case 0: {
                String title = (String) label;
                CoroutineDispatchers status = (CoroutineDispatchers) params;
                TextSize density = (TextSize) style;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SharedComponents.Selector(title, modifier, seed, status, density, weight, enabled, content, composer, c);
                break;
            }
            default: {
                // Here label holds the second argument of the second constructor and modifier
                // holds the first, so IconButton receives them in the order they were given.
                Modifier icon = (Modifier) label;
                ButtonStyle parameters = (ButtonStyle) params;
                IconSize size = (IconSize) style;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int c = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComponentsKt.IconButton(modifier, icon, parameters, size, weight, enabled, seed, content, composer, c);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    // kind 2: UiComponentsKt.IconButton
    public ComposeRecomposeLambda(
            Modifier icon, Modifier parameters, ButtonStyle size, IconSize density, float tint,
            boolean background, long clickHandler, Function0 onClick, int changed
    ) {
        this.kind = 2;
        this.modifier = icon; this.label = parameters; this.params = size; this.style = density;
        this.weight = tint; this.enabled = background; this.seed = clickHandler; this.content = onClick; this.changed = changed;
    }
}
