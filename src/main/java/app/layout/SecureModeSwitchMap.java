/*
 * Maps nc.i0_2 ordinals for SecureOff, SecureOn and Inherit to case numbers 1, 2 and 3, once at
 * class load. Other slots stay 0, and each slot is guarded by NoSuchFieldError.
 */
package app.layout;

public abstract class SecureModeSwitchMap {
	public static final int[] $SwitchMap$nc$i0_2;

	static {
		int[] map = new int[nc.i0_2.values().length];
		try {
			map[nc.i0_2.SecureOff.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[nc.i0_2.SecureOn.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[nc.i0_2.Inherit.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$nc$i0_2 = map;
	}
}
