/*
 * Holds a batch of Message entries in events_ (field 1), with an IP override string (2) and a
 * time-override flag (3). addAllEvents appends many entries at once. It first replaces events_
 * with the result of a(size) when flag a on the current list is false, then adds the values along
 * one of three paths chosen by their runtime type. On a null element, two of the paths remove
 * every entry this call appended and throw NullPointerException, so the list keeps only the
 * entries it had before the call.
 */
package io.heap.core.common.proto;

import support.MessageBatchBuilder;

import com.google.protobuf.B0_2;
import com.google.protobuf.C0_2;
import com.google.protobuf.F0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.X_2;
import com.google.protobuf.Y_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.l_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class TrackProtos$MessageBatch extends P_2 {

    public static final int EVENTS_FIELD_NUMBER = 1;
    private X_2 events_;

    public static final int IP_OVERRIDE_FIELD_NUMBER = 2;
    private String ipOverride_;

    public static final int TIME_OVERRIDE_FIELD_NUMBER = 3;
    private boolean timeOverride_;

    private static final TrackProtos$MessageBatch DEFAULT_INSTANCE = new TrackProtos$MessageBatch();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$MessageBatch();
            case NEW_BUILDER:
                return new MessageBatchBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // events_ is followed by its element class, Message. The two override fields need
                // no extra entry.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"events_", TrackProtos$Message.class, "ipOverride_", "timeOverride_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is created once. The second read under the class lock stops a duplicate
                // N_2 when threads race.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$MessageBatch.class) {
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

    public static void addAllEvents(TrackProtos$MessageBatch message, ArrayList values) {
        X_2 events = message.events_;
        if (!((com.google.protobuf.b_2) events).a) {
            // The new size is 10 for an empty list, otherwise double the current size; for
            // example, 4 entries give 8. The result of events.a(size) then replaces the field.
            int size = events.size();
            if (size == 0) {
                size = 10;
            } else {
                size *= 2;
            }
            message.events_ = events.a(size);
        }
        List eventList = message.events_;
        Charset charset = Y_2.a;
        // d0_2 input is unwrapped with d(), and each entry is added through the target cast to
        // d0_2: l_2 values go through p, everything else is added as a String.
        if (values instanceof d0_2) {
            List unwrapped = ((d0_2) values).d();
            d0_2 themeList = (d0_2) eventList;
            int size = eventList.size();
            for (Object o : unwrapped) {
                if (o == null) {
                    // The index counts entries appended so far. For example, with 3 existing
                    // entries and input [x, y, null], the size is 5 at the null, so the message
                    // says index 2 and indices 4 and 3 are removed, restoring size 3.
                    String message1 = "Element at index " + (themeList.size() - size) + " is null.";
                    for (int i = themeList.size() - 1; i >= size; i--) {
                        themeList.remove(i);
                    }
                    throw new NullPointerException(message1);
                } else if (o instanceof l_2) {
                    themeList.p((l_2) o);
                } else {
                    themeList.add((String) o);
                }
            }
        } else if (values instanceof C0_2) {
            // C0_2 input goes straight through addAll, without the per-element null scan of the
            // other two paths.
            eventList.addAll(values);
        } else {
            // Reserves room for all values up front so an ArrayList target does not regrow inside
            // the loop.
            if (eventList instanceof ArrayList) {
                ((ArrayList) eventList).ensureCapacity(values.size() + eventList.size());
            }
            // The starting size marks where this call's additions begin, so a null element rolls
            // back only those.
            int size = eventList.size();
            for (Object o : values) {
                if (o == null) {
                    String message1 = "Element at index " + (eventList.size() - size) + " is null.";
                    for (int i = eventList.size() - 1; i >= size; i--) {
                        eventList.remove(i);
                    }
                    throw new NullPointerException(message1);
                }
                eventList.add(o);
            }
        }
    }

    public static MessageBatchBuilder newBuilder() {
        return (MessageBatchBuilder) DEFAULT_INSTANCE.h();
    }

    static {
        P_2.p(TrackProtos$MessageBatch.class, DEFAULT_INSTANCE);
    }

    {
        // Runs for every new instance, the default one included. The events list starts as the
        // shared F0_2.d object and ipOverride_ as the empty string, while timeOverride_ keeps its
        // default of false.
        X_2 objects = F0_2.d;
        events_ = objects;
        ipOverride_ = "";
    }
}
