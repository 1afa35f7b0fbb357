/*
 * Creates one AlriRenDomain when the class loads and exposes it as the shared defaultConfig,
 * which is never reassigned.
 */
package guidance;

import app.model.FreePlan;
import app.model.PhoenixVersion;

import app.model3.AlriRenDomain;
import app.model3.ImageToImageType;
import app.model3.Weight;

public abstract class GuidanceConfig {
  public static final AlriRenDomain defaultConfig;

  static {
    PhoenixVersion model = PhoenixVersion.INSTANCE;
    ImageToImageType type = ImageToImageType.INSTANCE;
    Weight weight = new Weight(0.1, 0.9, 0.3);
    // Besides the weight and the singleton model, type and plan, the constructor gets a fixed id,
    // empty strings, zeros and nulls.
    defaultConfig =
        new AlriRenDomain(
            "some-guidance-id",
            model,
            "",
            "",
            0,
            null,
            null,
            weight,
            type,
            FreePlan.INSTANCE,
            0);
  }
}
