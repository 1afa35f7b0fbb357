/*
 * Replays one of two list composables, chosen by the constructor that built it. The List/Function1
 * constructor sets classId 0 and replays ListNodeBase.renderItems; the ArrayList/Function2
 * constructor sets classId 1 and replays AppComponentsKt.dividedItemList. Captured arguments are
 * final, so each invoke with a Composer repeats the original arguments.
 */
package app.compose.sheet;

import app.serialize.ListNodeBase;

import java.util.ArrayList;
import java.util.List;

import app.ui.components.AppComponentsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetFunctionBinding implements Function2 {
    public final int classId;
    public final List items;
    public final int index;
    public final boolean enabled;
    /**
     * Declared as the common Function type because it holds a Function1 when classId is 0 and a
     * Function2 when classId is 1; invoke casts it back to match.
     */
    public final Function callback;
    public final int flags;

    public SheetFunctionBinding(List items, int index, boolean enabled, Function1 callback, int flags) {
        this.classId = 0;
        this.items = items;
        this.index = index;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    public SheetFunctionBinding(boolean enabled, ArrayList items, int index, Function2 callback, int flags, int unusedFlags) {
        this.classId = 1;
        this.enabled = enabled;
        this.items = items;
        this.index = index;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                ((Integer) changedArg).intValue();
                List list = this.items;
                int index = this.index;
                boolean enabled = this.enabled;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                // Here flags feed the changed value; for example, flags 4 gives 4 | 1 = 5 passed
                // to updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ListNodeBase.renderItems(list, index, enabled, function1, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                boolean enabled2 = this.enabled;
                // The cast holds because only the classId 1 constructor leads here, and that
                // constructor accepts an ArrayList.
                ArrayList list2 = (ArrayList) this.items;
                int index2 = this.index;
                Function2 function2 = (Function2) this.callback;
                Composer composer2 = (Composer) composerArg;
                // This branch passes flags as a plain argument of dividedItemList and sends only
                // the constant 1 through updateChangedFlags.
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppComponentsKt.dividedItemList(enabled2, list2, index2, function2, this.flags, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
