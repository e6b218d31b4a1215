package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.telritec.fitbuddy.data.model.MealDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The meal review sheet's scaffold content (moved whole from ComposeBlocks case 7): the meal's
 * list (DraftListContent kind 4) inside the scaffold's padding.
 */
public final class MealDraftListBlock implements Function3 {
	public final Object payload;
	public final Object extra;

	public MealDraftListBlock(MealDraft mealDraft, Function2 content) {
		this.payload = mealDraft;
		this.extra = content;
	}

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		Object empty = ComposeMarkers.Empty;
		Unit unit = Unit.INSTANCE;
		Object obj = this.extra;
		Object obj2 = this.payload;
				MealDraft mealDraft = (MealDraft) obj2;
				Function2 function2 = (Function2) obj;
				PaddingValues paddingValues = (PaddingValues) p0;
				Composer composer7 = (Composer) p1;
				int intValue7 = ((Integer) p2).intValue();
				paddingValues.getClass();
				if ((intValue7 & 6) == 0) {
					intValue7 |= composer7.changed(paddingValues) ? 4 : 2;
				}
				if (composer7.shouldExecute((intValue7 & 19) != 18, intValue7 & 1)) {
					Modifier paddedModifier = c13.G(androidx.compose.foundation.layout.b.c, paddingValues);
					PaddingValues contentPadding = c13.paddingValues(16.0f, 16.0f, 16.0f, 16.0f);
					qj textFieldStyle = new qj(12.0f, true, null);
					boolean z2 = composer7.changed(mealDraft) | composer7.changed(function2);
					Object cached2 = composer7.rememberedValue();
					if (z2 || cached2 == empty) {
						cached2 = new DraftListContent(4, mealDraft, function2);
						composer7.updateRememberedValue(cached2);
					}
					LazyDslKt.LazyColumn(paddedModifier, null, contentPadding, false, textFieldStyle, null, null, false, null, (Function1) cached2, composer7, 24960, 490);
				}
				else {
					composer7.skipToGroupEnd();
				}
				return unit;
	}
}
