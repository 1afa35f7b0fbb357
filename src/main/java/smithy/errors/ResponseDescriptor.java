/*
 * Gives a short text description of a response.
 */
package smithy.errors;

public interface ResponseDescriptor {
    String describe();
}
