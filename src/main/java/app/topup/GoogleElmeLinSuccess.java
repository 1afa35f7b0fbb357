/*
 * Stateless marker value extending AppHelpers, reached through the shared INSTANCE. Equality and
 * hashing work for any instance of this class.
 */
package app.topup;

import app.interop.AppHelpers;

public final class GoogleElmeLinSuccess
  extends AppHelpers
{
  public static final GoogleElmeLinSuccess INSTANCE = new GoogleElmeLinSuccess();
  
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // Applying XOR with true twice leaves the instanceof result as it was, so every
    // GoogleElmeLinSuccess counts as equal.
    return paramObject instanceof GoogleElmeLinSuccess ^ true ^ true;
  }
  
  public int hashCode()
  {
    // The fixed constant keeps equal instances hashing alike.
    return 659909628;
  }
  
  public String toString()
  {
    return "GoogleElmeLinSuccess";
  }
}
