/*
 * Restart lambda for a More screen row bound to UserDetails and an event callback. Kind 0 shows
 * the email section and any other kind the share-profile option, each with a forced changed mask.
 */
package app.more.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model2.UserDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentContent implements Function2 {
    public final int kind;

    public final UserDetails state;

    public final Function1 onEvent;

    /**
     * The third argument is ignored; only state, onEvent and kind are kept.
     */
    public PaymentContent(UserDetails state, Function1 onEvent, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer)p1;
        switch (kind) {
            case 0: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MoreScreenKt.EmailSection(this.state, this.onEvent, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        MoreScreenKt.ShareProfileOption(this.state, this.onEvent, $composer, $changed);
        return Unit.INSTANCE;
    }
}
