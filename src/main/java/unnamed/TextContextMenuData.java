/*
 * Holds a list of menu components; b is a shared instance built from CollectionsKt.emptyList(), and toString joins the
 * components through CollectionsKt.joinToString with a newline-tab separator.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
    public static final TextContextMenuData b = new TextContextMenuData(CollectionsKt.emptyList());
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    public final String toString() {
        return "TextContextMenuData(components=" + CollectionsKt.joinToString(this.components, "\n\t", "", "", -1, "...", null) + ")";
    }
}
