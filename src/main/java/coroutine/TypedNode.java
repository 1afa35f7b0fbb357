/*
 * Subinterface of BaseNode that adds no members.
 */
package coroutine;

public interface TypedNode extends BaseNode {
}
