/*
 * NumericParam descriptor for motion_strength, twelfth in ParameterSupplier's kind 1 list, between
 * ResolutionParam and QuantityParam.
 */
package app.editor.fieldconfig;

public final class MotionStrengthParam extends NumericParam {

    public static final MotionStrengthParam INSTANCE = new MotionStrengthParam("motion_strength", "/request/parameters/motion_strength", null);

    public MotionStrengthParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class identity alone decides equality, so constructor arguments never make two
        // MotionStrengthParam objects differ.
        if (!(other instanceof MotionStrengthParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 533914815;
    }

    @Override
    public String toString() {
        return "MotionStrength";
    }

}
