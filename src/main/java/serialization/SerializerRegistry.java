/*
 * Creates four shared codecs once, when the class loads. RuntimeFlags.enabled is read a single
 * time. When it is set, every codec is a FactoryCodec. Otherwise the encoders are DrmPolicy and
 * the decoders are Api. Each codec wraps its own factory, built with a distinct number.
 */
package serialization;

import api.Api;
import app.auth.AuthNavLambda;
import app.vectordrawable.IntFactory;
import codec.Codec;
import codec.CodecFactory;
import codec.FactoryCodec;
import codec.RuntimeFlags;
import drm.DrmPolicy;

public abstract class SerializerRegistry {
    public static final Codec firstEncoder;
    public static final Codec secondEncoder;
    public static final CodecFactory firstDecoder;
    public static final CodecFactory secondDecoder;

    static {
        AuthNavLambda authNavLambda = new AuthNavLambda(21);
        // Read once, so later changes to the flag do not affect these fields.
        boolean enabled = RuntimeFlags.enabled;
        firstEncoder = enabled ? new FactoryCodec(authNavLambda) : new DrmPolicy(authNavLambda);
        AuthNavLambda authNavLambda2 = new AuthNavLambda(22);
        secondEncoder = enabled ? new FactoryCodec(authNavLambda2) : new DrmPolicy(authNavLambda2);
        IntFactory intFactory = new IntFactory(10);
        // FactoryCodec fills both Codec and CodecFactory fields, so it serves as either type.
        firstDecoder = enabled ? new FactoryCodec(intFactory) : new Api(intFactory);
        IntFactory intFactory2 = new IntFactory(11);
        secondDecoder = enabled ? new FactoryCodec(intFactory2) : new Api(intFactory2);
    }
}
