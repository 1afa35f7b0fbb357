/*
 * Builds one shared SpringConfig at class initialization through AnimationSpecs.springSpec.
 */
package foundation;

import animation.AnimationSpecs;
import animation.SpringConfig;
import units.DurationValue;

public abstract class SpringConfigHolder {

    public static final SpringConfig DEFAULT_SPRING;


    static {
        // The packed value is 0x0000000100000001, which is 4294967297.
        long one = 1;
        // 1 packed into both 32-bit halves.
        DEFAULT_SPRING = AnimationSpecs.springSpec(0.0f, 400.0f, new DurationValue(one & 0xffffffffL | one << 32), 1);

    }
}
