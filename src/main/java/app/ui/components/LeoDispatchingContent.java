/*
 * Replays one of two captured composable calls depending on a fixed variant, keeping the target
 * function and up to seven arguments as untyped objects. Each branch casts them back to the types
 * it needs, so the constructor's objects must match the chosen variant or invoke throws
 * ClassCastException. The second invoke argument is never read.
 */
package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

// variant 0 renders a button, any other value invokes a composable lambda with the captured arguments
public final class LeoDispatchingContent implements ux.f_2 {
    public final int variant;
    public final fx.e_2 function;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int changed;

    /**
     * The variant is passed last even though it decides how every other argument is read.
     */
    public LeoDispatchingContent(fx.e_2 function, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Object seventh, int changed, int variant) {
        this.variant = variant;
        this.function = function;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0: {
                ux.a_2 onClick = (ux.a_2) this.function;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                LeoButtonSize size = (LeoButtonSize) this.second;
                androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape) this.third;
                ButtonColors buttonColors = (ButtonColors) this.fourth;
                FileLockHandle fileLockHandle = (FileLockHandle) this.fifth;
                w8.s_2 border = (w8.s_2) this.sixth;
                ux.g_2 content = (ux.g_2) this.seventh;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // Bit 1 is ORed into changed before updateChangedFlags is applied.
                UiComponentsKt2.Button(onClick, modifier, size, shape, buttonColors, fileLockHandle, border, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            default: {
                ComposableLambda lambda = (ComposableLambda) this.function;
                c9.a1_2 scope = (c9.a1_2) this.first;
                ft.l_2 item = (ft.l_2) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                // Here K runs first and bit 1 is ORed into its result, the reverse of the button
                // branch, so a stored 0 becomes K(0) | 1.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                lambda.invoke(scope, item, this.third, this.fourth, this.fifth, this.sixth, this.seventh, composer, updatedChanged);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
