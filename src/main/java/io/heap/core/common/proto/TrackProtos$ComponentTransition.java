/*
 * Holds two list fields, numbered 1 and 2, whose elements the metadata declares as ElementNode
 * messages. The i method serves the same requests as the other message types in this package. An
 * instance initializer gives every new object, the default instance included, the same starting
 * object F0_2.d for both lists.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;

import com.google.protobuf.B0_2;
import com.google.protobuf.F0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.X_2;

public final class TrackProtos$ComponentTransition extends P_2 {

    public static final int INVISIBLE_TO_VISIBLE_FIELD_NUMBER = 1;
    private X_2 invisibleToVisible_;

    public static final int VISIBLE_TO_INVISIBLE_FIELD_NUMBER = 2;
    private X_2 visibleToInvisible_;

    private static final TrackProtos$ComponentTransition DEFAULT_INSTANCE = new TrackProtos$ComponentTransition();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$ComponentTransition();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Each list name is followed by its element class, which is ElementNode for both
                // fields.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"invisibleToVisible_", TrackProtos$ElementNode.class, "visibleToInvisible_", TrackProtos$ElementNode.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Only the first caller to find PARSER null under the lock creates the N_2. Later
                // calls return it from the volatile read without locking.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$ComponentTransition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, and the SET request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$ComponentTransition.class, DEFAULT_INSTANCE);
    }

    {
        // Runs on every construction, before the constructor body. Both fields hold one shared
        // reference until something replaces either of them.
        X_2 objects = F0_2.d;
        invisibleToVisible_ = objects;
        visibleToInvisible_ = objects;
    }
}
