/*
 * Holds one shared AlriRenDomain value built from PhoenixModel, ImageToImage and FreePlan, a fixed
 * id, empty strings, zeros and nulls.
 */
package app.guidance;

import app.domain.models.AlriRenDomain;
import app.domain.models.ImageToImage;
import app.domain.models.Weight;
import ai.leonardo.style.FreePlan;
import ai.leonardo.style.PhoenixModel;

public abstract class GuidanceDefaults {
    /**
     * Being static and final, this single instance is read by every user of GuidanceDefaults.
     */
    public static final AlriRenDomain guidance = new AlriRenDomain (
            "some-guidance-id",
            PhoenixModel.INSTANCE,
            "",
            "",
            0,
            null,
            null,
            new Weight(0.1,0.9,0.3),
            ImageToImage.INSTANCE,
            FreePlan.INSTANCE,
            0
    );
}
