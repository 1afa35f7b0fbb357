/*
 * A final subclass whose only code passes its parent argument to the superclass constructor.
 */
package proto.generated;

import com.google.protobuf.o0_2;
import com.google.protobuf.r0_2;

public final class SessionEventBuilder extends o0_2 {
  public SessionEventBuilder(r0_2 parent) {
    super(parent);
  }
}
