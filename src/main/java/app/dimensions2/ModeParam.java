/*
 * Describes the generation mode parameter as one shared INSTANCE keyed "mode" at
 * "/request/parameters/mode" with no item path; every ModeParam equals every other and all share
 * one constant hash code.
 */
package app.dimensions2;

public final class ModeParam extends FlagClient {
    public static final ModeParam INSTANCE = new ModeParam("mode", "/request/parameters/mode", null);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof ModeParam) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -1961752827;
    }

    @Override
    public final String toString() {
        return "Mode";
    }

    public ModeParam(String key, String path, String itemPath) {
        super(key, path, itemPath);
    }
}
