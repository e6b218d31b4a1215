/*
 * Runs one load request as a Callable and passes key, Context, payload and flags to LoaderKt.load.
 * Kind 0 treats the payload as one ItemHolder. Any other kind treats it as a List and turns any
 * Throwable into a LoadResult built with -3.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AsyncLoader implements Callable {
    public final int kind;
    public final String key;
    public final Context context;
    public final Object payload;
    public final int flags;

    /**
     * The arguments come in the order key, Context, payload, flags, kind. The last int picks the
     * branch in call, and the one before it becomes the flags.
     */
    public AsyncLoader(String str, Context context, Object obj, int i, int i2) {
        this.kind = i2;
        this.key = str;
        this.context = context;
        this.payload = obj;
        this.flags = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str = this.key;
        Context context = this.context;
        int i = this.flags;
        switch (this.kind) {
            case 0:
                Object[] items = {(ItemHolder) this.payload};
                ArrayList list = new ArrayList<>(1);
                Object item = items[0];
                // A null ItemHolder throws NullPointerException here, and this branch has no
                // catch, so the exception leaves call.
                Objects.requireNonNull(item);
                list.add(item);
                return LoaderKt.load(str, context, Collections.unmodifiableList(list), i);
            default:
                try {
                    return LoaderKt.load(str, context, (List) this.payload, i);
                } catch (Throwable unused) {
                    return new LoadResult(-3);
                }
        }
    }
}
