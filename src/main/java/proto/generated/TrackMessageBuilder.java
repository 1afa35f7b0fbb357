/*
 * Writes values into the TrackProtos$Message held in the inherited field b, with one public method
 * per value. Every method takes the same two steps: it calls the inherited d(), then hands b, cast
 * to TrackProtos$Message, and the argument to a static method of TrackProtos$Message. The
 * constructor passes its parent straight to the superclass.
 */
package proto.generated;

import com.google.protobuf.Timestamp;
import com.google.protobuf.o0_2;
import com.google.protobuf.r0_2;

import io.heap.core.common.proto.CommonProtos$ApplicationInfo;
import io.heap.core.common.proto.CommonProtos$DeviceInfo;
import io.heap.core.common.proto.CommonProtos$LibraryInfo;
import io.heap.core.common.proto.CommonProtos$SessionInfo;
import io.heap.core.common.proto.TrackProtos$Message;

import java.util.LinkedHashMap;

public final class TrackMessageBuilder extends o0_2 {
  public TrackMessageBuilder(r0_2 parent) {
    super(parent);
  }

  /**
   * putAll adds the entries of v to the object that TrackProtos$Message.A returns for the message.
   * The map is a raw type, so key and value types are not checked at compile time.
   */
  public final void putAllProperties(LinkedHashMap v) {
    d();
    TrackProtos$Message.A((TrackProtos$Message) this.b).putAll(v);
  }

  /**
   * All the setters below follow the same pattern: d() runs before the write. The cast throws
   * ClassCastException if b holds any other type.
   */
  public final void setApplicationInfo(CommonProtos$ApplicationInfo v) {
    d();
    TrackProtos$Message.w((TrackProtos$Message) this.b, v);
  }

  public final void setLibraryInfo(CommonProtos$LibraryInfo v) {
    d();
    TrackProtos$Message.v((TrackProtos$Message) this.b, v);
  }

  public final void setDeviceInfo(CommonProtos$DeviceInfo v) {
    d();
    TrackProtos$Message.x((TrackProtos$Message) this.b, v);
  }

  public final void setEventName(String v) {
    d();
    TrackProtos$Message.r((TrackProtos$Message) this.b, v);
  }

  public final void setTrackId(String v) {
    d();
    TrackProtos$Message.q((TrackProtos$Message) this.b, v);
  }

  public final void setUserIdentifier(String v) {
    d();
    TrackProtos$Message.t((TrackProtos$Message) this.b, v);
  }

  public final void setSessionInfo(CommonProtos$SessionInfo v) {
    d();
    TrackProtos$Message.y((TrackProtos$Message) this.b, v);
  }

  public final void setTimestamp(Timestamp v) {
    d();
    TrackProtos$Message.u((TrackProtos$Message) this.b, v);
  }

  public final void setMessageId(String v) {
    d();
    TrackProtos$Message.s((TrackProtos$Message) this.b, v);
  }
}
