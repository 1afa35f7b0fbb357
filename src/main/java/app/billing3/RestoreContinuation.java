/*
 * Keeps the state of a suspended SubtitleDecoderFactory.restore call: a saved epoch and int, plus
 * two jw.d_2 values held as onSuccess and onFailure. Resuming re-enters restore with two nulls and
 * itself.
 */
package app.billing3;

import app.subtitles.SubtitleDecoderFactory;

public final class RestoreContinuation extends aw.c_2 {
    public long epoch;
    public final SubtitleDecoderFactory factory;
    public int savedInt;
    public int label;
    public Object result;
    public jw.d_2 onFailure;
    public jw.d_2 onSuccess;

    public RestoreContinuation(SubtitleDecoderFactory factory, aw.c_2 completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.factory.restore(null, null, this);
    }
}
