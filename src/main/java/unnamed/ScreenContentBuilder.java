package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * Fills the list in a fixed order: header, picker, value, pair, an optional hint, footer, then one
 * row per item or a single empty placeholder.
 */
public final class ScreenContentBuilder implements Action1 {
    public final boolean showOptional;
    public final List items;
    public final String label;

    public final boolean enabled;
    public final List options;

    public final boolean expanded;
    public final Action1 onSelect;

    public final List choices;

    public final String selectedValue;
    public final Action1 onValueChange;

    public final int selectedIndex;
    public final Palette colors;
    public final ProfileState shapes;
    public final String headerText;

    public final String hintText;
    public final String footerText;
    public final MutableState pendingState;

    public ScreenContentBuilder(boolean showOptional, List items, String label, boolean enabled, List options, boolean expanded, Action1 onSelect, List choices, String selectedValue, Action1 onValueChange, int selectedIndex, Palette colors, ProfileState shapes, String headerText, String hintText, String footerText, MutableState pendingState) {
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
        ListContent listContent = (ListContent) receiver;
        String labelText = this.label;
        boolean isEnabled = this.enabled;
        List optionList = this.options;
        HeaderContent content = new HeaderContent(labelText, isEnabled, optionList, this.expanded, this.onSelect);
        // The call order of addItem is the order of the list. Moving a call reorders the screen.
        ListContent.addItem(listContent, new ContentLambda(content, true, 1624616142), 3);
        String value = this.selectedValue;
        Action1 onChange = this.onValueChange;
        PickerContent content2 = new PickerContent(isEnabled, labelText, this.choices, value, onChange,
                0);
        ListContent.addItem(listContent, new ContentLambda(content2, true, -1699592507), 3);
        ValueContent content3 = new ValueContent(value, this.selectedIndex, optionList, onChange);
        ListContent.addItem(listContent, new ContentLambda(content3, true, -557244922), 3);
        PairContent content4 = new PairContent(3, this.colors, this.shapes);
        ListContent.addItem(listContent, new ContentLambda(content4, true, 585102663), 3);
        // The hint appears only when showOptional is set, between the pair and the footer.
        if (this.showOptional) {
            HintContent content5 = new HintContent(this.headerText, 0, this.hintText);
            ListContent.addItem(listContent, new ContentLambda(content5, true, 2041722345), 3);
        }
        FooterContent content6 = new FooterContent(this.footerText, 0);
        ListContent.addItem(listContent, new ContentLambda(content6, true, 1727450248), 3);
        List itemList = this.items;
        // An empty item list still adds one placeholder entry, so the list never ends right after
        // the footer.
        if (itemList.isEmpty()) {
            ListContent.addItem(listContent, DefaultKeyMap.EMPTY_ITEM, 3);
        } else {
            KeyLambda key = new KeyLambda(0);
            TypeLambda contentType = new TypeLambda(3, key, itemList);
            ListItemLambda content7 = new ListItemLambda(1, itemList);
            RowContent itemContent = new RowContent(itemList, this.pendingState, 1);
            // The row count comes from itemList.size(). Rows share pendingState.
            listContent.addItems(itemList.size(), contentType, content7, new ContentLambda(itemContent, true, 802480018));
        }
        return Unit.INSTANCE;
    }
}
