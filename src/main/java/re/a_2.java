/*
 * The minified name under which lowered screens read CreationExtras.Empty, the creation extras a
 * view-model store owner without default extras gets.
 */
package re;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under its minified name. */
public final class a_2 {

    private a_2() {
    }

    /** The empty creation extras. */
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
