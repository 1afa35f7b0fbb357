/*
 * Builds a SlotGroup of GroupSpec entries by running the given block on itself during
 * construction. addGroup wraps its content in a type-0 ComposeLambda, so that content is called
 * with a PageScope. It then stores the spec with flag 1. The static helpers forward to addGroup or
 * addSpec. Field initializers run before the constructor body, so group and intervalIndex already
 * exist when the block adds entries.
 */
package app.adapters;

import mz.e1_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenBuilder extends z8.r_2 {
    public final SlotGroup group = new SlotGroup(18, (byte) 0);
    public final IntervalIndex intervalIndex = new IntervalIndex(0, group);

    @Override
    public final SlotGroup k() {
        return group;
    }

    public final void addGroup(Object key, String type, ComposableLambda content) {
        // A null key yields a null key function, but the type is always wrapped, even when it is
        // null as setContent passes it.
        vx.d_2 keyFn = key != null ? new e1_2(1, key) : null;
        vx.d_2 typeFn = new e1_2(1, type);
        a4.f_2 contentFn = new a4.f_2(2);

        ComposableLambda spec = ComposableLambdaKt.composableLambdaInstance(
                1062451479, true, new ComposeLambda(content, 0));

        addSpec(1, keyFn, typeFn, contentFn, spec);
    }

    public static void setContent(ScreenBuilder builder, ComposableLambda content) {
        builder.addGroup(null, null, content);
    }

    /**
     * Unlike addGroup, stores the given content unwrapped and with no content factory.
     */
    public static void setSlotContent(ScreenBuilder builder, int flags, vx.d_2 key, vx.d_2 type, ComposableLambda content) {
        builder.addSpec(flags, key, type, null, content);
    }

    public final void addSpec(int flags, vx.d_2 key, vx.d_2 type, a4.f_2 contentFactory, ComposableLambda content) {
        GroupSpec spec = new GroupSpec(key, type, contentFactory, content);
        group.add(flags, spec);
    }

    public ScreenBuilder(vx.d_2 block) {
        block.invoke(this);
    }
}
