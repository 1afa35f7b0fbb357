/*
 * Describes one element with seven string fields, numbered 1 to 7, all starting empty. It also has
 * an attributes field, numbered 8, held in an n0_2 that starts as n0_2.b. The i method answers the
 * standard requests with a new instance, a builder over the default instance, field metadata, the
 * default instance, or a parser created on first use. No code in this file writes any of the
 * fields.
 */
package io.heap.core.common.proto;

import support.DefaultMessageBuilder;
import support.ElementAttributesDefaults;

import com.google.protobuf.B0_2;
import com.google.protobuf.G0;
import com.google.protobuf.N_2;
import com.google.protobuf.O;
import com.google.protobuf.P_2;
import com.google.protobuf.n0_2;

public final class TrackProtos$ElementNode extends P_2 {
    /**
     * Listed first in the metadata. No code in this file sets any of its bits.
     */
    private int bitField0_;

    public static final int ATTRIBUTES_FIELD_NUMBER = 8;
    /**
     * Declared first but numbered 8. It is the last field entry in the metadata, whose order
     * follows field numbers rather than declaration order.
     */
    private n0_2 attributes_ = n0_2.b;

    public static final int NODE_NAME_FIELD_NUMBER = 1;
    private String nodeName_ = "";

    public static final int NODE_HTML_CLASS_FIELD_NUMBER = 2;
    private String nodeHtmlClass_ = "";

    public static final int NODE_ID_FIELD_NUMBER = 3;
    private String nodeId_ = "";

    public static final int NODE_TEXT_FIELD_NUMBER = 4;
    private String nodeText_ = "";

    public static final int HREF_FIELD_NUMBER = 5;
    private String href_ = "";

    public static final int ACCESSIBILITY_LABEL_FIELD_NUMBER = 6;
    private String accessibilityLabel_ = "";

    public static final int REFERENCING_PROPERTY_NAME_FIELD_NUMBER = 7;
    private String referencingPropertyName_ = "";

    private static final TrackProtos$ElementNode DEFAULT_INSTANCE = new TrackProtos$ElementNode();

    private static volatile B0_2 PARSER;

    @Override
    public final Object i(O method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackProtos$ElementNode();
            case NEW_BUILDER:
                return new DefaultMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // ElementAttributesDefaults.FIELD_INFO follows attributes_ as that field's extra
                // metadata entry. The string names must match the declared field names exactly.
                return new G0(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "nodeName_", "nodeHtmlClass_", "nodeId_", "nodeText_", "href_", "accessibilityLabel_", "referencingPropertyName_", "attributes_", ElementAttributesDefaults.FIELD_INFO});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // At most one N_2 is published. The re-read inside the synchronized block catches
                // a parser created by another thread between the first read and the lock.
                B0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TrackProtos$ElementNode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new N_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized unconditionally. The matching SET request is a no-op
                // returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        P_2.p(TrackProtos$ElementNode.class, DEFAULT_INSTANCE);
    }
}
