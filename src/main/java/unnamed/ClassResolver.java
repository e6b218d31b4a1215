/*
 * Lazily resolves one of two values for a resolver owner, and the constructor used picks which
 * one. The first constructor (id 0) reads the owner's slots provider and passes its element to the
 * helper's resolveSlots with argument 1. The second (id 1) reads the owner's Kotlin metadata and,
 * when it describes a multifile class part, loads the named facade class through the helper's
 * class loader. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
public final class ClassResolver extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke: 0 takes the slots path, and any other value takes the facade
     * lookup.
     */
    public final int id;
    public final ResolverHelper helper;
    public final ResolverOwner owner;

    public ClassResolver(ResolverHelper helper, ResolverOwner owner) {
        super(0);
        this.id = 0;
        this.helper = helper;
        this.owner = owner;
    }

    /**
     * Takes the same arguments as the other constructor in swapped order; the parameter order
     * alone is what selects id 1.
     */
    public ClassResolver(ResolverOwner owner, ResolverHelper helper) {
        super(0);
        this.id = 1;
        this.owner = owner;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        try {
            String facadeName;
            int i = this.id;
            ResolverHelper helper = this.helper;
            ResolverOwner owner = this.owner;
            switch (i) {
                case 0:
                    Provider slotsProvider = owner.slotsProvider;
                    Object slotsProperty = ResolverOwner.PROPERTIES[1];
                    Object obj = slotsProvider.get();
                    return helper.resolveSlots((ElementProvider) obj, 1);
                default:
                    Provider metadataProvider = owner.metadataProvider;
                    Object metadataProperty = ResolverOwner.PROPERTIES[0];
                    KotlinClassInfo kotlinClassInfo = (KotlinClassInfo) metadataProvider.get();
                    if (kotlinClassInfo != null) {
                        Header header = kotlinClassInfo.header;
                        facadeName = header.facadeName;
                        // A facade name only applies to a multifile class part, so any other
                        // header kind discards it.
                        if (header.kind != HeaderKind.MULTIFILE_CLASS_PART) {
                            facadeName = null;
                        }
                    } else {
                        facadeName = null;
                    }
                    if (facadeName != null && facadeName.length() > 0) {
                        // Metadata names use slash separators, so "a/b/C" becomes "a.b.C" before
                        // loading; a class that cannot be found surfaces as ClassNotFoundException
                        // through sneakyThrow.
                        return helper.klass.getClassLoader().loadClass(facadeName.replace('/', '.'));
                    }
                    // Null when the metadata is absent, the kind is different, or the facade name
                    // is null or empty.
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
