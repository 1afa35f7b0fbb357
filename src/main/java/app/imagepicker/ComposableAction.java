/*
 * Two-mode composable callback over an ImagePickerLoading target and a callback, with kind fixed
 * by the constructor that was used. Kind 0 draws the target's content through
 * ImagePickerContentView unless O returns false, in which case R is called instead. Kind 1 always
 * draws ImagePickerLoadingView with flags from K(1).
 */
package app.imagepicker;


import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ComposableAction
  implements kotlin.jvm.functions.Function2
{
  public final int kind;
  public final ImagePickerLoading target;
  public final kotlin.jvm.functions.Function1 callback;
  
  public ComposableAction(ImagePickerLoading target, kotlin.jvm.functions.Function1 callback)
  {
    this.kind = 0;
    this.target = target;
    this.callback = callback;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    Integer changed = (Integer) p2;
    switch (kind) {
    case 0:
      {
        int flags = changed;
        // dirty is false only when the low two bits equal 2. For example, changed 2 gives false,
        // while 0, 1 or 3 give true.
        boolean dirty = (flags & 3) != 2;
        int force = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, force)) {
          ImagePickerScreens.ImagePickerContentView(target.content, callback, composer, 0);
        } else {
          composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    default:
      {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ImagePickerScreens.ImagePickerLoadingView(target, callback, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
  
  /**
   * The marker value is never read; the three-argument form only selects kind 1.
   */
  public ComposableAction(ImagePickerLoading target, kotlin.jvm.functions.Function1 callback, int marker)
  {
    this.kind = 1;
    this.target = target;
    this.callback = callback;
  }
}
