/*
 * Single shared fragment whose p() always returns y74.i0.
 */
package unnamed;

public final class FallbackBuiltInsFragment extends fa3 {
    public static final FallbackBuiltInsFragment INSTANCE;

    @Override
    public final fq4 p() {
        return y74.i0;
    }

    public FallbackBuiltInsFragment(eo3 storageManager) {
        super(storageManager);
    }

    static {
        FallbackBuiltInsFragment fallbackBuiltInsFragment = new FallbackBuiltInsFragment(new eo3("FallbackBuiltIns"));
        // c() runs on the new instance before it is published as INSTANCE.
        fallbackBuiltInsFragment.c();
        INSTANCE = fallbackBuiltInsFragment;
    }
}
