/*
 * Base of ControlsParam, GuidancesParam and similar descriptors. It only forwards its constructor
 * arguments.
 */
package app.editor.fieldconfig;

public abstract class NestedParam extends FieldDescriptor {

    public NestedParam(String name, String path, String map) {
        super(name, path, map);
    }

}
