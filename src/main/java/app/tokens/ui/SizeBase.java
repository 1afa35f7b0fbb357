/*
 * Base for size tokens, holding one packed long size fixed at construction.
 */
package app.tokens.ui;

public abstract class SizeBase {
    public final long size;

    public SizeBase(long size) {
        this.size = size;
    }
}
