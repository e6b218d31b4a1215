/*
 * Fills a lazy list when invoked with a LazyListScope, using values captured once in the
 * constructor. It adds rows in a fixed order: a header, a picker, a content block, a pair block,
 * an optional hint, a footer, and then either one shared placeholder row or one row per entry in
 * items. Each row is built from small content objects wrapped by ComposeSupport.composableLambda.
 * The picker and the content block share the same selected value and change callback, so both read
 * and write one selection.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class ScreenContentBuilder implements Function1 {
    public final boolean showOptional;
    public final List items;
    public final String label;

    public final boolean enabled;
    public final List options;

    public final boolean expanded;
    public final Function1 onSelect;

    public final List choices;

    public final String selectedValue;
    public final Function1 onValueChange;

    public final int selectedIndex;
    public final DayLogSnapshot colors;
    public final DashboardUiState shapes;
    public final String headerText;

    public final String hintText;
    public final String footerText;
    public final MutableState pendingState;

    public ScreenContentBuilder(boolean showOptional, List items, String label, boolean enabled, List options, boolean expanded, Function1 onSelect, List choices, String selectedValue, Function1 onValueChange, int selectedIndex, DayLogSnapshot colors, DashboardUiState shapes, String headerText, String hintText, String footerText, MutableState pendingState) {
        this.showOptional = showOptional;
        this.items = items;
        this.label = label;
        this.enabled = enabled;
        this.options = options;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.choices = choices;
        this.selectedValue = selectedValue;
        this.onValueChange = onValueChange;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.shapes = shapes;
        this.headerText = headerText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a LazyListScope, or the cast throws ClassCastException.
        LazyListScope listContent = (LazyListScope) receiver;
        String labelText = this.label;
        boolean isEnabled = this.enabled;
        List optionList = this.options;
        // labelText and isEnabled are reused by the picker row below, and optionList by the
        // content block, so these rows stay consistent with the header.
        HeaderContent content = new HeaderContent(labelText, isEnabled, optionList, this.expanded, this.onSelect);
        // The call order of item is the order of the list. Moving a call reorders the screen.
        listContent.item(null, null, (Function3) ComposeSupport.composableLambda(1624616142, content));
        // value and onChange feed both the picker and the content block, so a change made in one
        // row reaches the same callback as the other.
        String value = this.selectedValue;
        Function1 onChange = this.onValueChange;
        PickerContent content2 = new PickerContent(isEnabled, labelText, this.choices, value, onChange,
                0);
        listContent.item(null, null, (Function3) ComposeSupport.composableLambda(-1699592507, content2));
        ContentBlock content3 = new ContentBlock(value, this.selectedIndex, optionList, onChange);
        listContent.item(null, null, (Function3) ComposeSupport.composableLambda(-557244922, content3));
        PairContent content4 = new PairContent(3, this.colors, this.shapes);
        listContent.item(null, null, (Function3) ComposeSupport.composableLambda(585102663, content4));
        // When showOptional is false the footer follows the pair row directly and headerText and
        // hintText are not read.
        if (this.showOptional) {
            HintContent content5 = new HintContent(this.headerText, 0, this.hintText);
            listContent.item(null, null, (Function3) ComposeSupport.composableLambda(2041722345, content5));
        }
        FooterContent content6 = new FooterContent(this.footerText, 0);
        listContent.item(null, null, (Function3) ComposeSupport.composableLambda(1727450248, content6));
        List itemList = this.items;
        // An empty items list produces exactly one row, the shared empty-history item, and no
        // per-entry keys or content types.
        if (itemList.isEmpty()) {
            listContent.item(null, null, (Function3) NutritionLogSingletons.HISTORY_EMPTY_ITEM);
        } else {
            KeyLambda key = new KeyLambda(0);
            // The item count is itemList.size(), so a list of three entries yields three rows,
            // each drawn by RowContent with access to pendingState.
            TypeLambda contentType = new TypeLambda(3, key, itemList);
            ListItemLambda content7 = new ListItemLambda(1, itemList);
            RowContent itemContent = new RowContent(itemList, this.pendingState, 1);
            listContent.items(itemList.size(), contentType, content7, (Function4) ComposeSupport.composableLambda(802480018, itemContent));
        }
        // Returning Unit satisfies the Function1 contract; all rows are added through the scope as
        // a side effect.
        return Unit.INSTANCE;
    }
}
