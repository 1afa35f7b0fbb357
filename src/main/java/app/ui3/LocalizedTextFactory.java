package app.ui3;

import java.util.Arrays;

public final class LocalizedTextFactory {
    public static ResourceText resourceText(int resId, Object... args) {
        // args is copied first, so later changes to the caller's array do not reach the list.
        return new ResourceText(resId, dj.f_2.L(Arrays.copyOf(args, args.length)));
    }

    public static PlainText plainText(String s) {
        return a1.j_2.B(s, "text", s);
    }
}
