/*
 * Turns an eleven-argument call into a profile save on the bound HomeViewModel. The boxed
 * arguments are unboxed and cast, and four text arguments are null-checked. Then a
 * SaveProfileAction is launched in the view model's scope, but only when saveInProgress is false.
 * The method returns UnitValue.INSTANCE whether or not a save starts.
 */
package unnamed;

/**
 * Unpacks eleven boxed arguments for the bound HomeViewModel receiver.
 */
public final class SaveProfileBinding extends ReflectionMemberBinding implements ElevenArgFunction {
   public SaveProfileBinding(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invokeWithArgs(Object name, Object title, Integer count, Double firstNumber, Double secondNumber, Object note, Object label, Object detail, ProfileRegion region, Object subRegion, Object flag) {
      String nameText = (String)name;
      String titleText = (String)title;
      // Unboxing throws NullPointerException if count, either number or flag is null.
      int countValue = count.intValue();
      double firstValue = firstNumber.doubleValue();
      double secondValue = secondNumber.doubleValue();
      String noteText = (String)note;
      String labelText = (String)label;
      String detailText = (String)detail;
      Region2 subRegionValue = (Region2)subRegion;
      boolean flagValue = ((Boolean)flag).booleanValue();
      // These getClass calls act as null checks for name, title, label and detail; note and
      // subRegion are allowed to be null.
      nameText.getClass();
      titleText.getClass();
      labelText.getClass();
      detailText.getClass();
      HomeViewModel context = (HomeViewModel)this.boundReceiver;
      context.getClass();
      FlagState saving = context.saveInProgress;
      // Only start a save when none is already running
      if (!((Boolean)saving.getValue()).booleanValue()) {
         // The flag is set before launching, so a second call that arrives while this save runs
         // does nothing.
         saving.update(null, true);
         ViewModelScope.launch(ViewModelScopeKt.getViewModelScope(context), null, null, new SaveProfileAction(context, countValue, secondValue, firstValue, nameText, titleText, subRegionValue, region, flagValue, noteText, labelText, detailText, null), 3);
      }

      return UnitValue.INSTANCE;
   }
}
