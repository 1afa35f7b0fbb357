/*
 * NestedParam descriptor whose name is video_reference_base while toString gives VideoReference.
 * It is the twenty-fourth and last entry in ParameterSupplier's kind 1 list.
 */
package app.editor.fieldconfig;

public final class VideoReferenceParam extends NestedParam {

    public static final VideoReferenceParam INSTANCE = new VideoReferenceParam("video_reference_base", "/request/parameters/guidances/video_reference_base", null);

    public VideoReferenceParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality looks only at the class, so every VideoReferenceParam matches INSTANCE and its
        // constant hash.
        if (!(other instanceof VideoReferenceParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -953832520;
    }

    @Override
    public String toString() {
        return "VideoReference";
    }

}
