/*
 * The static companion of AspectRatio (AspectRatio.Companion): hands out the serializer of the
 * whole aspect ratio family.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link AspectRatio}; its serializer covers every fixed ratio and CustomRatio.
 */
public final class AspectRatioCompanion {

    /** The AspectRatio serializer, built once on first use. */
    @SuppressWarnings("unchecked")
    public final KSerializer<AspectRatio> serializer() {
        return (KSerializer<AspectRatio>) ((Lazy<?>) AspectRatio.serializerCache$delegate).getValue();
    }
}
