/*
 * Base for a builder that keeps a set of extension fields and merges another message's extensions
 * into it. The shared default set is cloned on the first merge, and extensionsIsMutable records
 * that, so the default is not changed in place. The source's entries are merged from its sorted
 * array first and from its overflow entries after that.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class ExtendableBuilder extends MessageBuilder implements FlagHolder {
    public FieldSet extensions = FieldSet.DEFAULT_INSTANCE;
    public boolean extensionsIsMutable;

    public final void mergeExtensionFields(ExtendableMessage extendableMessage) {
        if (!this.extensionsIsMutable) {
            this.extensions = this.extensions.clone();
            this.extensionsIsMutable = true;
        }
        FieldSet fieldSet = this.extensions;
        FieldSet fieldSet2 = extendableMessage.extensions;
        fieldSet.getClass();
        int i = 0;
        while (true) {
            int size = fieldSet2.fields.entryList.size();
            SmallSortedMap smallSortedMap = fieldSet2.fields;
            if (i >= size) {
                Iterator it = smallSortedMap.getOverflowEntries().iterator();
                while (it.hasNext()) {
                    fieldSet.mergeFromField((Map.Entry) it.next());
                }
                return;
            } else {
                fieldSet.mergeFromField((Map.Entry) smallSortedMap.entryList.get(i));
                i++;
            }
        }
    }
}
