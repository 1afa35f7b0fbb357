/*
 * The lowered call of the review activity effect, for MainActivityContent, whose body drives the
 * composer by hand (as app.ui.components.MessageQueueCalls does for the message-queue readers).
 */
package app.review;

import ai.leonardo.MainActivity;
import androidx.compose.runtime.Composer;

/** Static entry to {@code ReviewActivityEffect} with the composer and changed flags passed in. */
public final class ReviewEffectCalls {
    private ReviewEffectCalls() {
    }

    /** Gives the review controller the resumed activity, and clears it when the effect leaves. */
    public static void ReviewActivityEffect(MainActivity activity, Composer composer, int changed) {
        ReviewActivityEffectKt.ReviewActivityEffect(activity, composer, changed);
    }
}
