package app.compose2;

import androidx.compose.runtime.Composer;
import app.lazy.UnitValue;
import vx.a_2;
import vx.d_2;
import vx.f_2;
import app.state8.q_2;

/**
 * Composable lambda that renders {@link BlueprintOverviewScreen#Content}
 * with the captured state and callbacks. Every kind renders the same.
 */
public final class ComposableLambda3 implements f_2 {

    /** Branch selector; all branches render the same content. */
    public final int kind;

    /** Screen content state. */
    public final ContentState content;

    /** Content slot callback. */
    public final d_2 contents;

    /** Zero-arg callback passed to the content. */
    public final a_2 composable;

    /** Changed flags passed on to the content. */
    public final int changed;

    /**
     * kind is stored but never read, so any value gives the same rendering.
     */
    public ComposableLambda3(ContentState content, d_2 contents, a_2 composable, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.contents = contents;
        this.composable = composable;

        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer resume = (Composer) composer;
        ((Integer) changed).getClass();
        // Flags come from the captured value with the low bit set. The incoming changed argument
        // is only cast, which throws on null or on a non-Integer.
        int flags = q_2.K(this.changed | 1);
        BlueprintOverviewScreen.Content(content, contents, composable, resume, flags);
        return UnitValue.INSTANCE;
    }

}
