package app.ui3;

import java.util.Arrays;

/**
 * Builds UiText values for Java callers: a string resource with its format args, or a literal.
 */
public final class LocalizedTextFactory {
    /** A string resource with format args; the name the screens call it by. */
    public static Resource pluralOf(int resId, Object... args) {
        return resourceText(resId, args);
    }

    public static Resource resourceText(int resId, Object... args) {
        // args is copied first, so later changes to the caller's array do not reach the list.
        return new Resource(resId, Arrays.asList(Arrays.copyOf(args, args.length)));
    }

    public static Text plainText(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "text");
        return new Text(s);
    }
}
