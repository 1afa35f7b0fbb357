/*
 * A singleton selection whose key is always "picked_image_result_key". equals accepts any
 * PickedImageKey and hashCode is constant, so equal instances always hash alike.
 */
package imagesource;

public final class PickedImageKey implements ImageSourceSelection {
    public static final PickedImageKey INSTANCE = new PickedImageKey();

    @Override
    public String getKey() {
        return "picked_image_result_key";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof PickedImageKey;
    }

    @Override
    public int hashCode() {
        return -1595946136;
    }

    @Override
    public String toString() {
        return "FabFlow";
    }
}
