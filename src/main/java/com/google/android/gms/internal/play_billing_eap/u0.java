/*
 * A Future that also takes a Runnable listener together with an Executor.
 */
package com.google.android.gms.internal.play_billing_eap;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface u0 extends Future
{
  void c(Runnable listener, Executor executor);
}
