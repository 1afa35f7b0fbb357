/*
 * Property read through one receiver that also accepts writes through set(receiver, value).
 */
package reflection;

public interface KMutableProperty2 extends KProperty1, KProperty {
    void set(Object receiver, Object value);
}
