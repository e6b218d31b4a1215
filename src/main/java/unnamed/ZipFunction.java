/*
 * A two-argument function that applies the captured brush layers to a PropertyReceiver at a value
 * given as a Number. Kind 0 passes true to ClipboardHelper.applyBrushes and any other kind passes
 * false, and the call's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ZipFunction extends Lambda implements Function2 {
    public final BrushLayer[] $brushes;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        PropertyReceiver receiver = (PropertyReceiver) obj;
        // A second argument that is not a Number throws ClassCastException; the value is narrowed
        // to float before it is used.
        float floatValue = ((Number) obj2).floatValue();
        BrushLayer[] brushes = this.$brushes;
        switch (kind) {
            case 0:
                return ClipboardHelper.applyBrushes(receiver, true, brushes, floatValue);
            default:
                return ClipboardHelper.applyBrushes(receiver, false, brushes, floatValue);
        }
    }

    public ZipFunction(BrushLayer[] brushes, int kind) {
        super(2);
        this.kind = kind;
        this.$brushes = brushes;
    }
}
