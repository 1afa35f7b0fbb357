/*
 * Shared n8.s_2 constant built from 0.1, 0.1, 0.0 and 1.0.
 */
package app.layout;

public abstract class DefaultSpring {

	public static final n8.s_2 DEFAULT_SPRING = new n8.s_2(
		0.1F,
		0.1F,
		0.0F,
		1.0F
	);
}
