/*
 * Base of the resolution variants, each of which must report a width and a height. DEFAULT is a
 * BasicAspectRatio that wraps the one-to-one ratio. toRect maps a resolution to an AspectRatio by
 * checking its concrete subtype in a fixed order.
 */
package app.editor.model;

import app.core3.AspectRatio;
import app.core3.OneToOneRatio;
import app.lazy.LazyException;
import app.vectordrawable.VectorUtils;

public abstract class Resolution {

    public final static BasicAspectRatio DEFAULT;

    public Resolution() {
        super();
    }

    static {
        DEFAULT = new BasicAspectRatio(OneToOneRatio.ONE_TO_ONE);
    }

    public abstract double getHeight();

    public abstract double getWidth();

    public static AspectRatio toRect(final Resolution resolution) {
        // getClass() works as a null check: a null resolution throws NullPointerException before
        // any branch runs.
        resolution.getClass();
        final boolean isBasic = resolution instanceof BasicAspectRatio;
        AspectRatio findNearestAspectRatio = null;
        if (isBasic) {
            return ((BasicAspectRatio)resolution).aspectRatio;
        }
        if (resolution instanceof CustomAspectRatio) {
            return ((CustomAspectRatio)resolution).aspectRatio;
        }
        if (resolution instanceof PredefinedAspectRatio) {
            return ((PredefinedAspectRatio)resolution).dimension.aspectRatio;
        }
        if (resolution instanceof ImageSizeOption) {
            final ImageSizeOption imageSizeOption = (ImageSizeOption)resolution;
            // ImageSizeOption holds only raw ratio components, so the closest preset AspectRatio
            // is looked up from ratioWidth and ratioHeight.
            findNearestAspectRatio = VectorUtils.findNearestAspectRatio(imageSizeOption.ratioWidth, imageSizeOption.ratioHeight);
        }
        else {
            // A custom resolution has no matching preset ratio
            if (resolution instanceof CustomResolution) {
                // The local is still null at this point, so a CustomResolution yields null and
                // callers must handle a missing ratio.
                return findNearestAspectRatio;
            }
            // Any other subtype is rejected with LazyException, so a new Resolution subclass needs
            // its own branch here.
            throw new LazyException();
        }
        return findNearestAspectRatio;
    }
}
