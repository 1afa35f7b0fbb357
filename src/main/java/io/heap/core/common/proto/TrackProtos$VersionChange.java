/*
 * Records a change between two application versions, previousVersion (field 1) and currentVersion
 * (2), both ApplicationInfo messages. Each setter stores its value and ORs a bit into bitField0_:
 * 1 for previous and 2 for current, so after both calls the field holds 3. newBuilder returns the
 * result of h() on the default instance, cast to VersionChangeBuilder.
 */
package io.heap.core.common.proto;

import support.VersionChangeBuilder;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;

public final class TrackProtos$VersionChange extends P_2 {
    private int bitField0_;

    public static final int PREVIOUS_VERSION_FIELD_NUMBER = 1;
    private CommonProtos$ApplicationInfo previousVersion_;

    public static final int CURRENT_VERSION_FIELD_NUMBER = 2;
    private CommonProtos$ApplicationInfo currentVersion_;

    private static final TrackProtos$VersionChange DEFAULT_INSTANCE = new TrackProtos$VersionChange();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$VersionChange();
            case NEW_BUILDER:
                return new VersionChangeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // bitField0_ leads, followed by the two version fields in field-number order.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "previousVersion_", "currentVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The double-checked lock publishes a single N_2 through the volatile PARSER
                // field.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$VersionChange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1. The SET request that follows does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setPreviousVersion(TrackProtos$VersionChange change, CommonProtos$ApplicationInfo previousVersion) {
        change.getClass();
        // A null previousVersion throws NullPointerException before the field or the bit changes.
        previousVersion.getClass();
        change.previousVersion_ = previousVersion;
        // ORs in bit value 1, keeping bit 2 if setCurrentVersion ran earlier.
        change.bitField0_ |= 1;
    }

    public static void setCurrentVersion(TrackProtos$VersionChange change, CommonProtos$ApplicationInfo currentVersion) {
        change.getClass();
        change.currentVersion_ = currentVersion;
        // ORs in bit value 2. Combined with setPreviousVersion, the field becomes 3.
        change.bitField0_ |= 2;
    }

    public static VersionChangeBuilder newBuilder() {
        // A ClassCastException follows if h() on the default instance does not return a
        // VersionChangeBuilder.
        return (VersionChangeBuilder) DEFAULT_INSTANCE.h();
    }

    static {
        P_2.p(TrackProtos$VersionChange.class, DEFAULT_INSTANCE);
    }
}
