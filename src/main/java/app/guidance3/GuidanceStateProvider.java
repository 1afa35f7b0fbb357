/*
 * Supplies, on each call, the current value of one of three state holders on a QuasaLorViewModel,
 * chosen by kind.
 */
package app.guidance3;

import kotlin.jvm.functions.Function0;

public final class GuidanceStateProvider implements Function0 {
  public final int kind;

  public final QuasaLorViewModel viewModel;

  public GuidanceStateProvider(QuasaLorViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // The value is read when invoke runs, not when the provider is built: kind 0 reads
    // caldaZaStateHolder, 1 reads imageGenStateHolder, and any other kind reads
    // prireRoStateHolder.
    switch(kind) {
      case 0:
        return viewModel.caldaZaStateHolder.value;
      case 1:
        return viewModel.imageGenStateHolder.value;
      default:
        return viewModel.prireRoStateHolder.value;
    }
  }
}
