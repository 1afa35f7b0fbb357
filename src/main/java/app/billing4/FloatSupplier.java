/*
 * Supplies a float chosen by type. Type 0 reads a ratio from a LayoutHolder's text layout; any
 * other type reads the current value of an AnimatedValueHolder's animator.
 */
package app.billing4;

import app.layout.FloatProvider;
import motion.AnimatedValueHolder;

public final class FloatSupplier implements FloatProvider {
    public final int type;
    /**
     * Cast according to type on each invoke, so a target of the wrong class throws
     * ClassCastException there.
     */
    public final Object target;

    public FloatSupplier(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final float invoke() {
        switch (this.type) {
            case 0:
                TextLayoutHolder holder = ((LayoutHolder) this.target).textLayoutHolder;
                TextLayoutInfo info = holder != null ? holder.layoutInfo : null;
                // A missing holder or missing layout info yields 0 instead of an exception.
                if (info == null) {
                    return 0.0f;
                }
                return info.ratio.getFloatValue();
            default:
                return ((Number) ((AnimatedValueHolder) this.target).animatable.getValue()).floatValue();
        }
    }
}
