/*
 * Contract for holding an Android Context that callers can read and replace.
 */
package app.context;

import android.content.Context;

public interface ContextProvider {
  Context getContext();

  void setContext(Context context);
}
