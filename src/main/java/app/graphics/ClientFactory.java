/*
 * Builds a ClientInterface from an Android Context.
 */
package app.graphics;

import android.content.Context;

public interface ClientFactory {
    ClientInterface createClient(Context context);
}
