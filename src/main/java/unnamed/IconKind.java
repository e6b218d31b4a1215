/*
 * Nine shared instances, each built by passing the same integer, 19, to IconKindBase; this class
 * adds no state or behaviour of its own.
 */
package unnamed;

public final class IconKind extends IconKindBase {
    public static final IconKind ERROR_C = new IconKind(19);
    public static final IconKind ERROR_D = new IconKind(19);
    public static final IconKind ERROR_E = new IconKind(19);
    public static final IconKind ERROR_F = new IconKind(19);
    public static final IconKind ERROR_G = new IconKind(19);
    public static final IconKind ERROR_H = new IconKind(19);
    public static final IconKind ERROR_I = new IconKind(19);
    public static final IconKind ERROR_J = new IconKind(19);
    public static final IconKind ERROR_K = new IconKind(19);

    public IconKind(int i) {
        super(i);
    }
}
