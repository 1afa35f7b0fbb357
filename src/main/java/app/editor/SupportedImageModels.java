/*
 * Fixed set of six model identifier strings, built once when the class loads.
 */
package app.editor;

import java.util.Set;

public abstract class SupportedImageModels {

    public static final Set supportedImageModels = kotlin.collections.ArraysKt.toSet(new String[]{"gemini-2.5-flash-image", "gemini-image-2", "flux-pro-2.0", "nano-banana-2", "seedream-4.0", "seedream-4.5"});
}
