/*
 * Splits a character sequence lazily on one separator character, cutting each chunk only when
 * hasNext asks for it. hasNext stores the chunk in nextValue and sets READY; next hands it out and
 * resets NOT_READY, so repeated hasNext calls don't skip chunks. offset holds where the next chunk
 * starts, and limit counts the chunks that may still be cut before the rest of the text is
 * returned whole.
 */
package app.text;

import C7.b_2;
import N6.f_2;
import T3.i_2;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    public String nextValue;
    /**
     * Becomes -1 once the last chunk has been cut.
     */
    public int offset;

    public int limit;

    public final i_2 splitter;

    public final CharSequence text;

    public IteratorState state;

    public final GenerateEntryRoute trimmer;

    /**
     * Starts at offset 0 in NOT_READY, so the first hasNext cuts the first chunk.
     */
    public SplittingIterator(i_2 slf, b_2 splitterConfig, CharSequence input) {
        this.splitter = slf;
        this.state = IteratorState.NOT_READY;
        this.offset = 0;
        this.trimmer = (GenerateEntryRoute)splitterConfig.c;
        this.limit = splitterConfig.b;
        this.text = input;
    }

    @Override
    public final boolean hasNext() {
        IteratorState iteratorState = this.state;
        if (iteratorState == IteratorState.FAILED) {
            throw new IllegalStateException();
        } else {
            switch(iteratorState) {
                case DONE:
                    return false;
                case READY:
                    return true;
                default:
                    // Set FAILED before any work, so if cutting a chunk throws, every later
                    // hasNext or next throws IllegalStateException.
                    this.state = IteratorState.FAILED;
                    int start = this.offset;
                    String result;

                    while(true) {
                        int end = this.offset;
                        // -1 left by the previous chunk means the text is used up.
                        if (end == -1) {
                            this.state = IteratorState.DONE;
                            result = null;
                            break;
                        }

                        SingleCharMatcher separatorMatcher = (SingleCharMatcher)this.splitter.b;
                        CharSequence text = this.text;
                        int length = text.length();
                        f_2.f(end, length);

                        // look for the next separator at or after the offset
                        while(true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }

                            if (separatorMatcher.matches(text.charAt(end))) {
                                break;
                            }

                            ++end;
                        }

                        // Without a further separator the chunk runs to the end and offset -1
                        // makes the next call report DONE; otherwise the next chunk starts just
                        // past the separator, so for "a,b" offset becomes 2.
                        if (end == -1) {
                            end = text.length();
                            this.offset = -1;
                        } else {
                            this.offset = end + 1;
                        }

                        int nextOffset = this.offset;
                        if (nextOffset == start) {
                            ++nextOffset;
                            this.offset = nextOffset;
                            if (nextOffset > text.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }

                        // trimming leaves the chunk bounds unchanged
                        if (start < end) {
                            text.charAt(start);
                        }

                        if (end > start) {
                            text.charAt(end - 1);
                        }

                        int limit = this.limit;
                        // The last allowed chunk takes the rest of the text, separators included:
                        // "a,b,c" with limit 2 gives "a", then "b,c".
                        if (limit == 1) {
                            end = text.length();
                            this.offset = -1;
                            if (end > start) {
                                text.charAt(end - 1);
                            }
                        } else {
                            this.limit = limit - 1;
                        }

                        // Empty chunks are kept: "a,,b" gives "a", "", "b", "a," ends with "", and
                        // empty text gives one empty chunk.
                        result = text.subSequence(start, end).toString();
                        break;
                    }

                    this.nextValue = result;
                    if (this.state != IteratorState.DONE) {
                        this.state = IteratorState.READY;
                        return true;
                    }

                    return false;
            }
        }
    }

    @Override
    public final Object next() {
        // hasNext cuts the chunk if none is pending, so next works without a prior hasNext call.
        if (this.hasNext()) {
            this.state = IteratorState.NOT_READY;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
