/*
 * A state updater that returns a copy of the given ContentState carrying this scale. The fixed
 * mask passed last governs which of copy's other arguments take effect.
 */
package app.generation5;

public final class ScaleUpdate implements vx.d_2 {
    public final float scale;

    public ScaleUpdate(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object p1) {
        return ContentState.copy((ContentState) p1, null, false, null, null, null, false, false, null, 0, null, false, null, false, null, null, false, null, scale, null, 402653183);
    }
}
