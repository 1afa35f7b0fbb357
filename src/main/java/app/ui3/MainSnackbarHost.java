/*
 * The root UI's snackbar host: the bar that shows the app's snackbars above the bottom bar or the
 * system bars. Formerly kind 2 of SwitchingComposeLambda (its constructor and branch moved here;
 * the minified library names of the branch are written as the Compose classes they are).
 */
package app.ui3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import app.pritazo.PritaZoGate;
import app.tokens.ui.TokenUiHelpers;
import io.sentry.compose.SentryModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The snackbar host slot of the root scaffold, formerly kind 2 of SwitchingComposeLambda: it
 * lifts the snackbar bar by the bottom system-bar inset, or by the stored bottom-bar height when
 * that is larger while the gate shows the bottom bar.
 */
public final class MainSnackbarHost implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public MainSnackbarHost(PritaZoGate pritaZoGate, WindowInsets insets, Density density, SnackbarHostState snackbarHostState, MutableIntState padding) {
        this.first = pritaZoGate;
        this.second = insets;
        this.third = density;
        this.fourth = snackbarHostState;
        this.fifth = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
                {
                    PritaZoGate pritaZoGate = (PritaZoGate) this.first;
                    WindowInsets insets = (WindowInsets) this.second;
                    Density density = (Density) this.third;
                    SnackbarHostState snackbarHostState = (SnackbarHostState) this.fourth;
                    MutableIntState padding = (MutableIntState) this.fifth;
                    Composer composer = (Composer) o;
                    // Only the low two bits matter: 2 gives z false and i 0, and 3 gives z true
                    // and i 1. When shouldExecute returns false the body is skipped and
                    // skipToGroupEnd runs instead.
                    int intValue = (Integer) o1;
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(z, i)) {
                        // the larger of the stored padding and the insets applies only while the gate is active
                        int bottomPadding = pritaZoGate.needsAuth(composerImpl, 0) ? Math.max(padding.getIntValue(), insets.getBottom(density)) : insets.getBottom(density);
                        // With padding 32 and insets 24, the bar gets 32 while the gate is active
                        // and 24 otherwise. With padding 16 and insets 24 it gets 24 either way.
                        TokenUiHelpers.SnackbarHostBar(snackbarHostState, SentryModifier.sentryTag(Modifier.Companion, "PaletteHome"), bottomPadding, composerImpl, 0, 2);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
    }
}
