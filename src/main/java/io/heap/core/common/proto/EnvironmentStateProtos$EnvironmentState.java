/*
 * Holds the state of one environment as a protobuf-lite message: environment id, user id,
 * identity, a properties map, the active session and its expiration time, the last observed
 * application version and an active unattributed pageview. Instances are changed in place through
 * static setters that take the target message. Six fields record presence as bits of bitField0_,
 * which the has-methods test, and getters for nested messages fall back to that type's default
 * instance when the field is null. parseFrom decodes a file stream and folds decode failures into
 * InvalidProtocolBufferException, rethrown unchecked.
 */
package io.heap.core.common.proto;

import java.io.FileInputStream;
import java.io.IOException;

public final class EnvironmentStateProtos$EnvironmentState extends com.google.protobuf.GeneratedMessageLite {
  /**
   * Gives the map field and all three string fields a non-null starting value, so the string
   * getters and getPropertiesMap work on a fresh message.
   */
  public EnvironmentStateProtos$EnvironmentState() {
    properties_ = com.google.protobuf.MapFieldLite.b;
    envId_ = "";
    userId_ = "";
    identity_ = "";
  }
  /**
   * Presence bits: 1 userId, 2 identity, 4 activeSession, 8 sessionExpirationDate, 16
   * lastObservedVersion, 32 activeUnattributedPageview; envId and properties have none. Example:
   * setting userId and then identity leaves the value 3.
   */
  private int bitField0_;
  public static final int ENV_ID_FIELD_NUMBER = 1;
  private java.lang.String envId_;
  public static final int USER_ID_FIELD_NUMBER = 2;
  private java.lang.String userId_;
  public static final int IDENTITY_FIELD_NUMBER = 3;
  private java.lang.String identity_;
  public static final int PROPERTIES_FIELD_NUMBER = 4;

  private com.google.protobuf.MapFieldLite properties_;

  public static final int ACTIVE_SESSION_FIELD_NUMBER = 5;
  private io.heap.core.common.proto.CommonProtos$SessionInfo activeSession_;
  public static final int SESSION_EXPIRATION_DATE_FIELD_NUMBER = 6;
  private long sessionExpirationDate_;
  public static final int LAST_OBSERVED_VERSION_FIELD_NUMBER = 7;
  private io.heap.core.common.proto.CommonProtos$ApplicationInfo lastObservedVersion_;
  public static final int ACTIVE_UNATTRIBUTED_PAGEVIEW_FIELD_NUMBER = 8;
  private io.heap.core.common.proto.CommonProtos$PageviewInfo activeUnattributedPageview_;

