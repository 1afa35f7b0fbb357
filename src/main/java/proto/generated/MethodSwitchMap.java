/*
 * Builds a lookup from protobuf MethodToInvoke ordinals to switch case numbers 1 to 7, following
 * the order of the assignments below: NEW_MUTABLE_INSTANCE is 1 and SET_MEMOIZED_IS_INITIALIZED is
 * 7.
 */
package proto.generated;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodSwitchMap {
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        // The array is sized to the runtime enum, so ordinals that are not assigned below stay 0
        // and fall to the default branch.
        int[] mapping = new int[MethodToInvoke.values().length];
        // Each assignment is guarded separately, so one absent constant only leaves its own slot
        // at 0.
        try {
            mapping[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = mapping;
    }
}
