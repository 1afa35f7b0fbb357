/*
 * Reads and writes field values at raw offsets through the inherited Unsafe a. Doubles and floats
 * travel as their long and int bit patterns, while booleans and bytes go through the w2_2 helpers
 * picked by w2_2.f. Getters take (offset, target) and setters take (target, offset).
 */
package com.google.android.gms.internal.play_billing_eap;

import sun.misc.Unsafe;

public final class t2_2 extends v2_2
{
  public t2_2(Unsafe unsafe)
  {
    super(unsafe);
  }

  @Override
  public final double a(long offset, Object target)
  {
    return Double.longBitsToDouble(a.getLong(target, offset));
  }

  @Override
  public final float b(long offset, Object target)
  {
    return Float.intBitsToFloat(a.getInt(target, offset));
  }

  @Override
  public final void c(Object target, long offset, boolean value)
  {
    if (w2_2.f)
    {
      // A boolean is stored as byte 1 or 0, on the same path that d uses for bytes.
      w2_2.c(target, offset, value ? (byte)1 : (byte)0);
      return;
    }
    w2_2.d(target, offset, value ? (byte)1 : (byte)0);
  }

  @Override
  public final void d(Object target, long offset, byte value)
  {
    if (w2_2.f)
    {
      w2_2.c(target, offset, value);
      return;
    }
    w2_2.d(target, offset, value);
  }

  @Override
  public final void e(Object target, long offset, double value)
  {
    a.putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void f(Object target, long offset, float value)
  {
    a.putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean g(long offset, Object target)
  {
    if (w2_2.f)
      return w2_2.m(offset, target);
    return w2_2.n(offset, target);
  }
}
