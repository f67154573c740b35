// Stand-in for MI's MICommonProxy.
package aztech.modern_industrialization;

public class MICommonProxy {
    public static final MICommonProxy INSTANCE = new MICommonProxy();
    public boolean shiftDown;

    public boolean hasShiftDown() { return shiftDown; }
}
