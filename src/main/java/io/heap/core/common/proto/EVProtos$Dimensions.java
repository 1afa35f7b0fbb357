/*
 * Defines a protobuf-lite message holding two int fields, width at field number 1 and height at
 * field number 2. Its i method answers the same operation constants as the point and bounding-box
 * messages, only in a different case order, which does not change how the switch behaves.
 */
package io.heap.core.common.proto;

/**
 * A width and a height.
 */
public final class EVProtos$Dimensions extends com.google.protobuf.GeneratedMessageLite {
  public static final int WIDTH_FIELD_NUMBER = 1;
  private int width_;
  public static final int HEIGHT_FIELD_NUMBER = 2;
  private int height_;

  @java.lang.Override
  public final java.lang.Object i(com.google.protobuf.O method) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (io.heap.core.common.proto.EVProtos$Dimensions.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.N_2();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Unconditionally returns 1, and the SET case below stores nothing, so this answer never
        // changes.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "width_",
            "height_",
          };
          java.lang.String info =
              "";
          return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new io.heap.core.common.proto.EVProtos$Dimensions();
      }
      case NEW_BUILDER: {
        return new builders.DefaultMessageBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Declared after i but assigned in the static block before the call that follows it, because
   * static initializers run in source order.
   */
  private static final io.heap.core.common.proto.EVProtos$Dimensions DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new io.heap.core.common.proto.EVProtos$Dimensions();
    com.google.protobuf.GeneratedMessageLite.p(
        io.heap.core.common.proto.EVProtos$Dimensions.class, DEFAULT_INSTANCE);
  }

  /**
   * Has no initializer, so coming after the static block resets nothing; it stays null until
   * GET_PARSER fills it under the class lock.
   */
  private static volatile com.google.protobuf.Parser PARSER;
}
