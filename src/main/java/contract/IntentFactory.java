/*
 * Base class that turns input T into an Intent, and a returned Intent plus int code into R.
 * buildFallback returns null unless overridden.
 */
package contract;

import android.content.Context;
import android.content.Intent;
import app.tracks.TrackFormatHelper;

public abstract class IntentFactory<T, R> {
    public TrackFormatHelper buildFallback(Context context, T t) {
        return null;
    }

    public abstract Intent createIntent(Context context, T t);

    public abstract R parseResult(Intent intent, int i);
}
