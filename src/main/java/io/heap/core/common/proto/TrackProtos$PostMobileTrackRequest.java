/*
 * Wraps a single MessageBatch in field 1, messageBatch_, which is null until set. The i method
 * answers the standard requests with a new instance, a builder, field metadata, the default
 * instance, or a parser created on first use.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;

public final class TrackProtos$PostMobileTrackRequest extends P_2 {

    public static final int MESSAGE_BATCH_FIELD_NUMBER = 1;
    private TrackProtos$MessageBatch messageBatch_;

    private static final TrackProtos$PostMobileTrackRequest DEFAULT_INSTANCE = new TrackProtos$PostMobileTrackRequest();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$PostMobileTrackRequest();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The single entry names messageBatch_ exactly as it is declared above.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"messageBatch_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazy, thread-safe creation: the volatile field plus the locked re-check publish
                // exactly one N_2.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$PostMobileTrackRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1. The SET request that follows is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$PostMobileTrackRequest.class, DEFAULT_INSTANCE);
    }
}
