/*
 * Creates two shared defaults once at class initialisation: a ThemeKey2 built from a
 * ServiceDefaultsProvider, and a fresh CacheState.
 */
package unnamed;

public abstract class CacheDefaults {
    public static final ThemeKey2 defaultTheme;
    public static final CacheState defaultState;

    static {
        ServiceDefaultsProvider provider = new ServiceDefaultsProvider(5);
        defaultTheme = new ThemeKey2(1, provider);
        defaultState = new CacheState();
    }
}
