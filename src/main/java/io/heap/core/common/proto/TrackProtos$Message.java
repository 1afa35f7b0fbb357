/*
 * Models one tracked message. It carries identifiers, a time, library, application, device,
 * session and pageview info, a properties map, session replay data, active contexts, identity and
 * CS properties. A kind slot holds one of four payloads, selected by kindCase_. Static setters
 * fill an instance in place, some also setting bits in bitField0_, and mutableProperties hands out
 * the properties map. parseFrom reads a whole byte array into a fresh instance and turns failures
 * into a0_2, which leaves through rethrowUnchecked even though parseFrom declares no exceptions.
 */
package io.heap.core.common.proto;

import support.MessageBuilder;
import support.MessagePropertiesDefaults;

import com.google.protobuf.B0_2;
import com.google.protobuf.E0_2;
import com.google.protobuf.Empty;
import com.google.protobuf.F0_2;
import com.google.protobuf.G0;
import com.google.protobuf.H0_2;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.Timestamp;
import com.google.protobuf.X_2;
import com.google.protobuf.Z0_2;
import com.google.protobuf.a0_2;
import com.google.protobuf.n0_2;
import com.google.protobuf.z_2;

import java.io.IOException;

public final class TrackProtos$Message extends P_2 {
    /**
     * Bits set in this file: 2 by setApplication, 4 by setPageviewInfo and 0x10 by
     * setSessionReplay. The other setters leave this field alone.
     */
    private int bitField0_;

    public static final int APPLICATION_FIELD_NUMBER = 7;
    private CommonProtos$ApplicationInfo application_;

    public static final int BASE_LIBRARY_FIELD_NUMBER = 5;
    private CommonProtos$LibraryInfo baseLibrary_;

    public static final int CS_PROPERTIES_FIELD_NUMBER = 20;
    private TrackProtos$CSProperties csProperties_;

    public static final int DEVICE_FIELD_NUMBER = 8;
    private CommonProtos$DeviceInfo device_;

    public static final int ENV_ID_FIELD_NUMBER = 2;
    private String envId_ = "";

    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public static final int IDENTITY_FIELD_NUMBER = 19;
    private String identity_ = "";

    public static final int PAGEVIEW_INFO_FIELD_NUMBER = 10;
    private CommonProtos$PageviewInfo pageviewInfo_;

    public static final int PROPERTIES_FIELD_NUMBER = 11;
    private n0_2 properties_ = n0_2.b;

    public static final int SESSION_REPLAY_FIELD_NUMBER = 17;
    private String sessionReplay_ = "";

    public static final int SESSION_REPLAY_INFO_FIELD_NUMBER = 16;
    private TrackProtos$SessionReplayInfo sessionReplayInfo_;

    public static final int SOURCE_LIBRARY_FIELD_NUMBER = 6;
    private CommonProtos$LibraryInfo sourceLibrary_;

    public static final int TIME_FIELD_NUMBER = 4;
    private Timestamp time_;

    public static final int USER_ID_FIELD_NUMBER = 3;
    private String userId_ = "";

    public static final int ACTIVE_CONTEXTS_FIELD_NUMBER = 18;
    private X_2 activeContexts_ = F0_2.d;

    public static final int SESSION_INFO_FIELD_NUMBER = 9;
    private CommonProtos$SessionInfo sessionInfo_;

    public static final int PAGEVIEW_FIELD_NUMBER = 13;
    public static final int EVENT_FIELD_NUMBER = 14;
    public static final int USER_FIELD_NUMBER = 15;
    public static final int SESSION_FIELD_NUMBER = 12;

    /**
     * Holds the payload for the case in kindCase_. The two Empty setters use cases 12 and 13, and
     * setEvent uses 14.
     */
    private Object kind_;
    /**
     * Equals the field number of the stored kind, and is 0 while none is set.
     */
    private int kindCase_ = 0;

