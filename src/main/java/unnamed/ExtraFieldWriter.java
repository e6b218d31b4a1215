/*
 * Writes one named value into a request sink. The kind chosen at construction decides whether the
 * value goes in as a query parameter, a form field or a path parameter. The constructor fixes the
 * kind, the name and the encoded flag, and apply converts the value with toString before passing
 * it on.
 */
package unnamed;

import java.util.Objects;

public final class ExtraFieldWriter extends ComposeStates {
    public final int kind;
    public final String name;
    public final boolean encoded;

    public ExtraFieldWriter(final int kind, final String name, final boolean encoded) {
        this.kind = kind;
        // The name is checked here because every branch of apply passes it to the sink, so a null
        // name fails at construction rather than later at apply time.
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.encoded = encoded;
    }

    @Override
    public final void apply(final Sink sink, final Object o) {
        final int kind = this.kind;
        final boolean encoded = this.encoded;
        final String name = this.name;
        // Kind 0 selects a query parameter and kind 1 a form field; any other value, such as 2 or
        // -1, selects a path parameter.
        switch (kind) {
            case 0: {
                String string = null;
                // A null value, or one whose toString returns null, is skipped and adds nothing to
                // the sink.
                if (o != null && (string = o.toString()) != null) {
                    sink.addQueryParam(name, string, encoded);
                    break;
                }
                break;
            }
            case 1: {
                String string2 = null;
                if (o != null && (string2 = o.toString()) != null) {
                    sink.addFormField(name, string2, encoded);
                    break;
                }
                break;
            }
            default: {
                String string3 = null;
                if (o != null && (string3 = o.toString()) != null) {
                    sink.addPathParam(name, string3, encoded);
                    break;
                }
                break;
            }
        }
    }
}
