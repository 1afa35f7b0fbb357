/*
 * Composable lambda that draws an item icon with a fixed icon, color and changed value. It ignores
 * its own Integer argument and calls ItemIcon the same way for every kind.
 */
package app.menu;

import app.dispatch.s_2;

public final class ComposableSlotLambda implements ux.f_2 {
    public final int changed;

    public final int icon;

    public final long color;

    public final int kind;

    public ComposableSlotLambda(int i, int i2, int i3, long l) {
        this.kind = i3;
        this.icon = i;
        this.color = l;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        ((Integer) obj2).intValue();

        switch (this.kind) {
            case 0:
                // changed | 1 sets the lowest bit, which these composables pass to O as the force
                // flag. s_2.K then converts the value before the call.
                Permissions.ItemIcon(this.icon, this.color, composer, s_2.K(this.changed | 1));
                break;
            default:
                Permissions.ItemIcon(this.icon, this.color, composer, s_2.K(this.changed | 1));
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
