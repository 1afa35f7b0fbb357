/*
 * Lists the three image models, each holding a fixed identifier string returned by getId.
 * getModelName gives a display name for each model.
 */
package app.ai.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;

public enum ImageModel {
    DIFFUSION_XL("1e60896f-3c26-4296-8ecc-53e2afecc132"),
    KINO_XL("aa77f04e-3eec-4034-9c07-d0f619684628"),
    VISION_XL("5c232a9e-9061-4777-980a-ddc8e65647c6");

    public static final ModelLookup Companion = new ModelLookup();
    private final String id;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    ImageModel(String str) {
        this.id = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }

    public final String getModelName() {
        // The ordinal goes through ImageModelSwitchMap: DIFFUSION_XL reads 1, KINO_XL reads 2 and
        // VISION_XL reads 3. A slot left at 0 ends in NoWhenBranchMatchedException.
        int index = ImageModelSwitchMap.$SwitchMap$app$ai$model$ImageModel[ordinal()];
        if (index == 1) {
            return "Atelier Diffusion XL";
        }
        // Case 2 is handled by falling out of this block to the final return.
        if (index != 2) {
            if (index == 3) {
                return "Atelier Vision XL";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "Atelier Kino XL";
    }
}
