/*
 * Holds one shared CompatImpl instance, created once when this class initializes.
 */
package app.constants2;

import io.CompatImpl;

public abstract class AppConstants {
    public static final CompatImpl defaultBufferSize = new CompatImpl(29);
}
