/*
 * Maps each ImageModel ordinal to a case number from 1 to 3, which getModelName reads.
 */
package app.ai.model;

/**
 * Ordinal lookup table for switches over {@link ImageModel}.
 */
public abstract class ImageModelSwitchMap {
    public static final int[] $SwitchMap$app$ai$model$ImageModel = new int[ImageModel.values().length];

    static {
        // Each slot has its own try, so a constant missing at runtime leaves that slot at 0 rather
        // than failing initialization.
        try {
            $SwitchMap$app$ai$model$ImageModel[ImageModel.DIFFUSION_XL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$ai$model$ImageModel[ImageModel.KINO_XL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$app$ai$model$ImageModel[ImageModel.VISION_XL.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
