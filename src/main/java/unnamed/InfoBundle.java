/*
 * Value holder for an option set, a tag map, a listener set and an optional template, with
 * field-wise equality and a matching string form.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {
    public final OptionSet options;
    public final Map tags;
    public final Set listeners;
    /**
     * The only mutable field; changing it after the bundle sits in a hashed collection changes its
     * hash code.
     */
    public InfoTemplate template;

    public InfoBundle(InfoTemplate infoTemplate, int i) {
        // Always starts with a fresh OptionSet(0) and empty insertion-ordered collections; bit 8
        // of i drops the given template and stores null.
        this(new OptionSet(0), new LinkedHashMap(), new LinkedHashSet(), (i & 8) != 0 ? null : infoTemplate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InfoBundle)) {
                return false;
            }
            InfoBundle infoBundle = (InfoBundle) obj;
            // All four fields must be equal, with null templates counted as equal to each other.
            if (!CharSequences.areEqual(this.options, infoBundle.options) || !CharSequences.areEqual(this.tags, infoBundle.tags) || !CharSequences.areEqual(this.listeners, infoBundle.listeners) || !CharSequences.areEqual(this.template, infoBundle.template)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHash = Hashing.combine(this.options.hashCode() * 31, 31, this.tags);
        int iHashCode = (this.listeners.hashCode() + iHash) * 31;
        InfoTemplate infoTemplate = this.template;
        // The template adds only its id, or 0 when absent, so two bundles whose templates are
        // equal must also share an id to hash alike.
        return iHashCode + (infoTemplate == null ? 0 : Integer.hashCode(infoTemplate.id));
    }

    @Override
    public final String toString() {
        OptionSet optionSet = this.options;
        Map map = this.tags;
        Set set = this.listeners;
        InfoTemplate infoTemplate = this.template;
        StringBuilder sb = new StringBuilder("InfoBundle(options=");
        sb.append(optionSet);
        sb.append(", tags=");
        sb.append(map);
        sb.append(", listeners=");
        sb.append(set);
        sb.append(", template=");
        sb.append(infoTemplate);
        sb.append(")");
        return sb.toString();
    }

    public InfoBundle(OptionSet options, Map tags, Set listeners, InfoTemplate infoTemplate) {
        this.options = options;
        this.tags = tags;
        this.listeners = listeners;
        this.template = infoTemplate;
    }
}
