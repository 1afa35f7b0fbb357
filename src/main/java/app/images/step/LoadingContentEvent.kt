/*
 * Side effect telling the step that the picker started or stopped loading.
 */
package app.images.step

/** The picker's loading flag as the forwarder passes it on: true while the picker loads. */
public data class LoadingContentEvent(public val isLoading: Boolean) : FieldSideEffects {
  override fun toString(): String = "OnLoading(isLoading=$isLoading)"
}
