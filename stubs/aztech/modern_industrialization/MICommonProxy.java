// Stand-in for MI's side proxy: whether the player holds shift, set by the caller.
package aztech.modern_industrialization;

public class MICommonProxy {
    public static final MICommonProxy INSTANCE = new MICommonProxy();
    public boolean shiftDown;

    public boolean hasShiftDown() { return shiftDown; }
}
