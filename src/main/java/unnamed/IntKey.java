/*
 * Creates startKey, endKey and centerKey once, when the class loads; they are three separate
 * objects even though each is built with the same argument 19.
 */
package unnamed;

public final class IntKey extends TargetValidator {
    static {
        IntKey intKey = new IntKey(19);
        startKey = intKey;
        IntKey intKey2 = new IntKey(19);
        endKey = intKey2;
        IntKey intKey3 = new IntKey(19);
        centerKey = intKey3;
    }

    public IntKey(int i) {
        super(i);
    }

    public static final IntKey startKey;
    public static final IntKey endKey;
    public static final IntKey centerKey;
}