  @java.lang.Override
  public final java.lang.Object i(com.google.protobuf.O method) {
    switch (method) {
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState.class) {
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
          // Lists fields in declaration order, starting with bitField0_, with the map's default
          // entry placed right after properties_.
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "envId_",
            "userId_",
            "identity_",
            "properties_",
            builders.PropertiesEntryHolder.defaultEntry,
            "activeSession_",
            "sessionExpirationDate_",
            "lastObservedVersion_",
            "activeUnattributedPageview_",
          };
          java.lang.String info =
              "";
          return new com.google.protobuf.RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case NEW_MUTABLE_INSTANCE: {
        return new io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState();
      }
      case NEW_BUILDER: {
        // Unlike the shared builder returned by the point and box messages, this case returns an
        // EnvironmentBuilder.
        return new builders.EnvironmentBuilder(DEFAULT_INSTANCE);
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState DEFAULT_INSTANCE;
  static {
    // Held in a local and stored before the call below, so the static field and the object passed
    // on are the same instance.
    EnvironmentStateProtos$EnvironmentState defaultInstance = new EnvironmentStateProtos$EnvironmentState();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.p(
        io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState.class, defaultInstance);
  }

  public static io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser PARSER;

  public final String getEnvId() {
    return this.envId_;
  }

  /**
   * Throws NullPointerException on null; envId has no presence bit, so nothing else changes.
   */
  public static void setEnvId(EnvironmentStateProtos$EnvironmentState state, String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    state.envId_ = value;
  }

  public final String getUserId() {
    return this.userId_;
  }

  public final boolean hasUserId() {
    return ((this.bitField0_ & 1) != 0);
  }

  public static void setUserId(EnvironmentStateProtos$EnvironmentState state, String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    // Sets bit 1, so hasUserId turns true even when the value equals the starting string.
    state.bitField0_ |= 1;
    state.userId_ = value;
  }

  public final String getIdentity() {
    return this.identity_;
  }

  public final boolean hasIdentity() {
    return ((this.bitField0_ & 2) != 0);
  }

  public static void setIdentity(EnvironmentStateProtos$EnvironmentState state, String value) {
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    state.bitField0_ |= 2;
    state.identity_ = value;
  }

  public static void clearIdentity(EnvironmentStateProtos$EnvironmentState state) {
    // Drops bit 2 and restores the value the constructor gave the default instance, so hasIdentity
    // is false and getIdentity matches a fresh message.
    state.bitField0_ &= ~2;
    state.identity_ = DEFAULT_INSTANCE.identity_;
  }

  /**
   * Returns a read-only view rather than a copy; writes go through getMutablePropertiesMap.
   */
  public final java.util.Map getPropertiesMap() {
    return java.util.Collections.unmodifiableMap(
        this.properties_);
  }

  public static com.google.protobuf.MapFieldLite
  getMutablePropertiesMap(EnvironmentStateProtos$EnvironmentState state) {
    // When the map's a flag is false, the field is replaced by the result of c() before being
    // returned, so a view taken earlier from getPropertiesMap may still refer to the previous
    // object.
    if (!state.properties_.a) {
      state.properties_ =
          state.properties_.c();
    }
    return state.properties_;
  }

  public final CommonProtos$SessionInfo getActiveSession() {
    // Falls back to SessionInfo's default instance when the field is null, including before any
    // set.
    CommonProtos$SessionInfo instance = this.activeSession_;
    if (instance != null) {
      return instance;
    }
    return io.heap.core.common.proto.CommonProtos$SessionInfo.getDefaultInstance();
  }

  public final boolean hasActiveSession() {
    return ((this.bitField0_ & 4) != 0);
  }

  /**
   * No null check: a null value still sets bit 4, so hasActiveSession reports true while
   * getActiveSession returns the default instance.
   */
  public static void setActiveSession(EnvironmentStateProtos$EnvironmentState state, CommonProtos$SessionInfo value) {
    state.activeSession_ = value;
    state.bitField0_ |= 4;
  }

  public final long getSessionExpirationDate() {
    return this.sessionExpirationDate_;
  }

  public static void setSessionExpirationDate(EnvironmentStateProtos$EnvironmentState state, long value) {
    // Sets bit 8, but no has-method reads that bit, so through the getter a stored 0 looks the
    // same as a fresh message.
    state.bitField0_ |= 8;
    state.sessionExpirationDate_ = value;
  }

  public final CommonProtos$ApplicationInfo getLastObservedVersion() {
    CommonProtos$ApplicationInfo instance = this.lastObservedVersion_;
    if (instance != null) {
      return instance;
    }
    return io.heap.core.common.proto.CommonProtos$ApplicationInfo.getDefaultInstance();
  }

  public final boolean hasLastObservedVersion() {
    return ((this.bitField0_ & 16) != 0);
  }

  public static void setLastObservedVersion(EnvironmentStateProtos$EnvironmentState state, CommonProtos$ApplicationInfo value) {
    // Throws before touching the field or bit 16, so a failed call leaves the message unchanged.
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    state.lastObservedVersion_ = value;
    state.bitField0_ |= 16;
  }

  public final CommonProtos$PageviewInfo getActiveUnattributedPageview() {
    CommonProtos$PageviewInfo instance = this.activeUnattributedPageview_;
    if (instance != null) {
      return instance;
    }
    return io.heap.core.common.proto.CommonProtos$PageviewInfo.getDefaultInstance();
  }

  public static void setActiveUnattributedPageview(EnvironmentStateProtos$EnvironmentState state, CommonProtos$PageviewInfo value) {
    // Accepts null; bit 32 is then set anyway, and no has-method reads it.
    state.activeUnattributedPageview_ = value;
    state.bitField0_ |= 32;
  }

  /**
   * Reads a message from the stream; a null stream is read as empty input.
   */
  public static io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState parseFrom(
      FileInputStream data) {
    try {
      com.google.protobuf.GeneratedMessageLite defaultInstance = DEFAULT_INSTANCE;
      codec.InputDecoder input;
      // A null stream takes the byte-array branch over Internal.b; a failure from g there surfaces
      // as IllegalArgumentException, which the outer catch rethrows unchanged.
      if (data == null) {
        byte[] bytes = com.google.protobuf.Internal.b;
        int length = bytes.length;
        com.google.protobuf.n_2 arrayInput = new com.google.protobuf.n_2(bytes, 0, length, false);
        input = arrayInput;
        try {
          arrayInput.g(length);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw new IllegalArgumentException(e);
        }
      } else {
        input = new com.google.protobuf.o_2(data);
      }
      com.google.protobuf.ExtensionRegistryLite extensionRegistry = com.google.protobuf.ExtensionRegistryLite.b();
      // Decoding fills the object returned by o() on the default instance, and that same object is
      // returned on success.
      com.google.protobuf.GeneratedMessageLite result = defaultInstance.o();
      try {
        com.google.protobuf.Schema schema = com.google.protobuf.Protobuf.c.a(result.getClass());
        // Reuses the reader already attached to the input when there is one; otherwise wraps the
        // input in a new l_2.
        androidx.datastore.preferences.protobuf.l_2 reader = (androidx.datastore.preferences.protobuf.l_2) input.reader;
        schema.j(result, reader == null ? new androidx.datastore.preferences.protobuf.l_2(input, (byte) 0) : reader, extensionRegistry);
        schema.a(result);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An InvalidProtocolBufferException with its a flag set is wrapped in a new one carrying
        // the same message; otherwise the original is rethrown.
        throw e.a ? new com.google.protobuf.InvalidProtocolBufferException(e.getMessage(), e) : e;
      } catch (com.google.protobuf.UninitializedMessageException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      } catch (IOException e) {
        // IO and runtime failures are unwrapped when their cause is already an
        // InvalidProtocolBufferException; other IO failures are wrapped, while other runtime
        // exceptions propagate as they are.
        if (e.getCause() instanceof com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.protobuf.InvalidProtocolBufferException) e.getCause();
        }
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage(), e);
      } catch (RuntimeException e) {
        if (e.getCause() instanceof com.google.protobuf.InvalidProtocolBufferException) {
          throw (com.google.protobuf.InvalidProtocolBufferException) e.getCause();
        }
        throw e;
      }
      // Even after decoding succeeds, a false result from l(result, true) is reported as
      // InvalidProtocolBufferException with the uninitialized-message text.
      if (!com.google.protobuf.GeneratedMessageLite.l(result, true)) {
        Throwable e = new com.google.protobuf.UninitializedMessageException();
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      }
      return (io.heap.core.common.proto.EnvironmentStateProtos$EnvironmentState) result;
    } catch (Throwable thrown) {
      // Every throwable, including the checked InvalidProtocolBufferException, leaves through
      // sneakyThrow, which is why the method declares no throws clause.
      throw sneakyThrow(thrown);
    }
  }

  public static builders.EnvironmentBuilder newBuilder() {
    return (builders.EnvironmentBuilder) DEFAULT_INSTANCE.h();
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw before the call.
    throw (T) thrown;
  }

}
