/*
 * Defines a protobuf-lite message made of two nested messages, a point at field number 1 and a
 * dimensions value at field number 2. All behaviour runs through i, which switches on an operation
 * constant and returns a fresh instance, a builder, the message info, the shared default instance
 * or a parser that is created once and cached in PARSER.
 */
package io.heap.core.common.proto;

/**
 * A position and a size.
 */
public final class EVProtos$BoundingBox extends com.google.protobuf.GeneratedMessageLite {
  /**
   * Built during class initialization ahead of the static block, so the call there receives a
   * non-null instance; GET_DEFAULT_INSTANCE and NEW_BUILDER both use this one object.
   */
  private static final io.heap.core.common.proto.EVProtos$BoundingBox DEFAULT_INSTANCE = new io.heap.core.common.proto.EVProtos$BoundingBox();
  public static final int POSITION_FIELD_NUMBER = 1;
  private io.heap.core.common.proto.EVProtos$Point position_;
  public static final int SIZE_FIELD_NUMBER = 2;
  private io.heap.core.common.proto.EVProtos$Dimensions size_;
  /**
   * Stays null until the first GET_PARSER request; volatile so a parser stored under the lock is
   * visible to threads that read it without locking.
   */
  private static volatile com.google.protobuf.Parser PARSER;

  static {
    com.google.protobuf.GeneratedMessageLite.p(io.heap.core.common.proto.EVProtos$BoundingBox.class, DEFAULT_INSTANCE);
  }

  @java.lang.Override
  public final java.lang.Object i(com.google.protobuf.O methodToInvoke) {
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE: {
        return new io.heap.core.common.proto.EVProtos$BoundingBox();
      }
      case NEW_BUILDER: {
        return new builders.DefaultMessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "position_",
            "size_",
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
        if (parser == null) {
          synchronized (io.heap.core.common.proto.EVProtos$BoundingBox.class) {
            // Re-read under the class lock so that two threads that both saw null create only one
            // parser.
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
    // Any operation constant without a case above ends in UnsupportedOperationException.
    throw new java.lang.UnsupportedOperationException();
  }


}
