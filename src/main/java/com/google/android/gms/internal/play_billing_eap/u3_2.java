/*
 * Message whose zzf slot holds one value of several types, with zze naming which: p stores 4, r 2,
 * s 3, t 7 and v 8, so each setter replaces whatever the slot held. A separate l3_2 field zzg is
 * set through u, which marks bit 1 of zzd. k answers numbered requests as s3_2.k does, returning a
 * t3_2 builder for request 5.
 */
package com.google.android.gms.internal.play_billing_eap;

public final class u3_2 extends t1_2
{
  private Object zzf;
  /**
   * Stays 0 until a setter fills zzf.
   */
  private int zze = 0;
  private int zzd;
  private l3_2 zzg;
  private m3_2 zzh;
  private static final u3_2 zzb;

  static
  {
    u3_2 instance = new u3_2();
    zzb = instance;
    t1_2.g(u3_2.class, instance);
  }

  public static void p(u3_2 message, y3_2 value)
  {
    message.zzf = value;
    message.zze = 4;
  }

  public static t3_2 q()
  {
    return (t3_2)zzb.l();
  }

  public static void r(u3_2 message, a3_2 value)
  {
    message.zzf = value;
    message.zze = 2;
  }

  public static void s(u3_2 message, d3_2 value)
  {
    message.zzf = value;
    message.zze = 3;
  }

  public static void t(u3_2 message, h3_2 value)
  {
    // Rejects null
    value.getClass();
    message.zzf = value;
    message.zze = 7;
  }

  public static void u(u3_2 message, l3_2 value)
  {
    // Rejects null
    value.getClass();
    // The slot setters never touch this field, so it keeps its value when zzf changes kind.
    message.zzg = value;
    message.zzd |= 1;
  }

  public static void v(u3_2 message, x3_2 value)
  {
    message.zzf = value;
    message.zze = 8;
  }

  @Override
  public final Object k(int operation)
  {
    switch (operation - 1)
    {
    default:
      throw null;
    case 0:
      return Byte.valueOf((byte)1);
    case 2:
      Object[] objects = new Object[11];
      objects[0] = "";
      objects[1] = "";
      objects[2] = "";
      objects[3] = "";
      objects[4] = a3_2.class;
      objects[5] = d3_2.class;
      objects[6] = y3_2.class;
      objects[7] = j3_2.class;
      objects[8] = "";
      objects[9] = h3_2.class;
      objects[10] = x3_2.class;
      return new n2_2(zzb, "", objects);
    case 3:
      return new u3_2();
    case 4:
      return new t3_2(zzb);
    case 5:
    }
    return zzb;
  }
}
