/*
 * Re-invokable composable callback that replays CaldaZaControlButton with the seven values
 * captured at construction, passed in the same positional order.
 */
package app.generation.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.ui.modifier.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControlBarContent implements Function2 {
    public final boolean isActive;
    public final boolean isSelected;
    public final boolean isVisible;
    public final String title;
    public final Modifier2 modifier;
    public final Function0 onClick;
    public final Function0 onToggle;

    /**
     * The three booleans map in order to isSelected, isActive and isVisible.
     */
    public ControlBarContent(String str, Function0 function0, boolean z, boolean z2, Function0 function02, Modifier2 modifier2, boolean z3, int i) {
        this.title = str;
        this.onClick = function0;
        this.isSelected = z;
        this.isActive = z2;
        this.onToggle = function02;
        this.modifier = modifier2;
        this.isVisible = z3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposerKt.updateChangedFlags(1);
        CaldaZaControlBarKt.CaldaZaControlButton(this.title, this.onClick, this.isSelected, this.isActive, this.onToggle, this.modifier, this.isVisible, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
