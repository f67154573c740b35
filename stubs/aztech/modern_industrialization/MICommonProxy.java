// Stand-in for MI.
package aztech.modern_industrialization;

public class MICommonProxy {
    public static final MICommonProxy INSTANCE = new MICommonProxy();
    public boolean shiftDown;

    /**
     * Returns a settable field here, while MI's client proxy reads the live keyboard state.
     */
    public boolean hasShiftDown() { return shiftDown; }
}
