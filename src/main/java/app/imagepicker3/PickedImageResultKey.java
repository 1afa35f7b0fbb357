/*
 * Singleton AspectRatioOption whose getKey returns "picked_image_result_key". Equality holds for
 * any PickedImageResultKey, and hashCode is fixed to match. toString returns "FabFlow".
 */
package app.imagepicker3;

public final class PickedImageResultKey implements AspectRatioOption {
    public static final PickedImageResultKey INSTANCE = new PickedImageResultKey();

    public final String toString() {
        return "FabFlow";
    }

    @Override
    public int hashCode() {
        return -1595946136;
    }

    /**
     * Every instance of this type compares equal, which agrees with the constant hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PickedImageResultKey) && true;
    }

    @Override // app.imagepicker3.AspectRatioOption
    public String getKey() {
        return "picked_image_result_key";
    }
}
