/*
 * Holds two scale tokens, created once when the class loads and shared by all readers.
 */
package app.ui.components;

import app.api.SpacingSize;
import app.functions.AlignmentHelper;
import app.scale.ContentScaleDefaults;
import app.scale.ContentScaleType;

public abstract class RadiusTokens {
    /**
     * Built from the default spacing size under the "radius" key.
     */
    public static final ContentScaleType radiusToken = AlignmentHelper.createToken(SpacingSize.Default, "radius");
    /**
     * Refers to ContentScaleDefaults.defaultScale itself.
     */
    public static final ContentScaleType colorToken = ContentScaleDefaults.defaultScale;
}
