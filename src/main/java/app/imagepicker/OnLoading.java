/*
 * Immutable holder of one loading flag, an image picker event. Equality and hashing
 * depend only on isLoading, and toString prints it as OnLoading(isLoading=...).
 */
package app.imagepicker;

import app.blueprint.BlueprintHelpers;

public final class OnLoading
  implements ImagePickerUiEvent
{
  public final boolean isLoading;
  
  public OnLoading(boolean paramBoolean)
  {
    this.isLoading = paramBoolean;
  }
  
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    boolean bool = paramObject instanceof OnLoading;
    if (bool)
    {
      OnLoading other = (OnLoading)paramObject;
      // Both flags must agree, so true and true are equal while true and false are not.
      if (isLoading == other.isLoading) {
        return true;
      }
    }
    return false;
  }
  
  public final int hashCode()
  {
    return Boolean.hashCode(isLoading);
  }
  
  public final String toString()
  {
    return BlueprintHelpers.appendBoolean("OnLoading(isLoading=", ")", isLoading);
  }
}
