/*
 * A single shared description for a value that should be an Int.
 */
package core.validation;

public final class IntExpectation implements Description {
    public static final IntExpectation INSTANCE = new IntExpectation();

    @Override
    public final String describe() {
        return "expected an Int value";
    }
}
