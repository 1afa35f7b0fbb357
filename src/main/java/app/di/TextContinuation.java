/*
 * Holds the suspended state of GenerationViewModel.reportPurchase. On resume it stores the result,
 * sets label's sign bit to mark a resumption, and calls reportPurchase with itself. text is a slot
 * for a string.
 */
package app.di;

public final class TextContinuation extends lx.c_2 {
    public String text;
    public Object result;
    public int label;
    public final GenerationViewModel viewModel;

    public TextContinuation(GenerationViewModel generationViewModel, lx.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = generationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        int initialIndex = GenerationViewModel.INITIAL_INDEX;
        return this.viewModel.reportPurchase(null, this);
    }
}
