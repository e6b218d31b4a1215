/*
 * A lazy member scope for a package owner that exposes only classes. Class lookups go through a
 * memoized function keyed by name and optional source. A lazily computed set of known class names
 * lets lookups skip names that cannot exist. Functions, properties and variables always come back
 * empty. When the known-name set is null, lookups are not filtered and name listing returns an
 * empty set.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ModuleScope extends LazyScope {

    public final PackageModel scopeOwner;

    public final PackageFragment ownerDescriptor;

    /**
     * A lazily built set of class name strings; null means the names are unknown, which turns off
     * the filter in findPropertyDescriptor.
     */
    public final LazyValue classNameCache;

    /**
     * A memoized lookup over ClassRequest values; findPropertyDescriptor is its only caller here.
     */
    public final MemoizedFunction classCache;

    public ModuleScope(ResolverContext outerContext, PackageModel scopeOwner, PackageFragment ownerDescriptor) {

        super(outerContext, null);
        this.scopeOwner = scopeOwner;
        this.ownerDescriptor = ownerDescriptor;

        // Both caches are built from the storage manager of the outer context.
        StorageManager storage = ((ResolverComponents) outerContext.components).storageManager;
        ScopeLambda classNameFactory = new ScopeLambda(0, outerContext, this);

        classNameCache = new LazyValue(storage, classNameFactory);
        classCache = storage.createMemoizedFunction(new IndexedLambda(13, this, outerContext));
    }

    @Override
    public final Classifier findClassifier(SimpleName name, int location) {
        name.getClass();
        // A location of 0 hits throw null, which raises NullPointerException, so callers must pass
        // a non-zero location.
        if (location == 0) {
            throw null;
        }
        // Looks up with no source, so the known-name filter applies.
        return findPropertyDescriptor(name, null);
    }

    @Override
    public final Collection collectDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // A filter that asks for no classifiers gets an empty list without computing any
        // descriptors.
        if (!kindFilter.acceptsKinds(KindFilter.CLASSIFIERS | KindFilter.NON_SINGLETON_CLASSIFIERS)) {
            return EmptyList.INSTANCE;
        }

        Iterable<? extends Declaration> descriptors = (Iterable<Declaration>) allDescriptors.compute();

        Collection result = new ArrayList();

        // Only class declarations that pass nameFilter are kept; every other kind of declaration
        // is dropped.
        for (Declaration descriptor : descriptors) {
            if (descriptor instanceof ClassDeclaration) {
                SimpleName name = ((ClassDeclaration) descriptor).getName();
                name.getClass();

                if (((Boolean) nameFilter.invoke(name)).booleanValue()) {
                    result.add(descriptor);
                }
            }
        }
        return result;
    }

    @Override
    public final Collection findVariables(SimpleName name, int location) {
        name.getClass();
        if (location == 0) {
            throw null;
        }
        // No name resolves to a variable in this scope, even after the location check.
        return EmptyList.INSTANCE;
    }


    @Override
    public final Set computeClassNames(KindFilter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        // Without non-singleton classifiers in the filter, no class names are reported.
        if (!kindFilter.acceptsKinds(KindFilter.NON_SINGLETON_CLASSIFIERS)) {
            return NoAnnotations.INSTANCE;
        }

        Set classNames = (Set) classNameCache.compute();

        if (classNames != null) {
            Collection<String> names = (Set<String>) classNames;

            Set<SimpleName> result = new HashSet<>();

            // Each stored string becomes an identifier name; nameFilter is not applied, so the
            // full known set is returned.
            for (String binaryName : names) {
                result.add(SimpleName.identifier(binaryName));
            }
            return result;
        }

        scopeOwner.getClass();


        // An unknown name set yields an empty but mutable set.
        Set<SimpleName> FastNil = new LinkedHashSet<>();
        return FastNil;
    }

    @Override
    public final Set computeFunctionNames(KindFilter kindFilter, Function1 nameFilter) {
        // The getClass call is only a null check on the filter; the result is always empty.
        kindFilter.getClass();
        return NoAnnotations.INSTANCE;
    }

    @Override
    public final MemberIndex createMemberIndex() {
        return EmptyMemberIndex.INSTANCE;
    }

    /**
     * Adds nothing, since this scope holds no functions.
     */
    @Override
    public final void addExtraFunctions(LinkedHashSet result, SimpleName name) {

    }

    @Override
    public final Set computePropertyNames(KindFilter kindFilter) {
        kindFilter.getClass();
        return NoAnnotations.INSTANCE;
    }

    @Override
    public final Declaration getOwner() {
        return ownerDescriptor;
    }


    /**
     * Returns null for empty or special names, and when the known-name set exists, no source is
     * given and the name is absent. For example, with names {"A"} and a null location, "B" returns
     * null without touching classCache, while a non-null location always queries it.
     */
    public final ClassDeclaration findPropertyDescriptor(SimpleName name, ClassSource location) {

        SimpleName empty = ReservedNames.defaultName;
        name.getClass();



        String identifier = name.asString();
        identifier.getClass();

        if (identifier.length() > 0 && !name.isSpecial) {

            Set classNames = (Set) classNameCache.compute();

            // A known source bypasses the lookup in the cached class names
            if (location != null || classNames == null || classNames.contains(name.asString())) {
                ClassRequest request = new ClassRequest(name, location);
                return (ClassDeclaration) classCache.invoke(request);
            }
        }
        return null;
    }
}
