/*
 * Reads float attributes for a vector resource and ORs the configuration flags of every TypedArray
 * read into changingConfigs; pathBuffer starts with room for 64 floats.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser parser;
    public int changingConfigs;
    public final PathDataBuffer pathBuffer;

    public AndroidVectorParser(XmlResourceParser parser) {
        this.parser = parser;
        this.changingConfigs = 0;
        PathDataBuffer buffer = new PathDataBuffer();
        buffer.values = new float[64];
        this.pathBuffer = buffer;
    }

    /**
     * Takes the array's value only when the current XML tag has the named attribute, otherwise the
     * default; the array's changing configurations are merged either way.
     */
    public final float readFloatAttr(TypedArray array, String attrName, int attrId, float defaultValue) {
        float retValue = XmlParserUtils.hasAttribute(parser, attrName)
                ? array.getFloat(attrId, defaultValue)
                : defaultValue;
        addChangingConfigs(array.getChangingConfigurations());
        return retValue;
    }

    public final void addChangingConfigs(int newConfigs) {
        // Bits only accumulate here and are never cleared.
        changingConfigs |= newConfigs;
    }

    /**
     * Equality and hashCode use only the parser and changingConfigs; pathBuffer is ignored.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AndroidVectorParser)) return false;
        AndroidVectorParser that = (AndroidVectorParser) other;
        if (!ExtensionsKt.areEqual(this.parser, that.parser)) return false;
        return this.changingConfigs == that.changingConfigs;
    }

    @Override
    public final int hashCode() {
        return (parser.hashCode() * 31) + Integer.hashCode(this.changingConfigs);
    }

    @Override
    public final String toString() {
        return CanvasUtils.appendAndClose(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.parser).append(", config="), this.changingConfigs, ')');
    }
}
