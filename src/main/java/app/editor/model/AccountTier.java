/*
 * Abstract serializable base type that PaidTier extends, holding a companion object and a
 * serializer value created lazily in PUBLICATION mode.
 */
package app.editor.model;

import app.config.LazyDescriptorProvider;
import app.util2.a0_2;
import kotlin.LazyThreadSafetyMode;
import serialization.g_2;

@g_2
public abstract class AccountTier {

    public static final ModelSerializers Companion = new ModelSerializers();

    public static final Object cachedSerializer = a0_2.w(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorProvider(7));
}
