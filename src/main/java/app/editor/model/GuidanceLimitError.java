/*
 * Abstract serializable CommonUtils2 subtype grouping the guidance limit results; it holds a
 * ModelSerializersD companion and a serializer value created lazily in PUBLICATION mode.
 */
package app.editor.model;

import app.config.LazyDescriptorProvider;
import app.util2.CommonUtils2;
import app.util2.a0_2;
import kotlin.LazyThreadSafetyMode;
import serialization.g_2;

/**
 * Base class of GuidanceTotalLimitReached, DaldaZaLimitReached and UnknownTier in this
 * package.
 */
@g_2
public abstract class GuidanceLimitError extends CommonUtils2 {

    public static final ModelSerializersD Companion = new ModelSerializersD();

    public static final Object cachedSerializer = a0_2.w(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider(12));
}
