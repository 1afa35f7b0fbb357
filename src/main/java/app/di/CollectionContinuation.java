/*
 * Holds the suspended state of GenerationViewModel.buildQueryParams. The fields are slots for the
 * source collection, its iterator, the current text, the destination collection, and an index with
 * its total. On resume it stores the result, marks label as resuming, and re-enters the static
 * method with the view model and itself.
 */
package app.di;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends lx.c_2 {
    public Collection source;
    public Iterator iterator;
    public String text;
    public Collection destination;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final GenerationViewModel viewModel;

    public CollectionContinuation(GenerationViewModel generationViewModel, lx.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = generationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GenerationViewModel.buildQueryParams(this.viewModel, this);
    }
}
