/*
 * Captures every argument of one DropDown call so the composer can call it again later through
 * Function2. The constructor only stores the values. invoke passes them back in the same order,
 * with the stored flags adjusted and the defaults mask unchanged.
 */
package app.ui.components;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.modifier.Modifier2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function2 action;
    public final String text;
    public final String secondaryText;
    public final Modifier2 modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 onSelect;
    /**
     * Stored by reference, so changes made to the list after construction show up on the next
     * invoke.
     */
    public final ArrayList items;
    /**
     * Flags captured at construction; invoke sets bit 0 on them before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed through untouched as the last DropDown argument.
     */
    public final int defaults;

    public ContentLambda(
            Function2 action,
            String text,
            String secondaryText,
            Modifier2 modifier,
            boolean firstFlag,
            boolean secondFlag,
            Function1 onSelect,
            ArrayList items,
            int changedFlags,
            int defaults) {
        this.action = action;
        this.text = text;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onSelect = onSelect;
        this.items = items;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // changedArg is unboxed but discarded; the flags come only from the stored value, so 8
        // becomes 9.
        int changed =
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LeoComponents.DropDown(
                this.action,
                this.text,
                this.secondaryText,
                this.modifier,
                this.firstFlag,
                this.secondFlag,
                this.onSelect,
                this.items,
                (Composer) composerArg,
                changed,
                this.defaults);
        return Unit.INSTANCE;
    }
}
