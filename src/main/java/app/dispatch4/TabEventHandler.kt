package app.dispatch4

/** Forwards tab callbacks to [owner] as actions; [kind] selects the action. */
internal class TabEventHandler(private val owner: PresetSelectionViewModel, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {
  /**
   * Kind 0 and any kind other than 1 cast p1 to MediaType, while kind 1 casts it to TabEvent. A
   * mismatched argument throws ClassCastException.
   */
  override fun invoke(p1: Any?): Unit = when (kind) {
          0 -> owner.onAction(app.dispatch4.TabChanged(p1 as app.dispatch4.MediaType))
          1 -> owner.onAction(app.dispatch4.OnTabContentEvent(p1 as app.parcel3.TabEvent))
          else -> owner.onAction(app.dispatch4.RetryOnTabContent(p1 as app.dispatch4.MediaType))
        }
}
