/*
 * Lazily computes one of three pieces of reflected class data, chosen by caseIndex, from a
 * ClassDataHolder's descriptor and a ReflectedClass's Java class. Index 0 fetches the singleton
 * instance of an object declaration through a static field. Index 1 builds the supertype list, and
 * any other index builds the type parameter list. Any Throwable, including checked reflection
 * exceptions such as NoSuchFieldException, is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class ReflectiveAnnotationLoader
extends Lambda
implements Function0 {
    public final int caseIndex;
    public final ClassDataHolder source;
    public final ReflectedClass context;

    public ReflectiveAnnotationLoader(ClassDataHolder source, ReflectedClass context, int n) {
        super(0);
        this.caseIndex = n;
        this.source = source;
        this.context = context;
    }

    @Override
    public Object invoke() {
        try {
            ReflectedClass q22Var = this.context;
            ClassDataHolder holder = this.source;
            switch (this.caseIndex) {
                case 0: {
                    Class<?> class_ = q22Var.javaClass;
                    ClassInfo descriptor = holder.getDescriptor();
                    Object object = null;
                    // Only descriptors of kind 6 have an instance to fetch; for any other kind the
                    // result is null.
                    if (descriptor.getKind() == 6) {
                        Field field;
                        // A companion not covered by the companion mapping lives in a field of the
                        // enclosing class named after the companion. Mapped companions and plain
                        // objects use their own static INSTANCE field.
                        if (descriptor.isCompanion()) {
                            LinkedHashSet classIds = CompanionMapping.classIds;
                            if (!CompanionUtils.isMappedCompanion(descriptor)) {
                                field = class_.getEnclosingClass().getDeclaredField(descriptor.getName().asString());
                            } else {
                                field = class_.getDeclaredField("INSTANCE");
                            }
                        } else {
                            field = class_.getDeclaredField("INSTANCE");
                        }
                        // Passing null reads a static field. The getClass call makes a null
                        // instance fail with NullPointerException instead of being returned.
                        object = field.get(null);
                        object.getClass();
                    }
                    return object;
                }
                case 1: {
                    Collection<TypeInfo> collection = holder.getDescriptor().getTypeConstructor().getSupertypes();
                    collection.getClass();
                    ArrayList<SupertypeEntry> arrayList = new ArrayList<>(collection.size());
                    for (TypeInfo parameter : collection) {
                        // Each entry pairs the supertype with a SupertypeTypeResolver built from
                        // that same type, the holder and the class, using selector 1.
                        SupertypeEntry supplier = new SupertypeEntry(Objects.requireNonNull(parameter), new SupertypeTypeResolver(parameter, holder, q22Var, 1));
                        arrayList.add(supplier);
                    }
                    ClassInfo descriptor = holder.getDescriptor();
                    BuiltInRegistry registry = BuiltInTypes.registry;
                    // The ANY and NOTHING classes never get the default supertype. For other
                    // classes with no declared supertypes, the loop never clears needsDefault, so
                    // the Any type is still added.
                    if (!BuiltInTypes.isSpecialClass(descriptor, BaseClassNames.ANY) && !BuiltInTypes.isSpecialClass(descriptor, BaseClassNames.NOTHING)) {
                        // the default supertype is added only when every declared supertype has kind 2 or 5
                        boolean needsDefault = true;
                        Iterator<SupertypeEntry> iterator = arrayList.iterator();
                        while (iterator.hasNext()) {
                            int kind = TypeClassifiers.classOf(iterator.next().type).getKind();
                            if (kind != 2 && kind != 5) {
                                needsDefault = false;
                                break;
                            }
                        }
                        if (needsDefault) {
                            SupertypeEntry supplier = new SupertypeEntry(DescriptorHelpers.builtInsOf(holder.getDescriptor()).getAnyType(), CompositionLocalDefault.DEFAULT_OBJECT_CLASS);
                            arrayList.add(supplier);
                        }
                    }
                    return AppUtils.toImmutableList(arrayList);
                }
                default: {
                    Iterable<TypeParameterInfo> iterable = holder.getDescriptor().getTypeParameters();
                    iterable.getClass();
                    // CollectionUtils.sizeOrDefault supplies the initial capacity, with 10 as its
                    // fallback argument.
                    ArrayList<Object> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for (TypeParameterInfo typeParameter : iterable) {
                        arrayList.add(new TypeParameterEntry(q22Var, Objects.requireNonNull(typeParameter)));
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached; it only closes the path
            // out of the catch block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
