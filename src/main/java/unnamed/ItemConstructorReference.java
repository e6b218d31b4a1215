/*
 * Exposes a single shared CONSTRUCTOR callback whose invoke returns a new ConstructedItem on every
 * call, keeping no state.
 */
package unnamed;

public final class ItemConstructorReference extends AdaptedFunctionReference implements Callback {
    public static final ItemConstructorReference CONSTRUCTOR = new ItemConstructorReference(0, ConstructedItem.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ConstructedItem();
    }

    public ItemConstructorReference(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
