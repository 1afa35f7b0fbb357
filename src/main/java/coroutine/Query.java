/*
 * Subinterface of Operation that adds no members.
 */
package coroutine;

public interface Query extends Operation {
}
