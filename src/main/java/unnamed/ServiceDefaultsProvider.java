/*
 * Zero-argument function returning one of many defaults, picked by the variant fixed at
 * construction. The results include configured Retrofit instances, an OkHttpClient, a serial
 * descriptor, Compose state holders and shapes, coroutine scopes and contexts, and a set of bit
 * indices read from a system property. Variants that construct something build a fresh object on
 * every invoke; others return shared singletons or null. Variants 12 and 13 throw instead of
 * returning, and any other unmatched variant gets a new Typography.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceDefaultsProvider implements Function0<Object> {
    /**
     * Chooses the branch of invoke; set once by either constructor.
     */
    public final int variant;

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int one = 1;
        int bitIndex = 0;
        SerialDescriptorImpl descriptor = null;
        switch (i) {
            case 0: {
                Retrofit.Builder apiBuilder = new Retrofit.Builder();
                // The base URL comes from a system property or a built-in default. replaceFirst
                // collapses trailing slashes into exactly one, because Retrofit needs a base URL
                // ending in a slash: a value ending in two slashes keeps one, and a value with
                // none gains one.
                apiBuilder.baseUrl(System.getProperty("fitbuddy.openfoodfacts_url", "https://world.openfoodfacts.org").replaceFirst("/*$", "/"));
                OkHttpClient require = (OkHttpClient) NetworkModule.foodFactsClient.getValue();
                // Fails early with Retrofit's own message if the shared client is null.
                Objects.requireNonNull(require, "client == null");
                apiBuilder.client(require);
                Moshi build = NetworkModule.moshi();
                // Adds the shared Moshi instance as a converter through the builder's list, so
                // bodies are converted with that instance's adapters.
                MoshiConverterFactory converterFactory = MoshiConverterFactory.create(build);
                ((ArrayList) apiBuilder.converterFactories()).add(converterFactory);
                return apiBuilder.build();
            }

            case 1: {
                Retrofit.Builder apiBuilder = new Retrofit.Builder();
                // Same setup as variant 0, with a different URL property and client.
                apiBuilder.baseUrl(System.getProperty("fitbuddy.github_url", "https://api.github.com").replaceFirst("/*$", "/"));
                OkHttpClient client = (OkHttpClient) NetworkModule.githubClient.getValue();
                Objects.requireNonNull(client, "client == null");
                apiBuilder.client(client);
                Moshi build = NetworkModule.moshi();
                MoshiConverterFactory converterFactory = MoshiConverterFactory.create(build);
                ((ArrayList) apiBuilder.converterFactories()).add(converterFactory);
                return apiBuilder.build();
            }

            case 2: {
                SerialKind kind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] annotations = new SerialDescriptor[0];
                // The name is not blank and the kind is OBJECT rather than CLASS, so both checks
                // pass. The descriptor is built with no annotations, and its element count is the
                // size of a fresh builder's element names, which is 0.
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if ((kind != StructureKind.CLASS.INSTANCE ? 0 : one) == 0) {
                        ClassSerialDescriptorBuilder descriptorBuilder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                        descriptor = new SerialDescriptorImpl("kotlin.Unit", kind, descriptorBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(annotations), descriptorBuilder);
                    } else {
                        Failures.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Failures.illegalArgument("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 3:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 4:
                return new SnapshotStateList();
            case 5: {
                return Dispatchers.getUnconfined();
            }
            case 6:
                return InlineBoxes.rippleConfiguration();
            case 7:
                return new KeyedStore(new LinkedHashMap());
            case 8:
                // Variants 8, 10, 21 and 22 return null; variants 14 and 15 return Unit.
                return null;
            case 9:
                return new IntHolder(0);
            case 10:
                return null;
            case 11: {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Read timeout 8 s, write 15 s, connect 20 s; a failed connection is not retried.
                clientBuilder.readTimeout(8L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
                clientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
                clientBuilder.retryOnConnectionFailure(false);
                return new OkHttpClient(clientBuilder);
            }
            case 12:
                // Variants 12 and 13 never return; each throws with a fixed message.
                throw new kotlinx.serialization.SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 13:
                throw new RuntimeException("FitBuddy Sentry test crash");
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return new Shapes();
            case 17:
                return new ValueEntry(kotlin.collections.EmptyList.INSTANCE, 0);
            case 18:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 19:
                return InlineBoxes.dp(0.0f);
            case 20: {
                // Any exception while reading the property through reflection leaves this string
                // empty.
                String str = "";
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    invoke.getClass();
                    str = (String) invoke;
                } catch (Exception ignored) {
                }
                // An empty string splits into one empty part, which fails to parse, so no number
                // is kept.
                List<String> parts = (List<String>) StringsKt.split(str, new char[]{','}, false, 0);
                List builder = CollectionsKt.createListBuilder();
                // Parsing stops at the first entry that is not a number.
                for (String entry : parts) {
                    try {
                        builder.add(Long.valueOf(Long.parseLong(entry)));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
                List values = CollectionsKt.build(builder);
                values.getClass();
                // Each parsed number becomes one 64-bit word of the bit set, lowest word first.
                long[] words = new long[values.size()];
                java.util.ListIterator it = values.listIterator(0);
                int wordIndex = 0;
                while (it.hasNext()) {
                    words[wordIndex] = ((Number) it.next()).longValue();
                    wordIndex++;
                }
                BitSet bits = BitSet.valueOf(words);
                int cardinality = bits.size();
                // With no words the set size is 0 and an empty set comes back. A single word of 3
                // has size 64 and sets bits 0 and 1.
                if (cardinality == 0) {
                    return EmptySet.INSTANCE;
                }
                Set builder2 = SetsKt.createSetBuilder(cardinality);
                // Starts at bit 0 and moves by nextSetBit, which returns -1 after the last set bit
                // and ends the loop. For the word 3 this adds 0, then 1, then stops.
                while (true) {
                    if (bitIndex < 0) {
                        break;
                    }
                    if (bits.get(bitIndex)) {
                        builder2.add(bitIndex);
                    }
                    // Stops before bitIndex + 1 would overflow past Integer.MAX_VALUE.
                    if (bitIndex == Integer.MAX_VALUE) {
                        break;
                    }
                    bitIndex = bits.nextSetBit(bitIndex + 1);
                }
                return SetsKt.build(builder2);
            }
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return GlobalScope.INSTANCE;
            case 24:
                return InlineBoxes.duration(0L);
            case 25:
                return InlineBoxes.duration(0L);
            case 26:
                return EmptyCoroutineContext.INSTANCE;
            // Reached by any variant outside 0 to 26, negatives included.
            default:
                return new Typography();
        }
    }

    /**
     * The second argument is not stored.
     */
    public ServiceDefaultsProvider(int i, Object o) {
        this.variant = i;
    }

    public ServiceDefaultsProvider(int i) {
        this.variant = i;
    }
}
