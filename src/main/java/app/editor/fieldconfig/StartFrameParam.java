/*
 * NestedParam descriptor for start_frame under the guidances path. It is twenty-first in
 * ParameterSupplier's kind 1 list, right before EndFrameParam.
 */
package app.editor.fieldconfig;

public final class StartFrameParam extends NestedParam {

    public static final StartFrameParam INSTANCE = new StartFrameParam("start_frame", "/request/parameters/guidances/start_frame", null);

    public StartFrameParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends on class alone, so the name, path and map passed in play no part in
        // comparisons.
        if (!(other instanceof StartFrameParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -408912685;
    }

    @Override
    public String toString() {
        return "StartFrame";
    }

}
