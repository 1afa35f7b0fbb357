/*
 * Declares a one-argument mapping from object to object, restating equals.
 */
package app.text;

public interface Function {
    Object apply(Object input);

    @Override
    boolean equals(Object object);
}
