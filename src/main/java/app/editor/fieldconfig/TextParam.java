/*
 * Base of NegativePromptParam and similar descriptors. It only forwards its constructor arguments.
 */
package app.editor.fieldconfig;

public abstract class TextParam extends FieldDescriptor {

    public TextParam(String name, String path, String map) {
        super(name, path, map);
    }
}
