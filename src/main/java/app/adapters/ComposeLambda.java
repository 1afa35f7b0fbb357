/*
 * Adapts a three-argument ComposableLambda to a four-argument invoke. The second argument is never
 * read. The type chosen at construction decides how the first argument is cast: 0 to PageScope, 1
 * to x8.b_2, and any other value to y8.i_2. The three branches are otherwise identical. Each
 * branch completes the changed-flag bits for its argument. It then either runs the block or asks
 * the composer to skip to the end of its group.
 */
package app.adapters;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambda implements vx.h_2 {
    public final int flags;
    public final ComposableLambda block;

    @Override
    public final Object invoke(Object a, Object b, Object composerObj, Object flagsObj) {
        // The type passed to the constructor lands in this field, so it selects the cast and never
        // changes after construction.
        switch (flags) {
            case 0: {
                PageScope scope = (PageScope) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int i2 = (Integer) flagsObj;
                // When neither bit of mask 6 is set, one is filled from composer.changed(scope): 4 if it
                // returns true, 2 if not.
                if ((i2 & 6) == 0) {
                    int bits = ((x9.g0_2) composer).changed(scope) ? 4 : 2;
                    i2 |= bits;
                }
                // shouldExecute gets false only when the bits under 0x83 are exactly 0x82. For
                // example, i2 = 0x85 gives 0x81, so the block runs and receives 0x85 & 0xE = 4.
                // Only bits 1 to 3 are forwarded.
                if (((x9.g0_2) composer).shouldExecute((i2 & 0x83) != 0x82, i2 & 1)) {
                    block.invoke(scope, composer, Integer.valueOf(i2 & 0xE));
                } else {
                    ((x9.g0_2) composer).skipToGroupEnd();
                }
                break;
            }
            case 1: {
                x8.b_2 holder = (x8.b_2) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int i2 = (Integer) flagsObj;
                if ((i2 & 6) == 0) {
                    int bits = ((x9.g0_2) composer).changed(holder) ? 4 : 2;
                    i2 |= bits;
                }
                if (((x9.g0_2) composer).shouldExecute((i2 & 0x83) != 0x82, i2 & 1)) {
                    block.invoke(holder, composer, Integer.valueOf(i2 & 0xE));
                } else {
                    ((x9.g0_2) composer).skipToGroupEnd();
                }
                break;
            }
            default: {
                y8.i_2 scope = (y8.i_2) a;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                int i2 = (Integer) flagsObj;
                if ((i2 & 6) == 0) {
                    int bits = ((x9.g0_2) composer).changed(scope) ? 4 : 2;
                    i2 |= bits;
                }
                if (((x9.g0_2) composer).shouldExecute((i2 & 0x83) != 0x82, i2 & 1)) {
                    block.invoke(scope, composer, Integer.valueOf(i2 & 0xE));
                } else {
                    ((x9.g0_2) composer).skipToGroupEnd();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ComposeLambda(ComposableLambda block, int type) {
        this.flags = type;
        this.block = block;
    }
}
