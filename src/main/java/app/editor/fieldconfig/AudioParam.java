/*
 * Field descriptor for the motion_has_audio flag, displayed as Audio. Its shared INSTANCE is fifth
 * in ParameterSupplier's kind 1 list.
 */
package app.editor.fieldconfig;

public final class AudioParam extends FlagParam {

    public static final AudioParam INSTANCE = new AudioParam("motion_has_audio", "/request/parameters/motion_has_audio", null);

    public AudioParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        // Every AudioParam equals every other one, whatever name, path or map it was built with,
        // which matches the constant hashCode.
        if (this == other) return true;
        if (!(other instanceof AudioParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1127970862;
    }

    @Override
    public String toString() {
        return "Audio";
    }

}
