/*
 * Factory helpers that build UiText values, either a Resource from a resource id and format
 * arguments or a Text from a plain string.
 */
package app.tokens.ui;

import app.callbacks.HashUtils;
import arrays.ArrayConversions;
import java.util.Arrays;

public final class Strings {

    public static Resource of(int resId, Object... args) {
        // Copies the varargs array first, so later writes to the caller's array do not reach the
        // Resource.
        return new Resource(resId, ArrayConversions.toCollection(Arrays.copyOf(args, args.length)));
    }

    public static Text text(String name) {
        return HashUtils.checkedText(name, "text", name);
    }
}
