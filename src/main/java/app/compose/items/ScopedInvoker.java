/*
 * Acts as a two-argument function that casts its first argument to the composer and calls one of
 * four composable functions with the stored modifier and block, chosen by a fixed class id; it
 * always returns Unit.
 */
package app.compose.items;

import androidx.compose.runtime.Composer;
import app.imagesource.FabMenusKt;
import app.imagesource.ImageSourceKt;

import app.dispatch.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScopedInvoker implements Function2 {
    public final int $r8$classId;
    public final q_2 $modifier;
    public final Function1 $block;

    public ScopedInvoker(q_2 modifier, Function1 block, int i) {
        // This constructor always selects the default branch whatever i is.
        this.$r8$classId = 3;
        this.$modifier = modifier;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) p1;
        // Ids 0, 1 and 2 call renderError, imageSourceMenuItems and fabEntryMenu; any other id,
        // including 3, reaches the default call.
        switch (classId) {
            case 0:
                ElementsScreenKt.renderError(s_2.K(1), composer, this.$modifier, this.$block);
                break;
            case 1:
                ImageSourceKt.imageSourceMenuItems(s_2.K(1), composer, this.$modifier, this.$block);
                break;
            case 2:
                FabMenusKt.fabEntryMenu(s_2.K(1), composer, this.$modifier, this.$block);
                break;
            default:
                w8.l_2.b(s_2.K(1), composer, this.$modifier, this.$block);
                break;
        }
        return Unit.INSTANCE;
    }

    public ScopedInvoker(Function1 block, q_2 modifier, int i, int classId) {
        // Only this constructor lets the caller choose the branch.
        this.$r8$classId = classId;
        this.$block = block;
        this.$modifier = modifier;
    }
}
