/*
 * FlagParam descriptor for frame_interpolation, displayed as FrameInterpolation. Its shared
 * INSTANCE is fourth in ParameterSupplier's kind 1 list, between PublicParam and AudioParam.
 */
package app.editor.fieldconfig;

public final class FrameInterpolationParam extends FlagParam {

    public static final FrameInterpolationParam INSTANCE = new FrameInterpolationParam("frame_interpolation", "/request/parameters/frame_interpolation", null);

    public FrameInterpolationParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every FrameInterpolationParam compares equal, whatever it was built with, consistent
        // with the constant hashCode.
        if (!(other instanceof FrameInterpolationParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -958288929;
    }

    @Override
    public String toString() {
        return "FrameInterpolation";
    }

}
