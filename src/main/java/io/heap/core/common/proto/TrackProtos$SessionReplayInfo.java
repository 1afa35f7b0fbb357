/*
 * Holds session replay details: an int platform (field 1), a Timestamp time (2) that is null until
 * set, and a URL metadata n0_2 map (3) starting as n0_2.b. Only the i method and the registering
 * static block are defined. No setters appear in this file.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;
import support.SessionReplayUrlMetadataDefaults;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.Timestamp;
import com.google.protobuf.n0_2;

public final class TrackProtos$SessionReplayInfo extends P_2 {

    public static final int PLATFORM_FIELD_NUMBER = 1;
    /**
     * Stored as a plain int, which is 0 on a new instance.
     */
    private int platform_;

    public static final int TIME_FIELD_NUMBER = 2;
    private Timestamp time_;

    public static final int URL_METADATA_FIELD_NUMBER = 3;
    private n0_2 urlMetadata_ = n0_2.b;

    private static final TrackProtos$SessionReplayInfo DEFAULT_INSTANCE = new TrackProtos$SessionReplayInfo();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$SessionReplayInfo();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // urlMetadata_ is followed by SessionReplayUrlMetadataDefaults.FIELD_INFO, its
                // extra metadata entry.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"platform_", "time_", "urlMetadata_", SessionReplayUrlMetadataDefaults.FIELD_INFO});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // At most one N_2 ends up in PARSER. The second read under the class lock handles
                // threads that raced past the first check.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$SessionReplayInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Unconditionally 1. The SET case that follows returns null without storing
                // anything.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$SessionReplayInfo.class, DEFAULT_INSTANCE);
    }
}
