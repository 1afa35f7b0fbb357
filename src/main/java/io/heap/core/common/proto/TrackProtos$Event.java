/*
 * Models a tracked event whose kind is one of five message types, numbered 1 to 5. The chosen kind
 * is held in kind_, and kindCase_ records its field number, with 0 meaning none. An app visibility
 * state is kept separately as an enum number with its own presence bit. The static setters write
 * directly into a given instance, and setting a kind replaces whatever kind was stored before. The
 * nested Custom message carries a name and two n0_2 maps, with its own setter, properties accessor
 * and builder factory.
 */
package io.heap.core.common.proto;

import support.AppVisibilityState;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.n0_2;

public final class TrackProtos$Event extends P_2 {
    /**
     * Bit value 1 is set by setAppVisibilityState. No other code here touches this field.
     */
    private int bitField0_;
    /**
     * Holds the object for the current kind. Its runtime type depends on kindCase_.
     */
    private Object kind_;
    /**
     * Equals the field number of the kind held in kind_: for example, 1 after setCustom and 3
     * after setVersionChange. It stays 0 while no kind has been set.
     */
    private int kindCase_ = 0;

    public static final int APP_VISIBILITY_STATE_FIELD_NUMBER = 20;
    /**
     * Stores the enum's number rather than the enum object.
     */
    private int appVisibilityState_;

    public static final int CUSTOM_FIELD_NUMBER = 1;
    public static final int INTERACTION_FIELD_NUMBER = 2;
    public static final int VERSION_CHANGE_FIELD_NUMBER = 3;
    public static final int COMPONENT_TRANSITION_FIELD_NUMBER = 4;
    public static final int NOTIFICATION_INTERACTION_FIELD_NUMBER = 5;

    private static final TrackProtos$Event DEFAULT_INSTANCE = new TrackProtos$Event();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$Event();
            case NEW_BUILDER:
                // Event uses its own EventBuilder type, which newBuilder casts to.
                return new EventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The kind pair and bit field come first. Next come the five kind classes in
                // field-number order 1 to 5, then appVisibilityState_, whose field number is 20.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"kind_", "kindCase_", "bitField0_", Custom.class, TrackProtos$Interaction.class, TrackProtos$VersionChange.class, TrackProtos$ComponentTransition.class, TrackProtos$NotificationInteraction.class, "appVisibilityState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read plus the locked re-check mean only one N_2 is ever stored in
                // PARSER.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$Event.class) {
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

    public static void setCustom(TrackProtos$Event event, Custom custom) {
        // getClass() serves only as a null check, throwing NullPointerException for a null event.
        event.getClass();
        event.kind_ = custom;
        // 1 matches CUSTOM_FIELD_NUMBER. Any previously set kind, such as a VersionChange, is
        // dropped because kind_ is overwritten.
        event.kindCase_ = 1;
    }

    public static void setVersionChange(TrackProtos$Event event, TrackProtos$VersionChange versionChange) {
        event.getClass();
        event.kind_ = versionChange;
        // 3 matches VERSION_CHANGE_FIELD_NUMBER. This replaces a Custom set earlier in the same
        // way.
        event.kindCase_ = 3;
    }

    public static void setAppVisibilityState(TrackProtos$Event event, AppVisibilityState appVisibilityState) {
        event.getClass();
        // A null appVisibilityState throws NullPointerException here, before the bit is set, so
        // the event stays unchanged.
        event.appVisibilityState_ = appVisibilityState.getNumber();
        // ORs in value 1 and keeps any other bits.
        event.bitField0_ |= 1;
    }

    public static EventBuilder newBuilder() {
        // Casts the result of h() on the default instance. A ClassCastException follows if that
        // result is not an EventBuilder.
        return (EventBuilder) DEFAULT_INSTANCE.h();
    }

    static {
        P_2.p(TrackProtos$Event.class, DEFAULT_INSTANCE);
    }

    /**
     * Custom payload with a name (field 1) and two n0_2 maps, properties (2) and sourceProperties
     * (3). Both maps start as n0_2.b.
     */
    public static final class Custom extends P_2 {
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_ = "";

        public static final int PROPERTIES_FIELD_NUMBER = 2;
        private n0_2 properties_ = n0_2.b;

        public static final int SOURCE_PROPERTIES_FIELD_NUMBER = 3;
        private n0_2 sourceProperties_ = n0_2.b;

        private static final Custom DEFAULT_INSTANCE = new Custom();

        private static volatile B0_2 PARSER;

        @Override
        public final Object i(O method) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Custom();
                case NEW_BUILDER:
                    // Custom's builder is a GenerationCountRepository, matching the cast in
                    // newBuilder below.
                    return new GenerationCountRepository(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    // Each map name is followed by its extra metadata entry:
                    // GenerateEntryRoute.FIELD_INFO for properties_ and
                    // GenerateEntryRouteHelper.FIELD_INFO for sourceProperties_.
                    return new G0(DEFAULT_INSTANCE, "", new Object[]{"name_", "properties_", GenerateEntryRoute.FIELD_INFO, "sourceProperties_", GenerateEntryRouteHelper.FIELD_INFO});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    B0_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (Custom.class) {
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

        public static void setName(Custom custom, String name) {
            custom.getClass();
            // Both getClass() calls are null checks. A null custom or name throws
            // NullPointerException before anything is stored.
            name.getClass();
            custom.name_ = name;
        }

        /**
         * Returns properties_ after possibly replacing it. When flag a on the current value is
         * false, the field is swapped for the result of c(), so the returned object may differ
         * from the one held before the call.
         */
        public static n0_2 mutableProperties(Custom custom) {
            n0_2 properties = custom.properties_;
            if (!properties.a) {
                custom.properties_ = properties.c();
            }
            return custom.properties_;
        }

        public static GenerationCountRepository newBuilder() {
            return (GenerationCountRepository) DEFAULT_INSTANCE.h();
        }

        static {
            P_2.p(Custom.class, DEFAULT_INSTANCE);
        }
    }

}
