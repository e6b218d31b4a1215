/*
 * Lays out lazy-list items on demand for a subcomposing measure. Every density, unit and
 * layout-result call is forwarded unchanged to the wrapped SubcomposeScope. getCachedPlaceables
 * subcomposes an item's content at most once per index and keeps the result. The item provider is
 * read once from the parent at construction, so every index here refers to that provider, and a
 * new delegate starts with an empty cache.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class MeasureScopeDelegate implements ContentFactory {


    public final ChartInput parent;


    public final SubcomposeScope measureScope;


    public final LazyItemScope itemProvider;

    /**
     * Maps an index to its measured list; only getCachedPlaceables fills it, and nothing here
     * clears it.
     */
    public final IntMap placeableCache;


    public MeasureScopeDelegate(ChartInput parent, SubcomposeScope measureScope) {
        this.parent = parent;
        this.measureScope = measureScope;


        // The provider is taken once; later calls use this value even if the parent's
        // itemProviderLambda changes.
        this.itemProvider = (LazyItemScope) parent.itemProviderLambda.get();
        MeasureRuntime.check();

        this.placeableCache = new IntMap();
    }






    @Override
    public final float intToDp(int dp) {
        return measureScope.intToDp(dp);
    }





    @Override
    public final float floatToDp(float sp) {
        return measureScope.floatToDp(sp);
    }


    @Override
    public final int roundSpToPx(long sp) {
        return measureScope.roundSpToPx(sp);
    }





    @Override
    public final float spToPx(long sp) {
        return measureScope.spToPx(sp);
    }


    @Override
    public final LayoutResult create(int width, int height,
                            Map lines, Function1 draw, Function1 query) {
        return measureScope.create(width, height, lines, draw, query);
    }


    @Override
    public final int roundToPx(float px) {
        return measureScope.roundToPx(px);
    }


    /**
     * A hit returns the stored list. On a miss, the key and content type come from the provider,
     * the parent supplies the content, and it is subcomposed under that key. A stored null counts
     * as a miss.
     */
    public final List getCachedPlaceables(int index) {
        IntMap cache = this.placeableCache;

        List cached = (List)cache.get(index);
        if (cached != null) {
            return cached;
        }

        LazyItemScope itemProvider = this.itemProvider;

        Object key = itemProvider.getKey(index);
        Object type = itemProvider.getContentType(index);
        Function2 content = parent.getContent(index, key, type);

        List measured = measureScope.subcompose(content, key);

        // Stored before returning, so a second call for the same index skips subcomposition.
        cache.set(index, measured);

        return measured;
    }


    @Override
    public final long dpSizeToSize(long size) {
        return measureScope.dpSizeToSize(size);
    }


    @Override
    public final float getDensity() {
        return measureScope.getDensity();
    }



    @Override
    public final LayoutDirection getLayoutDirection() {
        return measureScope.getLayoutDirection();
    }


    @Override
    public final float getFontScale() {
        return measureScope.getFontScale();
    }


    @Override
    public final float spToDp(long pos) {
        return measureScope.spToDp(pos);
    }


    @Override
    public final boolean isLookingAhead() {
        return measureScope.isLookingAhead();
    }


    @Override
    public final LayoutResult build(int width, int height, Map lines, Function1 draw) {
        return measureScope.build(width, height, lines, draw);
    }





    @Override
    public final long dpToSp(float dp) {
        return measureScope.dpToSp(dp);
    }


    @Override
    public final long sizeToDpSize(long size) {
        return measureScope.sizeToDpSize(size);
    }


    @Override
    public final long floatToSp(float sp) {
        return measureScope.floatToSp(sp);
    }


    @Override
    public final float toPx(float dp) {
        return measureScope.toPx(dp);
    }
}
