/*
 * Exposes TextInputProvider.DEFAULT as a shared default instance.
 */
package ai.leonardo.coroutines;

public abstract class TextInputDefaults {
    public static final TextInputProvider defaultInstance = TextInputProvider.DEFAULT;
}
