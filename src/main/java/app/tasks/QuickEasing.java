/*
 * Provides one shared CubicEasing built from fixed control points.
 */
package app.tasks;

import app.animation.CubicEasing;

public abstract class QuickEasing {
   public static final CubicEasing accelerateEasing = new CubicEasing(0.1F, 0.1F, 0.0F, 1.0F);
}
