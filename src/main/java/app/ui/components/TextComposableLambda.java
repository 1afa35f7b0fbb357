/*
 * Replays one BlueprintCard call: the six stored values and the Composer from invoke are passed in
 * order, the integer argument is ignored, and Unit is returned.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextComposableLambda implements Function2 {

    public final String text;

    public final String contentDescription;

    public final boolean enabled;

    /**
     * A long forwarded as the fourth argument; nothing here reads or converts it.
     */
    public final long duration;

    public final Function0 onClick;

    public final Modifier theme;

    public final int changedFlags;

    public TextComposableLambda(String str, String str2, boolean z, long j, Function0 function0, Modifier modifier2, int i) {
        this.text = str;
        this.contentDescription = str2;
        this.enabled = z;
        this.duration = j;
        this.onClick = function0;
        this.theme = modifier2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only a changed mask is kept. It gains bit 0 before updateChangedFlags, so 2 becomes 3,
        // and no default mask is sent.
        AppComponentsKt.BlueprintCard(this.text, this.contentDescription, this.enabled, this.duration, this.onClick, this.theme, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
