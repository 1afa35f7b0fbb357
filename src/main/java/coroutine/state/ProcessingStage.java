/*
 * Builds a StageSetBase whose stage list depends on an integer mode. Mode 1 gets a five-stage list
 * and every other mode gets a three-stage list, all drawn from shared static descriptors. Ordering
 * is fixed at construction.
 */
package coroutine.state;

import app.logging.StageDescriptor;

import nv.StageSetBase;

public final class ProcessingStage extends StageSetBase {
    public final int mode;
    public final boolean ordered;

    public static final StageDescriptor beforeStage = new StageDescriptor("Before", 9, false);
    public static final StageDescriptor stateStage = new StageDescriptor("State", 9, false);
    public static final StageDescriptor afterStage = new StageDescriptor("After", 9, false);
    public static final StageDescriptor receiveStage = new StageDescriptor("Receive", 9, false);
    public static final StageDescriptor parseStage = new StageDescriptor("Parse", 9, false);
    public static final StageDescriptor transformStage = new StageDescriptor("Transform", 9, false);
    /**
     * This descriptor has the same "State" label as stateStage but is a separate instance, used
     * only in the mode 1 list.
     */
    public static final StageDescriptor stateTail = new StageDescriptor("State", 9, false);
    public static final StageDescriptor afterTail = new StageDescriptor("After", 9, false);

    public ProcessingStage(int mode) {
        super(stagesFor(mode));
        this.mode = mode;
        this.ordered = true;
    }

    /**
     * For example, mode 1 yields Receive, Parse, Transform, State, After, while mode 0 or any
     * other value such as 7 yields Before, State, After.
     */
    private static StageDescriptor[] stagesFor(int mode) {
        switch (mode) {
            case 1:
                return new StageDescriptor[]{receiveStage, parseStage, transformStage, stateTail, afterTail};
            default:
                return new StageDescriptor[]{beforeStage, stateStage, afterStage};
        }
    }

    /**
     * Both branches return the final field ordered, which the constructor sets to true, so this
     * always returns true whatever the mode.
     */
    @Override
    public final boolean isOrdered() {
        switch (mode) {
            case 0:
                return ordered;
            default:
                return ordered;
        }
    }
}
