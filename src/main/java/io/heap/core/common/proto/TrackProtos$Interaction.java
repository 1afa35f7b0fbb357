/*
 * Records an interaction with a callback name (field 1), a hierarchy string (4), a list whose
 * elements are ElementNode (5) and a source-properties n0_2 map (6). It also has a kind_ slot
 * whose case number is tracked in kindCase_. Only the i method is defined. It answers the standard
 * requests with a new instance, a builder, field metadata, the default instance, or a parser
 * created on first use.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;
import support.InteractionSourcePropertiesDefaults;

import com.google.protobuf.B0_2;
import com.google.protobuf.F0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.X_2;
import com.google.protobuf.n0_2;

public final class TrackProtos$Interaction extends P_2 {
    private int bitField0_;
    private Object kind_;
    /**
     * Starts at 0, so a new instance holds no kind.
     */
    private int kindCase_ = 0;

    public static final int CALLBACK_NAME_FIELD_NUMBER = 1;
    private String callbackName_ = "";

    public static final int SOURCE_PROPERTIES_FIELD_NUMBER = 6;
    private n0_2 sourceProperties_ = n0_2.b;

    public static final int CUSTOM_FIELD_NUMBER = 2;
    public static final int BUILTIN_FIELD_NUMBER = 3;

    public static final int HIERARCHY_FIELD_NUMBER = 4;
    private String hierarchy_ = "";

    public static final int NODES_FIELD_NUMBER = 5;
    /**
     * Every instance starts with the shared F0_2.d object rather than a list of its own.
     */
    private X_2 nodes_ = F0_2.d;

    private static final TrackProtos$Interaction DEFAULT_INSTANCE = new TrackProtos$Interaction();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$Interaction();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The named fields appear in ascending field number: callbackName_ 1, hierarchy_
                // 4, nodes_ 5 followed by its element class ElementNode, and sourceProperties_ 6
                // followed by its FIELD_INFO entry.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"kind_", "kindCase_", "bitField0_", "callbackName_", "hierarchy_", "nodes_", TrackProtos$ElementNode.class, "sourceProperties_", InteractionSourcePropertiesDefaults.FIELD_INFO});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The lock is taken only while PARSER is still null, and the re-read inside it
                // ensures a single N_2 is published.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$Interaction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 regardless of content. The SET case below keeps nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$Interaction.class, DEFAULT_INSTANCE);
    }
}
