/*
 * Holds five string fields, numbered 1 to 5, each starting as the empty string. Its only method,
 * i, answers each request passed to it with one of these: a fresh instance, a builder over the
 * default instance, field metadata, the shared default instance, or a parser created on first use.
 * The static block hands the default instance to P_2.p when the class loads.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;

public final class TrackProtos$CSProperties extends P_2 {

    public static final int CSPID_FIELD_NUMBER = 1;
    private String cspid_ = "";

    public static final int CSPVID_FIELD_NUMBER = 2;
    private String cspvid_ = "";

    public static final int CSSN_FIELD_NUMBER = 3;
    private String cssn_ = "";

    public static final int CSTS_FIELD_NUMBER = 4;
    private String csts_ = "";

    public static final int CSUU_FIELD_NUMBER = 5;
    private String csuu_ = "";

    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below passes it to P_2.p.
     */
    private static final TrackProtos$CSProperties DEFAULT_INSTANCE = new TrackProtos$CSProperties();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$CSProperties();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The strings are the exact names of the fields above, in field-number order, so
                // renaming a field means changing its string here too.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"cspid_", "cspvid_", "cssn_", "csts_", "csuu_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation. The volatile read skips the lock once PARSER is
                // set, and the second read inside the lock stops two racing threads from each
                // creating and publishing a parser.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$CSProperties.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 whatever the content, and the SET case below stores nothing, so no
                // per-instance state is kept for this request.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$CSProperties.class, DEFAULT_INSTANCE);
    }
}
