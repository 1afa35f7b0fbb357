/*
 * ScalarParam descriptor for quality, ninth in ParameterSupplier's kind 1 list, before
 * StyleIdsParam.
 */
package app.editor.fieldconfig;

public final class QualityParam extends ScalarParam {

    public static final QualityParam INSTANCE = new QualityParam("quality", "/request/parameters/quality", null);

    public QualityParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by class alone, so differing constructor arguments never separate two
        // QualityParam objects.
        if (!(other instanceof QualityParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1334253737;
    }

    @Override
    public String toString() {
        return "Quality";
    }

}
