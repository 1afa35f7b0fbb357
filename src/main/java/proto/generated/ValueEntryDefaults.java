/*
 * Holds one static m1_2, built at class load from STRING, MESSAGE and CommonProtos$Value.r().
 */
package proto.generated;

import com.google.protobuf.m1_2;
import com.google.protobuf.s3_2;

import io.heap.core.common.proto.CommonProtos$Value;

public abstract class ValueEntryDefaults {

  public static final m1_2 defaultEntry =
          new m1_2(s3_2.STRING, s3_2.MESSAGE, CommonProtos$Value.r());
}
