/*
 * Describes a user with four strings numbered 1 to 4: id, identity, initial referrer and initial
 * search keyword. It also holds initial UTM and initial pageview info messages (5 and 6), which
 * are null until set, and a properties map (7) starting as n0_2.b. The i method serves the
 * standard requests, and the default instance is registered when the class loads.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;
import support.UserPropertiesDefaults;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.n0_2;

public final class TrackProtos$User extends P_2 {
    /**
     * First entry in the metadata. Nothing in this file sets its bits.
     */
    private int bitField0_;

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public static final int IDENTITY_FIELD_NUMBER = 2;
    private String identity_ = "";

    public static final int INITIAL_REFERRER_FIELD_NUMBER = 3;
    private String initialReferrer_ = "";

    public static final int INITIAL_SEARCH_KEYWORD_FIELD_NUMBER = 4;
    private String initialSearchKeyword_ = "";

    public static final int INITIAL_UTM_FIELD_NUMBER = 5;
    private CommonProtos$Utm initialUtm_;

    public static final int INITIAL_PAGEVIEW_INFO_FIELD_NUMBER = 6;
    private CommonProtos$PageviewInfo initialPageviewInfo_;

    public static final int PROPERTIES_FIELD_NUMBER = 7;
    /**
     * Starts as n0_2.b, so every new instance holds that same object until the field is replaced.
     */
    private n0_2 properties_ = n0_2.b;

    private static final TrackProtos$User DEFAULT_INSTANCE = new TrackProtos$User();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$User();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Order follows field numbers 1 to 7, with UserPropertiesDefaults.FIELD_INFO right
                // after properties_.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "id_", "identity_", "initialReferrer_", "initialSearchKeyword_", "initialUtm_", "initialPageviewInfo_", "properties_", UserPropertiesDefaults.FIELD_INFO});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Once PARSER is non-null, the volatile read returns it without locking. Before
                // that, the locked re-check keeps the N_2 unique.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$User.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance. The SET request below is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$User.class, DEFAULT_INSTANCE);
    }
}
