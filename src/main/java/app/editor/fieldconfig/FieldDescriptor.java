/*
 * The base of the video-generation request's field descriptors (audio, controls, dimensions,
 * guidances...): each names its field, the JSON-pointer path of the field in the request schema and
 * an optional inner path.
 */
package app.editor.fieldconfig;

/**
 * One field of a generation request. Each subclass has a single INSTANCE, and equality is by class.
 */
public abstract class FieldDescriptor {

    /** The field's name in the request. */
    public final String name;

    /** The JSON pointer of the field in the request schema. */
    public final String path;

    /** The path of the value inside the field, or null when the value sits at path. */
    public final String map;

    public FieldDescriptor(String name, String path, String map) {
        this.name = name;
        this.path = path;
        this.map = map;
    }
}
