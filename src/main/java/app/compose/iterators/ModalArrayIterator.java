package app.compose.iterators;

import callbacks.ItemPair;

/** Walks the buffer two slots at a time; mode 0 yields pairs, mode 1 the first slot, any other mode the second slot. */
public final class ModalArrayIterator extends trie.ArrayIterator {
    public final int mode;

    public ModalArrayIterator(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public Object next() {
        // Every mode advances index by two, so the buffer must hold whole pairs. With an odd tail,
        // modes 0 and the default read past the end and throw.
        switch (mode) {
            case 0: {
                int index = this.index;
                this.index = index + 2;
                return new ItemPair(2, buffer[index], buffer[index + 1]);
            }
            case 1: {
                int index = this.index;
                this.index = index + 2;
                return buffer[index];
            }
            default: {
                int index = this.index;
                this.index = index + 2;
                return buffer[index + 1];
            }
        }
    }
}
