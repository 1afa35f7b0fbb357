/*
 * The base of the image-generation editor's validation errors (general error, guidance limit
 * reached, guidance requirement not met, private mode locked, disabled guidance type, and the
 * GuidanceError family). The shrinker merged it with other classes, so each error passes the
 * merged class's kind (16 for every error here) to its constructor.
 */
package app.errors;

/**
 * An editor validation error; [kind] is the merged class's kind the subclass was built with.
 */
public abstract class CloseableUtils {
    /** The merged class's kind; 16 for the editor's validation errors. */
    public final int kind;

    public CloseableUtils(int kind) {
        this.kind = kind;
    }
}
