/*
 * Stateless marker value extending AppHelpers, reached through the shared INSTANCE. Equality and
 * hashing work for any instance of this class.
 */
package app.topup;

import app.interop.AppHelpers;

public final class GoogleElmeLinError
  extends AppHelpers
{
  public static final GoogleElmeLinError INSTANCE = new GoogleElmeLinError();
  
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    // Applying XOR with true twice leaves the instanceof result as it was, so every
    // GoogleElmeLinError counts as equal.
    return paramObject instanceof GoogleElmeLinError ^ true ^ true;
  }
  
  public int hashCode()
  {
    // The fixed constant keeps equal instances hashing alike.
    return 1212262465;
  }
  
  public String toString()
  {
    return "GoogleElmeLinError";
  }
}
