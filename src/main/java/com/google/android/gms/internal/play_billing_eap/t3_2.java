/*
 * Builder for u3_2 whose d calls c() and then sets zzg through u3_2.u.
 */
package com.google.android.gms.internal.play_billing_eap;

public final class t3_2 extends s1_2
{
  public t3_2(t1_2 message)
  {
    super(message);
  }

  public final void d(l3_2 value)
  {
    c();
    u3_2.u((u3_2)b, value);
  }
}
