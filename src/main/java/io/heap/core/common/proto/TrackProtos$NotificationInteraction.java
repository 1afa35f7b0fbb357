/*
 * Describes a notification interaction with four string fields numbered 1 to 4: title text,
 * action, category, and component or class name. All start empty. An int source field (5) starts
 * at 0. The i method answers the standard requests with a new instance, a builder, field metadata,
 * the default instance, or a parser created on first use. This file defines no setters for any of
 * the fields.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;

public final class TrackProtos$NotificationInteraction extends P_2 {
    /**
     * First entry in the metadata. Nothing in this file sets its bits.
     */
    private int bitField0_;

    public static final int TITLE_TEXT_FIELD_NUMBER = 1;
    private String titleText_ = "";

    public static final int ACTION_FIELD_NUMBER = 2;
    private String action_ = "";

    public static final int CATEGORY_FIELD_NUMBER = 3;
    private String category_ = "";

    public static final int COMPONENT_OR_CLASS_NAME_FIELD_NUMBER = 4;
    private String componentOrClassName_ = "";

    public static final int SOURCE_FIELD_NUMBER = 5;
    /**
     * Held as an int rather than an enum object.
     */
    private int source_;

    private static final TrackProtos$NotificationInteraction DEFAULT_INSTANCE = new TrackProtos$NotificationInteraction();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$NotificationInteraction();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // bitField0_ leads, followed by the five fields in field-number order 1 to 5.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "titleText_", "action_", "category_", "componentOrClassName_", "source_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is entered only while PARSER is null, and the re-read inside it keeps a
                // single N_2 in use.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$NotificationInteraction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 unconditionally. The SET case beneath stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$NotificationInteraction.class, DEFAULT_INSTANCE);
    }
}
