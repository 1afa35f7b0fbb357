/*
 * Parcelable base holding a string value and an enabled flag. Its two serializer factories are
 * stored behind lazies, so they are built on first use rather than when the class loads.
 */
package app.model3;

import android.os.Parcelable;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import java.util.List;

@serialization2.UsesSerializer
public abstract class AlriRenType implements Parcelable {
    public final String value;
    public final boolean enabled;
    public static final ControlModeCompanion Companion = ControlModeCompanion.INSTANCE;
    /**
     * This lazy uses the synchronized variant, while the one below uses publication mode; each
     * wraps its own SerializerFactory.
     */
    public static final Lazy<List<AlriRenType>> allItems = (Lazy) LazyKt.lazy(new SerializerFactory(8));
    public static final Lazy<KSerializer<AlriRenType>> serializerDelegate = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9));

    public AlriRenType(String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * Of the three arguments, only value and enabled are stored; flags is not kept.
     */
    public AlriRenType(String value, int flags, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
