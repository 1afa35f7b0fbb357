/*
 * Message type with a string, a boolean and a list, plus a bitmask zzd recording which of the
 * string and boolean were set. Static helpers r, s and t change a given message, and k answers
 * numbered requests from the t1_2 base.
 */
package com.google.android.gms.internal.play_billing_eap;

import java.util.ArrayList;

public final class s3_2 extends t1_2
{
  private static final s3_2 zzb;
  /**
   * Presence bits: s sets 1 and t sets 2, so a message with both set holds 3.
   */
  private int zzd;
  private boolean zzg;
  private z1 zze = m2.e;
  private String zzf = "";

  static
  {
    s3_2 instance = new s3_2();
    zzb = instance;
    t1_2.g(s3_2.class, instance);
  }

  public static p3_2 p()
  {
    return (p3_2)zzb.l();
  }

  public static s3_2 q()
  {
    return zzb;
  }

  public static void r(s3_2 message, ArrayList values)
  {
    z1 list = message.zze;
    // A list that is not mutable is replaced by a copy of twice its size before adding
    if (!((h1_2)list).a)
    {
      int size = list.size();
      message.zze = list.x(size + size);
    }
    g1_2.d(values, message.zze);
  }

  public static void s(s3_2 message, String value)
  {
    // Rejects null
    value.getClass();
    message.zzd |= 1;
    message.zzf = value;
  }

  public static void t(s3_2 message, boolean value)
  {
    message.zzd |= 2;
    message.zzg = value;
  }

  @Override
  public final Object k(int operation)
  {
    // Requests are numbered from 1: request 1 returns byte 1, 3 a table built on zzb, 4 a new
    // message, 5 a p3_2 builder and 6 the default instance, while 2 or any other number throws
    // NullPointerException.
    switch (operation - 1)
    {
    default:
      throw null;
    case 0:
      return Byte.valueOf((byte)1);
    case 2:
      Object[] objects = new Object[5];
      objects[0] = "";
      objects[1] = "";
      objects[2] = r3_2.class;
      objects[3] = "";
      objects[4] = "";
      return new n2_2(zzb, "", objects);
    case 3:
      return new s3_2();
    case 4:
      return new p3_2(zzb);
    case 5:
    }
    return zzb;
  }
}
