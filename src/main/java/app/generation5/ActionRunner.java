/*
 * Invoking it wraps navigator in an OnDeleteVariationSelected, passes that event to the content
 * callback and returns Unit, whatever value kind holds.
 */
package app.generation5;

public final class ActionRunner implements vx.a_2 {
    public final int kind;
    public final vx.d_2 content;
    public final DisplayVariation navigator;

    public ActionRunner(vx.d_2 content, DisplayVariation navigator, int kind) {
        super();
        this.kind = kind;
        this.content = content;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.content.invoke(new OnDeleteVariationSelected(this.navigator));
        return kotlin.Unit.INSTANCE;
    }
}
