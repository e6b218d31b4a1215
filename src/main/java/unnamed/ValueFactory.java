/*
 * A single Function0 that produces many unrelated default values, choosing by the id given at
 * construction, so each id acts as a separate factory. It covers random numbers and identifiers,
 * Compose defaults and states, a Moshi instance and a JSON adapter, and the failover ladder
 * configuration read from the classpath. It also builds a GitHub-backed repository, reflective
 * SQLite methods, and lists of camera stream resolution groups. Some ids depend on others: 22
 * reads FailoverLoader's Moshi, 23 reads FailoverLoader's adapter, and 26 calls a fresh factory
 * with id 25. Any throwable, including checked ones, is rethrown unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.DefaultWideNavigationRailOverride;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.core.backported.fixes.BackportedFixManager;

import com.telritec.fitbuddy.FitBuddyApp;
import com.telritec.fitbuddy.data.remote.GithubApi;
import com.telritec.fitbuddy.data.settings.FailoverLadders;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.Charsets;
import retrofit2.Retrofit;

public final class ValueFactory implements Function0<Object> {
    /**
     * Chooses the branch in invoke; the id is not range-checked at construction, so an unknown id
     * only fails when it is invoked.
     */
    public final int id;

    public ValueFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        try {
            Object obj = null;
            switch (this.id) {
                case 0:
                    // nextInt(2147418112) returns 0 through 2147418111, so adding 65536 gives
                    // 65536 through 2147483647; values below 65536 never appear and the sum cannot
                    // overflow.
                    return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
                case 1:
                    return UUID.randomUUID().toString();
                case 2:
                    PaddingValues paddingValuesImpl = ButtonDefaults.INSTANCE.getContentPadding();
                    return DefaultTwoRowsTopAppBarOverride.INSTANCE;
                case 3:
                    return Integer.valueOf(TrackerTab.getEntries().size());
                case 4:
                    return DefaultWideNavigationRailOverride.INSTANCE;
                case 5:
                    return DefaultModalWideNavigationRailOverride.INSTANCE;
                case 6:
                    return InlineBoxes.solidColor(ColorKt.Color(1308617531));
                case 7:
                    return new BackportedFixManager();
                case 8:
                    return new SecureRandom();
                case 9:
                    return null;
                case 10:
                    return InlineBoxes.overscrollConfiguration();
                case 11:
                    return InlineBoxes.lightColors();
                case 12:
                    return null;
                case 13:
                    // Reports an error for a composition local that is read without a provided
                    // value; the throw that follows keeps this branch from returning normally.
                    ComposerKt.composeImmediateRuntimeError("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                case 14:
                    // Reads the shared flag at call time, so successive invokes can return
                    // different values.
                    return Boolean.valueOf(UsageReporter.initialized.get());
                case 15:
                    return Float.valueOf(1.0f);
                case 16:
                    return ComposeStates.mutableStateOf(ScopeType.REGION);
                case 17:
                    return ComposeStates.mutableStateOf(Boolean.FALSE);
                case 18:
                case 19:
                    return Unit.INSTANCE;
                case 20:
                    return Boolean.TRUE;
                case 21:
                    // addLast places the Kotlin reflection factory after any other adapter
                    // factories, so it only handles types that no earlier factory claims.
                    return new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build();
                case 22:
                    Object value = FailoverLoader.MOSHI.getValue();
                    return ((Moshi) value).adapter(FailoverLadders.LadderFile.class);
                case 23:
                    // The resource path is absolute from the classpath root; a missing resource
                    // returns null and goes to the error branch below.
                    InputStream resourceAsStream = FailoverLoader.class.getResourceAsStream("/failover_ladders.json");
                    if (resourceAsStream != null) {
                        Charset charset = Charsets.UTF_8;
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(resourceAsStream, charset), 8192);
                        String readAll;
                        try {
                            readAll = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable th) {
                            // Close the reader while keeping the original failure.
                            CloseableKt.closeFinally(bufferedReader, th);
                            throw th;
                        }
                        // Closes the reader explicitly on the success path, because the catch
                        // above only closes it on failure.
                        bufferedReader.close();
                        // A JSON document holding only null makes fromJson return null, and that
                        // case is handled as a parse error below.
                        FailoverLadders.LadderFile ladderFile = (FailoverLadders.LadderFile) ((JsonAdapter) FailoverLoader.ADAPTER.getValue()).fromJson(readAll);
                        if (ladderFile != null) {
                            obj = ladderFile;
                        } else {
                            Errors.illegalState("Could not parse config/failover_ladders.json");
                        }
                    } else {
                        Errors.illegalState("Missing /failover_ladders.json on classpath. Ensure config/failover_ladders.json is wired via app resources.srcDir.");
                    }
                    return obj;
                case 24:
                    // Creates the API from the shared GitHub Retrofit instance and wraps it, so
                    // each invoke returns a new repository object.
                    Object apiFactory = NetworkModule.githubRetrofit.getValue();
                    Object api = ((Retrofit) apiFactory).create(GithubApi.class);
                    return new GithubRepository((GithubApi) api);
                case 25:
                    try {
                        // Looks up a non-public SQLiteDatabase method by reflection and makes it
                        // accessible; any failure, such as the method not existing on this
                        // platform, returns null instead of throwing.
                        Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                        declaredMethod.setAccessible(true);
                        obj = declaredMethod;
                    } catch (Throwable ignored) {
                    }
                    return obj;
                case 26:
                    try {
                        // Reuses id 25 to get the session method, then looks for
                        // beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal) on that method's return type. Any failed step leaves
                        // the result null, and the reflection is repeated on every call.
                        Method method = (Method) new ValueFactory(25).invoke();
                        if (method != null) {
                            Class<?> returnType = method.getReturnType();
                            if (returnType != null) {
                                obj = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                    return obj;
                case 27:
                    ArrayList arrayList = new ArrayList();
                    ResolutionGroup resolutionGroup = new ResolutionGroup();
                    // The first two groups each hold a single PRIV stream, at 1080p and then 720p,
                    // both 16:9 with the default aspect ratios.
                    resolutionGroup.add(ResolutionSelector.select(ImageFormat.PRIV, ResolutionSize.S1080P_16_9, AspectRatios.DEFAULT));
                    arrayList.add(resolutionGroup);
                    ResolutionGroup resolutionGroup2 = new ResolutionGroup();
                    resolutionGroup2.add(ResolutionSelector.select(ImageFormat.PRIV, ResolutionSize.S720P_16_9, AspectRatios.DEFAULT));
                    arrayList.add(resolutionGroup2);
                    ResolutionSize resolutionSize = ResolutionSize.S1080P_16_9;
                    // Next, the StreamCombinations.between results are appended in this order:
                    // 1080p 16:9 paired with maximum, UHD, 1440p and 1080p; then 720p paired with
                    // maximum, UHD and 1080p; then two 4:3 ranges.
                    arrayList.addAll(StreamCombinations.between(resolutionSize, ResolutionSize.MAXIMUM_16_9));
                    arrayList.addAll(StreamCombinations.between(resolutionSize, ResolutionSize.UHD));
                    arrayList.addAll(StreamCombinations.between(resolutionSize, ResolutionSize.S1440P_16_9));
                    arrayList.addAll(StreamCombinations.between(resolutionSize, ResolutionSize.S1080P_16_9));
                    ResolutionSize resolutionSize2 = ResolutionSize.S720P_16_9;
                    arrayList.addAll(StreamCombinations.between(resolutionSize2, ResolutionSize.MAXIMUM_16_9));
                    arrayList.addAll(StreamCombinations.between(resolutionSize2, ResolutionSize.UHD));
                    arrayList.addAll(StreamCombinations.between(resolutionSize2, resolutionSize));
                    arrayList.addAll(StreamCombinations.between(ResolutionSize.X_VGA, ResolutionSize.MAXIMUM_4_3));
                    arrayList.addAll(StreamCombinations.between(ResolutionSize.S1080P_4_3, ResolutionSize.MAXIMUM_4_3));
                    return arrayList;
                case 28:
                    ArrayList arrayList2 = new ArrayList();
                    ResolutionGroup resolutionGroup3 = new ResolutionGroup();
                    ImageFormat imageFormat = ImageFormat.PRIV;
                    ResolutionSize resolutionSize3 = ResolutionSize.S1080P_16_9;
                    // Fills a 1080p PRIV group with fallbacks and hands it to appendGroup along
                    // with the list. The group appendGroup returns then gets 1080p and 1440p PRIV
                    // selectors and is added to the list.
                    StreamCombinations.addFallbacks(resolutionGroup3, ResolutionSelector.select(imageFormat, resolutionSize3, AspectRatios.DEFAULT), imageFormat, resolutionSize3, AspectRatios.DEFAULT);
                    ResolutionGroup appendGroup = StreamCombinations.appendGroup(arrayList2, resolutionGroup3);
                    appendGroup.add(ResolutionSelector.select(imageFormat, resolutionSize3, AspectRatios.DEFAULT));
                    appendGroup.add(ResolutionSelector.select(imageFormat, ResolutionSize.S1440P_16_9, AspectRatios.DEFAULT));
                    arrayList2.add(appendGroup);
                    ResolutionGroup resolutionGroup4 = new ResolutionGroup();
                    resolutionGroup4.add(ResolutionSelector.select(imageFormat, resolutionSize3, AspectRatios.DEFAULT));
                    resolutionGroup4.add(ResolutionSelector.select(imageFormat, ResolutionSize.UHD, AspectRatios.DEFAULT));
                    arrayList2.add(resolutionGroup4);
                    ResolutionGroup resolutionGroup5 = new ResolutionGroup();
                    resolutionGroup5.add(ResolutionSelector.select(imageFormat, resolutionSize3, AspectRatios.DEFAULT));
                    // The last group pairs a 1080p PRIV selector with a 1080p YUV selector, plus
                    // PRIV 1080p fallbacks.
                    StreamCombinations.addFallbacks(resolutionGroup5, ResolutionSelector.select(ImageFormat.YUV, resolutionSize3, AspectRatios.DEFAULT), imageFormat, resolutionSize3, AspectRatios.DEFAULT);
                    arrayList2.add(resolutionGroup5);
                    return arrayList2;
                default:
                    // Any id above 28, and any negative id, ends up here.
                    throw new IllegalStateException("CompositionLocal " + "LocalHostDefaultProvider" + " not present");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
