/*
 * Base of DurationParam, ModeParam, QualityParam and similar descriptors. It only forwards its
 * arguments.
 */
package app.editor.fieldconfig;

public abstract class ScalarParam extends FieldDescriptor {
    public ScalarParam(String name, String path, String map) {
        super(name, path, map);
    }
}
