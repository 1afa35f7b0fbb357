/*
 * A single-method interface that produces a float on demand.
 */
package app.tasks;

public interface FloatProvider {
   float invoke();
}
