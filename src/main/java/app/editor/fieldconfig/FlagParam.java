/*
 * Base of AudioParam, PublicParam and FrameInterpolationParam. It only forwards its constructor
 * arguments.
 */
package app.editor.fieldconfig;

public abstract class FlagParam extends FieldDescriptor {

    public FlagParam(String name, String path, String map) {
        super(name, path, map);
    }

}
