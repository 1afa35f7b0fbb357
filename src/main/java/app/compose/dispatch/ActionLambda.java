/*
 * Replays one of two PromptComposables calls with captured generation arguments. The first
 * constructor sets kind 0, which draws GenerateButton; the second sets kind 1, which draws
 * ContentSection. Both calls receive the same values in the same order.
 */
package app.compose.dispatch;

import app.graphics.GenerationState;
import app.graphics.ModelInfo;

public final class ActionLambda
  implements ux.f_2
{
  public final int kind;
  public final GenerationState state;
  public final boolean enabled;
  public final boolean active;
  public final ModelInfo modelInfo;
  public final ux.a_2 onAction;
  public final int changed;
  
  public ActionLambda(GenerationState state, boolean enabled, boolean active, ModelInfo modelInfo, ux.a_2 onAction, int changed)
  {
    this.kind = 0;
    this.state = state;
    this.enabled = enabled;
    this.active = active;
    this.modelInfo = modelInfo;
    this.onAction = onAction;
    this.changed = changed;
  }
  
  public final Object invoke(Object p1, Object p2)
  {
    switch (kind) {
    case 0:
      {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Bit 0 is set before K, so changed 6 becomes 7. The second invoke argument is unused.
        PromptComposables.GenerateButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modelInfo, state, onAction, enabled, active);
        break;
      }
    default: 
      {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        PromptComposables.ContentSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modelInfo, state, onAction, enabled, active);
        break;
      }
    }
    return kotlin.Unit.INSTANCE;
  }
  
  /**
   * The fields end up the same as with the first constructor; only this parameter order selects
   * kind 1.
   */
  public ActionLambda(ux.a_2 onAction, GenerationState state, ModelInfo modelInfo, boolean enabled, boolean active, int changed)
  {
    this.kind = 1;
    this.onAction = onAction;
    this.state = state;
    this.modelInfo = modelInfo;
    this.enabled = enabled;
    this.active = active;
    this.changed = changed;
  }
}
