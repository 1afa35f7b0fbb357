/*
 * Holds a protobuf-lite message identifying a user within an environment: environment id, user id,
 * identity, a timestamp and library info. Fields are filled only through static setters that
 * modify the given message in place, and no presence bits are kept. Its i method serves new
 * instances, a UserIdentificationBuilder, message info, the default instance and a lazily created
 * parser, and newBuilder exposes the builder to callers.
 */
package io.heap.core.common.proto;

/**
 * Identity metadata for an environment: user id, identity, time and library.
 */
public final class IdentifyProtos$UserIdentification extends com.google.protobuf.GeneratedMessageLite {
  /**
   * Only the three string fields get starting values; time_ and library_ stay null until their
   * setters run.
   */
  public IdentifyProtos$UserIdentification() {
    envId_ = "";
    userId_ = "";
    identity_ = "";
  }
  public static final int ENV_ID_FIELD_NUMBER = 1;
  private java.lang.String envId_;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private java.lang.String userId_;
  public static final int IDENTITY_FIELD_NUMBER = 3;
  private java.lang.String identity_;
  public static final int TIME_FIELD_NUMBER = 4;
  private com.google.protobuf.Timestamp time_;
  public static final int LIBRARY_FIELD_NUMBER = 5;
  private io.heap.core.common.proto.CommonProtos$LibraryInfo library_;

  @java.lang.Override
  public final java.lang.Object i(com.google.protobuf.O method) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          // Locking on the class object means only one parser is created even when first requests
          // race.
          synchronized (io.heap.core.common.proto.IdentifyProtos$UserIdentification.class) {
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
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "envId_",
            "userId_",
            "identity_",
            "time_",
            "library_",
          };
          java.lang.String info =
              "";
          return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new io.heap.core.common.proto.IdentifyProtos$UserIdentification();
      }
      case NEW_BUILDER: {
        // Returns a UserIdentificationBuilder over DEFAULT_INSTANCE, the same type newBuilder
        // casts to.
        return new builders.UserIdentificationBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final io.heap.core.common.proto.IdentifyProtos$UserIdentification DEFAULT_INSTANCE;
  static {
    // Held in a local and stored before the call below, so the static field and the object passed
    // on are the same instance.
    IdentifyProtos$UserIdentification defaultInstance = new IdentifyProtos$UserIdentification();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.p(
        io.heap.core.common.proto.IdentifyProtos$UserIdentification.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser PARSER;

  /**
   * No null check here or in setTime, setLibrary and setUserId, so these fields can become null,
   * including the strings the constructor initialized.
   */
  public static void setEnvId(IdentifyProtos$UserIdentification identification, String value) {
    identification.envId_ = value;
  }

  public static void setTime(IdentifyProtos$UserIdentification identification, com.google.protobuf.Timestamp value) {
    identification.time_ = value;
  }

  public static void setLibrary(IdentifyProtos$UserIdentification identification, CommonProtos$LibraryInfo value) {
    identification.library_ = value;
  }

  public static void setUserId(IdentifyProtos$UserIdentification identification, String value) {
    identification.userId_ = value;
  }

  public static void setIdentity(IdentifyProtos$UserIdentification identification, String value) {
    // Only setIdentity rejects null, throwing before identity_ is changed.
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    identification.identity_ = value;
  }

  public static builders.UserIdentificationBuilder newBuilder() {
    // Casts the result of h() on the shared default instance; the cast throws ClassCastException
    // if that result is any other builder type.
    return (builders.UserIdentificationBuilder) DEFAULT_INSTANCE.h();
  }
}
