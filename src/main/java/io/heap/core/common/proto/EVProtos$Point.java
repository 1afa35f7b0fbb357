/*
 * Defines a protobuf-lite message for a single point as two int fields, x at field number 1 and y
 * at field number 2. Its i method returns fresh instances, a builder over DEFAULT_INSTANCE,
 * message info, the default instance and one lazily created parser.
 */
package io.heap.core.common.proto;

/**
 * One x/y pair that represents a single point in space.
 */
public final class EVProtos$Point extends com.google.protobuf.GeneratedMessageLite {
  private static final io.heap.core.common.proto.EVProtos$Point DEFAULT_INSTANCE = new io.heap.core.common.proto.EVProtos$Point();
  public static final int X_FIELD_NUMBER = 1;
  /**
   * Java's default of 0 applies until a value is set; the same holds for y_.
   */
  private int x_;
  public static final int Y_FIELD_NUMBER = 2;
  private int y_;
  private static volatile com.google.protobuf.Parser PARSER;

  static {
    com.google.protobuf.GeneratedMessageLite.p(io.heap.core.common.proto.EVProtos$Point.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final java.lang.Object i(com.google.protobuf.O methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new io.heap.core.common.proto.EVProtos$Point();
      }
      case NEW_BUILDER: {
        return new builders.DefaultMessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
          };
          java.lang.String info =
              "";
          return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        // Double-checked locking: the unlocked read serves later calls, and the locked re-read
        // keeps racing first calls from creating two parsers.
        if (parser == null) {
          synchronized (io.heap.core.common.proto.EVProtos$Point.class) {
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
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Any operation constant without a case above ends here.
    throw new java.lang.UnsupportedOperationException();
  }


}
