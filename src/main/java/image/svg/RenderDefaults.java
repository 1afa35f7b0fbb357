/*
 * Abstract holder of one static CollectionInfoHolder built with a null argument.
 */
package image.svg;

import drm.CollectionInfoHolder;

public abstract class RenderDefaults {
    public static final CollectionInfoHolder defaults = new CollectionInfoHolder(null);
}
