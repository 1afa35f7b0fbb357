/*
 * Collects result items in a mutable list, with a flag that marks whether collection is complete.
 */
package core.validation;

import java.util.ArrayList;
import java.util.List;

public final class ResultBuffer {
    public final List items = new ArrayList();
    public boolean complete;
}
