/*
 * Replays an OptionItem call when invoked with a composer. It passes the title, color, leading and
 * trailing slots, click callback, and the changed and defaults masks.
 */
package app.more;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class MoreItemContent implements Function2 {
    public final String title;
    /**
     * Color packed in a long and passed through as is.
     */
    public final long color;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public MoreItemContent(String str, long j, Function2 function2, Function2 function22, Function0 function0, int i, int i2) {
        this.title = str;
        this.color = j;
        this.leading = function2;
        this.trailing = function22;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored mask before it goes through updateChangedFlags, while
        // defaults passes unchanged.
        int iK = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MoreScreenKt.OptionItem(this.title, this.color, this.leading, this.trailing, this.onClick, composer, iK, this.defaults);
        return UnitValue.VALUE;
    }
}
