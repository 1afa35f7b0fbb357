/*
 * A property that also has Property1's one-argument read.
 */
package reflect;

public interface MutableProperty extends Property1, Property {
}
