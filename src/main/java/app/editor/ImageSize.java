/*
 * Base type for image sizes; every subtype supplies width() and height(). DEFAULT_SIZE wraps
 * the 1:1 aspect-ratio preset. asOption maps each known subtype to its aspect-ratio option.
 */
package app.editor;

import app.presets.AspectRatio;
import app.presets.OneToOneRatio;
import app.util.AppUtils;

public abstract class ImageSize {

    public static final BasicAspectRatio DEFAULT_SIZE = new BasicAspectRatio(OneToOneRatio.INSTANCE);

    // Custom resolutions have no aspect ratio option and yield null.
    public static AspectRatio asOption(ImageSize imageSize) {
        if (imageSize instanceof BasicAspectRatio) {
            return ((BasicAspectRatio) imageSize).getAspectRatio();
        }
        if (imageSize instanceof CustomAspectRatio) {
            return ((CustomAspectRatio) imageSize).getAspectRatio();
        }
        // Predefined sizes read the ratio from their nested dimension, not from a field of their
        // own.
        if (imageSize instanceof PredefinedAspectRatio) {
            return ((PredefinedAspectRatio) imageSize).getDimension().preset;
        }
        // Free-form ratios have no stored option, so the closest one is looked up from the ratio's
        // width and height.
        if (imageSize instanceof OptionAspectRatio) {
            OptionAspectRatio optionAspectRatio = (OptionAspectRatio) imageSize;
            return AppUtils.findNearestAspectRatio(optionAspectRatio.getRatioWidth(), optionAspectRatio.getRatioHeight());
        }
        if (imageSize instanceof CustomResolution) {
            return null;
        }
        // Reached only by an ImageSize subtype that none of the checks above covers.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public abstract double height();

    public abstract double width();
}
