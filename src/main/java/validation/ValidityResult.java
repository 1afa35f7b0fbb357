/*
 * Base for validation outcomes, holding one valid flag set at construction.
 */
package validation;

public abstract class ValidityResult {
    public final boolean valid;

    public ValidityResult(boolean valid) {
        this.valid = valid;
    }
}
