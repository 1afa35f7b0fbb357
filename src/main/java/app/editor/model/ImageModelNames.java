/*
 * Holds one constant Set of seven image model id strings, built from an array when the class
 * loads.
 */
package app.editor.model;

import java.util.Set;

public abstract class ImageModelNames {
    public static final Set imageModelIds = kotlin.collections.ArraysKt.toSet(new String[]{"gemini-2.5-flash-image", "gemini-image-2", "flux-pro-2.0", "nano-banana-2", "seedream-4.0", "seedream-4.5", "gpt-image-1.5"});
}
