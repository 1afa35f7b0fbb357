/*
 * Fills an int table once, when the class loads. The table maps the ordinals of seven q0_2
 * constants to case numbers 1 through 7 in the order they are listed. The slot of any other
 * constant keeps the default 0.
 */
package proto.generated;

import com.google.protobuf.q0_2;

public abstract class MessageMethodTableMap {

  /**
   * Sized by q0_2.values().length at load time, so every ordinal of the enum present at runtime is
   * a valid index. For example, SET_MEMOIZED_IS_INITIALIZED's slot holds 7.
   */
  public static final int[] $SwitchMap$com$google$protobuf$q0_2 = new int[q0_2.values().length];

  // Constants missing at runtime are skipped.
  static {
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$protobuf$q0_2[q0_2.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
