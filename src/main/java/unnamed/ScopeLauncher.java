package unnamed;

/**
 * Binds five suspend-call arguments to a HomeViewModel receiver, launches the entry block and
 * returns Unit right away.
 */
public final class ScopeLauncher extends ReflectionMemberBinding implements SuspendFunction5 {

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        String name = (String)p0;
        String category = (String)p1;
        // Calories and protein accept any Number. A fractional calorie value is cut off by
        // intValue.
        int calories = ((Number)p2).intValue();
        double protein = ((Number)p3).doubleValue();
        String mealType = (String)p4;
        // A null name or category throws NullPointerException here, so no coroutine is launched.
        name.getClass();
        category.getClass();
        HomeViewModel vm = (HomeViewModel)receiver;
        vm.getClass();
        // Runs the entry block inside the view model's coroutine scope
        CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(vm), null, null, new FoodEntryLaunchBlock(vm, name, category, calories, protein, mealType, null), 3);
        return Unit.INSTANCE;
    }

    public ScopeLauncher(int arg, int arity, Class kClass, Object receiver, String name, String signature) {
        super(arg, arity, kClass, receiver, name, signature);
    }
}
