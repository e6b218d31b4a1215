/*
 * Abstract random source whose subclasses supply nextBits and nextRawInt, from which doubles,
 * floats and bounded ints are built. IMPLEMENTATION is chosen once, when the class loads:
 * LegacyRandomSource below API 34, and ThreadLocalRandomSource otherwise, including when
 * ApiLevel.a is null.
 */
package unnamed;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final PlatformRandom IMPLEMENTATION;

    static {
        final Integer apiLevel = ApiLevel.a;
        IMPLEMENTATION = ((apiLevel != null && apiLevel < 34) ? new LegacyRandomSource() : new ThreadLocalRandomSource());
    }

    public RandomBase() {
    }

    public double nextDouble() {
        // 26 bits times 2^27 plus 27 more bits form a 53-bit integer, which is divided by 2^53 to
        // land in [0, 1).
        return (this.nextBits(26) * 134217728L + this.nextBits(27)) / 9.007199254740992E15;
    }

    public float nextFloat() {
        return this.nextBits(24) / 1.6777216E7f;
    }

    public int nextIntBounded(final int n) {
        return this.boundedInt(n);
    }

    public int boundedInt(int n) {
        if (n > 0) {
            if (n <= 0 && n != Integer.MIN_VALUE) {
                int n2;
                do {
                    n2 = this.nextRawInt();
                } while (n2 < 0 || n2 >= n);
                return n2;
            }
            // For a power of two, n = 8 takes 3 bits and gives 0 to 7 with no retry.
            if ((-n & n) == n) {
                return this.nextBits(31 - Integer.numberOfLeadingZeros(n));
            }
            int n2;
            int remainder;
            do {
                n2 = (this.nextRawInt() >>> 1);
                remainder = n2 % n;
            } while (n - 1 + (n2 - remainder) < 0);
            return remainder;
        }
        Assertions.l("Random range is empty: [", 0, ", ", n, ").");
        return 0;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public RandomBase(int i) {
    }
}
