/*
 * Lazily creates one java.util.logging Logger, named after the class given to the constructor, and
 * shares it across threads.
 */
package com.google.android.gms.internal.play_billing_eap;

import java.util.logging.Logger;

public final class t0
{
  public final String b;
  public volatile Logger c;
  public final n_2 a;

  public t0(Class type)
  {
    n_2 lock = new n_2();
    a = lock;
    b = type.getName();
  }

  // Creates the logger once, with double-checked locking
  public final Logger a()
  {
    Logger logger = c;
    if (logger != null)
      return logger;
    synchronized (a)
    {
      // Read again under the lock, since another thread may have set it after the first check.
      logger = c;
      if (logger == null)
      {
        logger = Logger.getLogger(b);
        c = logger;
      }
    }
    return logger;
  }
}
