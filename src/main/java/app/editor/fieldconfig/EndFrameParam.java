/*
 * NestedParam descriptor for end_frame, nested under the guidances path. It is twenty-second in
 * ParameterSupplier's kind 1 list, after StartFrameParam.
 */
package app.editor.fieldconfig;

public final class EndFrameParam extends NestedParam {

    public static final EndFrameParam INSTANCE = new EndFrameParam("end_frame", "/request/parameters/guidances/end_frame", null);

    public EndFrameParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Type alone decides equality, so the constructor arguments are ignored here and in
        // hashCode.
        if (!(other instanceof EndFrameParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 282404346;
    }

    @Override
    public String toString() {
        return "EndFrame";
    }

}
