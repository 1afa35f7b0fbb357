/*
 * Builds one shared AlriRenDomain once, at class load, pairing PhoenixVersion with ImageToImage,
 * FreePlan and a Weight of 0.1, 0.9 and 0.3.
 */
package app.guidance2;

import app.generation.model.FreePlan;
import app.generation.model.PhoenixVersion;

import app.model4.AlriRenDomain;
import app.model4.ImageToImage;
import app.model4.Weight;

public abstract class GuidanceConfigs {
    public static final AlriRenDomain guidanceConfig;

    static {
        guidanceConfig = new AlriRenDomain("some-guidance-id", PhoenixVersion.INSTANCE, "", "", 0, null, null, new Weight(0.1d, 0.9d, 0.3d), ImageToImage.INSTANCE, FreePlan.INSTANCE, 0);
    }
}
