/*
 * A Callback whose invoke builds one of three module-related objects, chosen by the kind fixed at
 * construction. Kind 0 gives a ModuleContentProvider for the module. Kind 1 gives a
 * CompositeProvider over the descriptors of all its dependencies. Any other kind gives the
 * module's dependencies as seen through the default capability. Both fields are final, and nothing
 * is cached, so every invoke call builds its result again from the module's current state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleProviderSupplier extends LambdaBase implements Callback
{
    public final int kind;
    public final ProgramModule module;

    public ModuleProviderSupplier(ProgramModule module, int kind)
    {
        super(0);
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke()
    {
        int i = kind;
        ProgramModule module = this.module;
        switch (i) {
            case 0:
                return new ModuleContentProvider(module);
            case 1:
                ModuleDependencies dependencies = module.dependencies;
                // Kind 1 needs module.dependencies to have been set first. If it is null, the
                // module name is passed to NullChecks.report and invoke returns null instead of a
                // provider.
                if (dependencies != null) {
                    List list = dependencies.allDependencies;
                    // initialize runs before the dependency list is walked. Each element is cast
                    // to ProgramModule, so a non-module entry fails with ClassCastException before
                    // any descriptor is collected.
                    module.initialize();
                    list.contains(module);
                    for (Object obj : list) {
                        ((ProgramModule) obj).getClass();
                    }

                    ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ProgramModule module1 = (ProgramModule) iterator.next();
                        ModuleContent moduleDescriptor = module1.descriptor;
                        moduleDescriptor.getClass();
                        arrayList.add(moduleDescriptor);
                    }
                    String s = "CompositeProvider@ModuleDescriptor for " + module.getName();
                    return new CompositeProvider(arrayList, s);
                }
                else {
                    String value = module.getName().value;
                    value.getClass();
                    NullChecks.report("Dependencies of module ", value, " were not set before querying module content");
                    return null;
                }

            default:
                return module.withCapability(ModuleCapabilities.defaultCapability).dependencies;
        }
    }
}
