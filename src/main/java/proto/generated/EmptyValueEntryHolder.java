/*
 * Holds one static m1_2, built at class load from two STRING types and an empty string.
 */
package proto.generated;

import com.google.protobuf.m1_2;
import com.google.protobuf.s3_2;

public abstract class EmptyValueEntryHolder {

  public static final m1_2 defaultEmptyEntry =
          new m1_2(s3_2.STRING, s3_2.STRING, "");
}
