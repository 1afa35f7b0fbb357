/*
 * Holds one static, lazily computed value built from a DefaultsProvider and shared by every
 * caller.
 * That value is the JSON format (kotlinx.serialization's default one) in which the image
 * generator's settings are saved and restored.
 */
package app.editor;

import kotlinx.serialization.json.Json;

public abstract class SharedLazyValues {

    public static final kotlin.Lazy<Json> json = kotlin.LazyKt.lazy(() -> Json.Default);
}
