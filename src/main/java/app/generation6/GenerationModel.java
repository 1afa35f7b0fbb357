/*
 * Lists the generation models, each pairing a fixed identifier string with a display name chosen
 * by ordinal.
 */
package app.generation6;

import androidx.fragment.app.a0_2;

import app.collections.a_2;
import app.network3.g_2;

public enum GenerationModel {
    DIFFUSION_XL("1e60896f-3c26-4296-8ecc-53e2afecc132"),
    KINO_XL("aa77f04e-3eec-4034-9c07-d0f619684628"),
    VISION_XL("5c232a9e-9061-4777-980a-ddc8e65647c6");

    public static final ModelLookup Companion = new ModelLookup();
    private static final a_2 $ENTRIES;

    static {
        GenerationModel[] entries = values();
        $ENTRIES = g_2.k(entries);
    }

    /**
     * Fixed per constant and returned as is by getId.
     */
    private final String id;

    GenerationModel(String id) {
        this.id = id;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final String getModelName() {
        // Names are picked by ordinal, so reordering the constants changes their names. A constant
        // added without a case reaches the a0_2 throw.
        switch (this.ordinal()) {
            case 0:
                return "Leonardo Diffusion XL";
            case 1:
                return "Leonardo Kino XL";
            case 2:
                return "Leonardo Vision XL";
        }
        throw new a0_2();
    }
}
