/*
 * Base of WidthParam, HeightParam, SeedParam and similar descriptors. It only forwards its
 * arguments.
 */
package app.editor.fieldconfig;

public abstract class NumericParam extends FieldDescriptor {

    public NumericParam(String name, String path, String map) {
        super(name, path, map);
    }
}