    /**
     * Assigned in the static block below rather than here. It is still set before P_2.p receives
     * it.
     */
    private static final TrackProtos$Message DEFAULT_INSTANCE;

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$Message();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // After the kind pair and bit field, entries follow field numbers 1 to 20. Empty,
                // Empty, Event and User stand for the kind fields 12 to 15. properties_ is
                // followed by its FIELD_INFO entry, and activeContexts_ (18) by its element class
                // ElementNode.
                Object[] objectsArray = new Object[]{"kind_", "kindCase_", "bitField0_", "id_", "envId_", "userId_", "time_", "baseLibrary_", "sourceLibrary_", "application_", "device_", "sessionInfo_", "pageviewInfo_", "properties_", MessagePropertiesDefaults.FIELD_INFO, Empty.class, Empty.class, TrackProtos$Event.class, TrackProtos$User.class, "sessionReplayInfo_", "sessionReplay_", "activeContexts_", TrackProtos$ElementNode.class, "identity_", "csProperties_"};
                return new G0(DEFAULT_INSTANCE, "", objectsArray);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked volatile read handles the common case. The locked re-check keeps
                // racing first callers from each installing an N_2.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$Message.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setId(TrackProtos$Message message, String id) {
        // Both getClass() calls throw NullPointerException for a null message or id before the
        // field changes.
        message.getClass();
        id.getClass();
        message.id_ = id;
    }

    public static void setEnvId(TrackProtos$Message message, String envId) {
        message.getClass();
        envId.getClass();
        message.envId_ = envId;
    }

    public static void setUserId(TrackProtos$Message message, String userId) {
        message.getClass();
        userId.getClass();
        message.userId_ = userId;
    }

    public static void setTime(TrackProtos$Message message, Timestamp time) {
        message.getClass();
        message.time_ = time;
    }

    public static void setBaseLibrary(TrackProtos$Message message, CommonProtos$LibraryInfo baseLibrary) {
        message.getClass();
        message.baseLibrary_ = baseLibrary;
    }

    public static void setApplication(TrackProtos$Message message, CommonProtos$ApplicationInfo application) {
        message.getClass();
        message.application_ = application;
        // ORs in bit value 2, leaving the other bits as they were.
        message.bitField0_ |= 2;
    }

    public static void setDevice(TrackProtos$Message message, CommonProtos$DeviceInfo device) {
        message.getClass();
        message.device_ = device;
    }

    public static void setSessionInfo(TrackProtos$Message message, CommonProtos$SessionInfo sessionInfo) {
        message.getClass();
        // A null sessionInfo throws NullPointerException. No bit is recorded for this field.
        sessionInfo.getClass();
        message.sessionInfo_ = sessionInfo;
    }

    public static void setPageviewInfo(TrackProtos$Message message, CommonProtos$PageviewInfo pageviewInfo) {
        message.getClass();
        pageviewInfo.getClass();
        message.pageviewInfo_ = pageviewInfo;
        // Sets bit value 4 only after the non-null check on pageviewInfo has passed.
        message.bitField0_ |= 4;
    }

    /**
     * Returns properties_ after possibly replacing it. When flag a on the current value is false,
     * the field becomes the result of c(), so the returned object may differ from the one held
     * before the call.
     */
    public static n0_2 mutableProperties(TrackProtos$Message message) {
        n0_2 properties = message.properties_;
        if (!properties.a) {
            message.properties_ = properties.c();
        }
        return message.properties_;
    }

    public static void setEmptyKindPrimary(TrackProtos$Message message, Empty empty) {
        message.getClass();
        empty.getClass();
        message.kind_ = empty;
        // 12 equals SESSION_FIELD_NUMBER. Any earlier kind, including an Event, is replaced.
        message.kindCase_ = 12;
    }

    public static void setEmptyKindSecondary(TrackProtos$Message message, Empty empty) {
        message.getClass();
        empty.getClass();
        message.kind_ = empty;
        // 13 equals PAGEVIEW_FIELD_NUMBER. As with case 12, the kind slot is overwritten.
        message.kindCase_ = 13;
    }

    public static void setEvent(TrackProtos$Message message, TrackProtos$Event event) {
        message.getClass();
        message.kind_ = event;
        // 14 equals EVENT_FIELD_NUMBER.
        message.kindCase_ = 14;
    }

    public static void setSessionReplay(TrackProtos$Message message, String sessionReplay) {
        message.getClass();
        // ORs in bit value 0x10 (16) before the string is stored.
        message.bitField0_ |= 0x10;
        message.sessionReplay_ = sessionReplay;
    }

    public static MessageBuilder newBuilder() {
        // Casts the result of h() on the default instance. A ClassCastException follows if that
        // result is not a MessageBuilder.
        return (MessageBuilder) DEFAULT_INSTANCE.h();
    }

    static {
        // The instance is created and stored before registration, so P_2.p never sees a null
        // default.
        TrackProtos$Message message = new TrackProtos$Message();
        DEFAULT_INSTANCE = message;
        P_2.p(TrackProtos$Message.class, message);
    }

    /**
     * Reads the whole array, from offset 0 to byteArray.length, into the object that o() returns
     * on the default instance. The schema's a is then called on that object. A null array throws
     * NullPointerException at the length read, which leaves through the outer catch.
     */
    public static TrackProtos$Message parseFrom(byte[] byteArray) {
        try {
            P_2 defaultInstance = DEFAULT_INSTANCE;
            int length = byteArray.length;
            // The registry from z_2.b() is wrapped in f_2 and passed to the schema's read call.
            z_2 registry = z_2.b();
            P_2 parsed = defaultInstance.o();
            try {
                E0_2 protobuf = E0_2.c;
                protobuf.getClass();
                // The schema is looked up by the runtime class of the new instance.
                H0_2 schema = protobuf.a(parsed.getClass());
                schema.h(parsed, byteArray, 0, length, new com.google.protobuf.f_2(registry));
                schema.a(parsed);
            } catch (a0_2 e) {
                // An a0_2 passes through unchanged unless its flag a is set. In that case it is
                // wrapped in a new a0_2 with the same message and itself as cause.
                throw e.a ? new a0_2(e.getMessage(), e) : e;
            } catch (Z0_2 e) {
                // A Z0_2 becomes an a0_2 carrying only its message, without the Z0_2 as cause.
                throw new a0_2(e.getMessage());
            } catch (IOException e) {
                // An a0_2 found as the cause of an IOException is rethrown itself. Any other
                // IOException is wrapped with itself as cause.
                if (e.getCause() instanceof a0_2) {
                    throw (a0_2) e.getCause();
                }
                throw new a0_2(e.getMessage(), e);
            } catch (IndexOutOfBoundsException e) {
                // Reading past the array end is reported as the a0_2 from a0_2.h().
                throw a0_2.h();
            }
            // After a successful read, P_2.l(parsed, true) must return true. Otherwise a Z0_2 is
            // built only for its message, which goes into a new a0_2.
            if (!P_2.l(parsed, true)) {
                Throwable e = new Z0_2();
                throw new a0_2(e.getMessage());
            }
            return (TrackProtos$Message) parsed;
        } catch (Throwable thrown) {
            // Every throwable from above, checked or not, is rethrown unchanged, so callers see
            // the original exception type.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is. The
        // RuntimeException return type lets the caller put throw in front of the call.
        throw (T) thrown;
    }
}
