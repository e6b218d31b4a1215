/*
 * Both kinds answer the same question: whether sizeHolder's packed size, with the sign bit of each
 * 32-bit half cleared, differs from one fixed value. The kind field does not change the result.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

/** Reports whether the held packed size differs from the unspecified size value. */
public final class SpecifiedSizePredicate implements Function0 {
    public final SizeHolder sizeHolder;
    public final int kind;

    public SpecifiedSizePredicate(SizeHolder sizeHolder, int kind) {
        this.kind = kind;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object invoke() {
        boolean specified;
        switch (this.kind) {
            case 0:
                // The mask clears the sign bit of each half, so values that differ only in sign
                // compare the same.
                if ((this.sizeHolder.packedSize() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    specified = true;
                } else {
                    specified = false;
                }
                return Boolean.valueOf(specified);
            // Same test as kind 0, so every kind yields an identical answer.
            default:
                if ((this.sizeHolder.packedSize() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    specified = true;
                } else {
                    specified = false;
                }
                return Boolean.valueOf(specified);
        }
    }
}
