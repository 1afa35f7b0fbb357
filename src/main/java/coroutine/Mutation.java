/*
 * Subinterface of Operation that adds no members.
 */
package coroutine;

public interface Mutation extends Operation {
}
