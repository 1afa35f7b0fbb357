/*
 * Marks callables that stand for properties and adds no members.
 */
package reflect;

public interface Property extends Callable2 {
}
