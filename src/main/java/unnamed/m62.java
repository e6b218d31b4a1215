/*
 * A NullPointerException subtype that can be constructed with or without a message.
 */
package unnamed;

public final class m62 extends NullPointerException {
    public m62() {
    }

    public m62(String s) {
        super(s);
    }
}
