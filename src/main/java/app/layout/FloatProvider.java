/*
 * Single-method interface that supplies a float on each invoke call.
 */
package app.layout;

public interface FloatProvider {
	float invoke();
}
