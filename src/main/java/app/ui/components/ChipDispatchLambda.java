/*
 * Repeats one of five composable calls, picked by caseIndex, using arguments held in four untyped
 * slots and two flag words. The general constructor takes caseIndex from its caller, so the slot
 * contents must match the types the chosen case casts them to. The second constructor fixes case 1
 * and puts its String into fourth. Every case sets bit 0 of flags before K and passes extraFlags
 * unchanged.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipDispatchLambda implements Function2 {
    /**
     * Values 0 to 3 each select their own branch; any other value, such as 4, goes to k0.s_2.c.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final int extraFlags;

    /**
     * The caller must fill the slots with the types the chosen case casts to; for case 0 that
     * means an IconSpec, an IconSize, a Modifier and a ComposableLambda content, in slot order.
     */
    public ChipDispatchLambda(Object first,
            Object second,
            Object third,
            Object fourth,
            int flags,
            int extraFlags,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Parameter order differs from slot order: the text goes into fourth, and the icon spec, the
     * size and the modifier fill first to third, which is how case 1 reads them.
     */
    public ChipDispatchLambda(String fourth,
            IconSpec first,
            IconSize second,
            Modifier third,
            int flags,
            int extraFlags) {
        this.caseIndex = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                IconSpec iconSpec = (IconSpec) this.first;
                IconSize iconSize = (IconSize) this.second;
                Modifier modifier = (Modifier) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // With flags = 2 IconButton receives K(3), and extraFlags is passed as stored.
                LeoComponents.IconButton(iconSpec, iconSize, modifier, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            }
            case 1: {
                String text = (String) this.fourth;
                IconSpec iconSpec = (IconSpec) this.first;
                IconSize iconSize = (IconSize) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                LeoComponents.LabeledIcon(text, iconSpec, iconSize, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            }
            case 2: {
                // Case 2 calls Item on the ItemScope stored in first, so the receiver of the call
                // is itself one of the captured values.
                ItemScope scope = (ItemScope) this.first;
                String text = (String) this.second;
                Function2 leading = (Function2) this.third;
                Function2 trailing = (Function2) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                scope.Item(text, leading, trailing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            }
            case 3: {
                String text = (String) this.first;
                String secondText = (String) this.second;
                ux.d_2 callback = (ux.d_2) this.third;
                Function2 content = (Function2) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                g7.d_2.b(text, secondText, callback, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            }
            default: {
                // The default branch expects a k0.l_2 in first and an i0.b_2 in fourth; a general
                // constructor call with any other caseIndex above 3 must supply them.
                k0.l_2 model = (k0.l_2) this.first;
                ux.d_2 callback = (ux.d_2) this.second;
                Modifier modifier = (Modifier) this.third;
                i0.b_2 extra = (i0.b_2) this.fourth;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                k0.s_2.c(model, callback, modifier, extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
