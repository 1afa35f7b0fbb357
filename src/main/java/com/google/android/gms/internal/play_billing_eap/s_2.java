/*
 * Records a key and the two values found for it, so that a() can build an IllegalArgumentException
 * without throwing it; key k with values 1 and 2 gives "Multiple entries with same key: k=1 and
 * k=2".
 */
package com.google.android.gms.internal.play_billing_eap;

import strings.BuilderStrings;
import text.StringBuilders;

public final class s_2
{
  public final Object a;
  public final Object b;
  public final Object c;

  public final IllegalArgumentException a()
  {
    Object key = a;
    String keyText = String.valueOf(key);
    String firstText = String.valueOf(b);
    String repeatedKeyText = String.valueOf(key);
    String secondText = String.valueOf(c);
    String message = BuilderStrings.appendToString(StringBuilders.of("Multiple entries with same key: ", keyText, "=", firstText, " and "), repeatedKeyText, "=", secondText);
    return new IllegalArgumentException(message);
  }

  public s_2(Object a, Object b, Object c)
  {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
