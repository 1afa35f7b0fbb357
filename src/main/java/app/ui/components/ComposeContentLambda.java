/*
 * Draws a tinted icon from a stored style, duration and modifier whenever Compose invokes it, and
 * skips the work when the composer reports nothing has changed.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import io.sentry.compose.SentryModifier;

public final class ComposeContentLambda implements Function2 {
    public final int style;
    public final long timeoutMillis;
    public final Modifier modifier;

    public ComposeContentLambda(int style, long timeoutMillis, Modifier modifier) {
        this.style = style;
        this.timeoutMillis = timeoutMillis;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int defaultMod = (Integer) second;
        boolean flag = (defaultMod & 3) != 2;
        defaultMod = defaultMod & 1;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldExecute(flag, defaultMod)) {

            // The Sentry tag with the literal name "<anonymous>" comes first and the stored
            // modifier is chained after it, so the tag stays outermost.
            Modifier mod = SentryModifier.sentryTag(Modifier.Companion, "<anonymous>").then(modifier);

            // The third argument is always null here.
            AppComponentsKt.tintedIcon(style, timeoutMillis, null, mod, comp, 384, 0);

        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
