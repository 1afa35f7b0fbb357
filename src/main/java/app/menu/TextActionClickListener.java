/*
 * Handles clicks on context menu items in one of two ways. Kind 0 passes a repository payload to a
 * callback held by a p9.d_2 item. Any other kind turns a TextClassification into a PendingIntent
 * and sends it.
 */
package app.menu;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import io.sentry.android.core.p0_2;

public final class TextActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;

    public final Object target;

    public final Object source;

    public TextActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            switch (this.kind) {
                case 0:
                    // target must be a p9.d_2 and source an AuthRepository. Otherwise the casts
                    // throw ClassCastException, which the outer catch rethrows.
                    p9.d_2 contextItem = (p9.d_2) this.target;
                    contextItem.d.invoke(((AuthRepository) this.source).payload);
                    return true;
                default:
                    Context context = (Context) this.target;
                    TextClassification textClassification = (TextClassification) this.source;
                    CharSequence text = textClassification.getText();
                    // The request code comes from the text's hash, and is 0 when the text is null.
                    // Classifications of different text therefore usually get separate
                    // PendingIntents.
                    int hashCode = text != null ? text.hashCode() : 0;
                    Intent intent = textClassification.getIntent();

                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, intent, 201326592);

                    // On API 34 and later, the send carries ActivityOptions that set the
                    // background activity start mode. A CanceledException there is only logged,
                    // and the click still reports handled.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            ActivityOptions options = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1);
                            activity.send(options.toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            p0_2.c("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        // Below API 34, a CanceledException is not caught here. It reaches the
                        // outer catch and propagates to the menu caller.
                        activity.send();
                    }

                    return true;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as PendingIntent.CanceledException unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as is. The RuntimeException
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
