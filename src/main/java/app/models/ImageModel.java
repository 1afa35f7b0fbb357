/*
 * Lists the three image models, each with a fixed UUID-format id string from getId and a display
 * name from getModelName, which is chosen by the constant's declaration position.
 */
package app.models;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

import uh.i_2;

public enum ImageModel {
    DIFFUSION_XL("1e60896f-3c26-4296-8ecc-53e2afecc132"),
    KINO_XL("aa77f04e-3eec-4034-9c07-d0f619684628"),
    VISION_XL("5c232a9e-9061-4777-980a-ddc8e65647c6");

    public static final ModelLookup Companion = new ModelLookup();
    private static final EnumEntries $ENTRIES = i_2.o(values());
    private final String id;

    ImageModel(String id) {
        this.id = id;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * The name is picked by ordinal, with 0, 1 and 2 mapping to the three names below. Reordering
     * or inserting constants shifts the names, and a fourth constant would reach the exception.
     */
    public final String getModelName() {
        int iOrdinal = ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                return "Acme Kino XL";
            }
            if (iOrdinal == 2) {
                return "Acme Vision XL";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "Acme Diffusion XL";
    }
}
