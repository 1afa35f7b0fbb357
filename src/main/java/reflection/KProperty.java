/*
 * Common supertype of the property forms; it adds nothing to a callable.
 */
package reflection;

public interface KProperty extends KCallable {
}
