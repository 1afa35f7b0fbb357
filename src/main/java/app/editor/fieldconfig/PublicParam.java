/*
 * FlagParam descriptor for public, third in ParameterSupplier's kind 1 list. Its path sits
 * directly under /request, not under parameters.
 */
package app.editor.fieldconfig;

public final class PublicParam extends FlagParam {

    public static final PublicParam INSTANCE = new PublicParam("public", "/request/public", null);

    public PublicParam(String name, String path, String map) {
        super(name, path, map);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every PublicParam equals every other, in line with the constant hashCode.
        if (!(other instanceof PublicParam)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1036738833;
    }

    @Override
    public String toString() {
        return "Public";
    }

}
