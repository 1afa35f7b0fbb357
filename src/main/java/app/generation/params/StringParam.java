/*
 * Abstract group for text descriptors, such as the prompt and the negative prompt.
 */
package app.generation.params;

public abstract class StringParam extends Param {
    public StringParam(String key, String path, String itemsPath) {
        super(key, path, itemsPath);
    }
}
