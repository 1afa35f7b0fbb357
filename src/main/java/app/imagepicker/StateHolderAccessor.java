/*
 * No-argument accessor that reads one state from the owning ImagePickerViewModel at call time.
 * Kind 0 gives video generation, kind 1 image generation, and any other kind omni editing.
 */
package app.imagepicker;

public final class StateHolderAccessor
  implements kotlin.jvm.functions.Function0
{
  public final int kind;
  public final ImagePickerViewModel owner;
  
  public StateHolderAccessor(ImagePickerViewModel owner, int kind)
  {
    this.kind = kind;
    this.owner = owner;
  }
  
  public final Object invoke()
  {
    switch (kind) {
    case 0:
      return owner.caldaZaStateHolder.state;
    case 1:
      return owner.imageGenStateHolder.state;
    default: 
      return owner.prireRoStateHolder.state;
    }
  }
}
