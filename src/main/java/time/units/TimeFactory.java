package time.units;

import app.dispatch5.ResponseDispatcher;
import app.sso2.MultiAdapter;
import platform.EditorHelpers;

public abstract class TimeFactory {
    public static final Clock CLOCK;

    static {
        // A null sdkInt takes the same branch as API 26 or higher.
        Integer num = EditorHelpers.sdkInt;
        // Below API 26 a different clock implementation is used.
        CLOCK = (num == null || num.intValue() >= 26) ? new ResponseDispatcher(12) : new MultiAdapter(12);
    }
}
