/*
 * A two-argument composable lambda that draws one of two profile screen sections from captured
 * values. The kind field picks the section: 0 calls UserRow, and any other value calls
 * ProfileOptions. Both calls receive the same captured state, change callback and dismiss
 * callback, plus the composer taken from the first argument.
 */
package app.navigation3;

import compose.Composer;
import compose.ComposerHelpers;
import kotlin.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class ComposeActionInvoker implements Function2 {
    public final int kind;
    public final ProfileContent state;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public ComposeActionInvoker(final ProfileContent profileContent, final Function1 function1, final Function0 onDismiss, final int n, final int kind) {
        this.kind = kind;
        this.state = profileContent;
        this.onChange = function1;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        // Kind 0 is the only value that reaches UserRow; kind 1 or kind 7, for example, both fall
        // through to ProfileOptions.
        switch (kind) {
            case 0: {
                final ProfileContent state = this.state;
                final Function1 onChange = this.onChange;
                final Function0 onDismiss = this.onDismiss;
                ProfileScreenKt.UserRow(state, onChange, onDismiss, composer, ComposerHelpers.keyHash(1));
                break;
            }
            default: {
                final ProfileContent state2 = this.state;
                final Function1 onChange2 = this.onChange;
                final Function0 onDismiss2 = this.onDismiss;
                ProfileScreenKt.ProfileOptions(state2, onChange2, onDismiss2, composer, ComposerHelpers.keyHash(1));
                break;
            }
        }
        // Returns Unit so the result fits the Object return type of Function2.
        return Unit.INSTANCE;
    }
}
