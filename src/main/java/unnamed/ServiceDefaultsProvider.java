package unnamed;

import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * The variant picks which default object provide() builds; a new object on most calls.
 */
public final class ServiceDefaultsProvider implements ValueProvider {
    public final int variant;

    @Override
    public final Object provide() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        int one = 1;
        int bitIndex = 0;
        BuiltTypeDescriptor descriptor = null;
        switch (i) {
            case 0: {
                // Builds the food-facts API with its own HTTP client and a Moshi JSON converter.
                ApiBuilder apiBuilder = new ApiBuilder(18);
                apiBuilder.baseUrl("https://world.openfoodfacts.org/");
                HttpClient require = (HttpClient) NetworkModule.foodFactsClient.getValue();
                // Fails here, before build(), if the lazily made client is null.
                Objects.requireNonNull(require, "client == null");
                apiBuilder.client = require;
                Moshi build = NetworkModule.moshi();
                JsonConverterFactory converterFactory = new JsonConverterFactory(build);
                ((ArrayList) apiBuilder.converterFactories).add(converterFactory);
                return apiBuilder.build();
            }

            case 1: {
                // Same setup as variant 0, but with the GitHub base URL and client.
                ApiBuilder apiBuilder = new ApiBuilder(18);
                apiBuilder.baseUrl("https://api.github.com/");
                HttpClient client = (HttpClient) NetworkModule.githubClient.getValue();
                Objects.requireNonNull(client, "client == null");
                apiBuilder.client = client;
                Moshi build = NetworkModule.moshi();
                JsonConverterFactory converterFactory = new JsonConverterFactory(build);
                ((ArrayList) apiBuilder.converterFactories).add(converterFactory);
                return apiBuilder.build();
            }

            case 2: {
                // kind is fixed to OBJECT and the name is not blank, so neither failure branch is
                // taken.
                DescriptorKind kind = DescriptorKind.OBJECT;
                TypeDescriptor[] annotations = new TypeDescriptor[0];
                if (!TextUtils.isBlank("kotlin.Unit")) {
                    if ((kind != DescriptorKind.CLASS ? 0 : one) == 0) {
                        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlin.Unit");
                        descriptor = new BuiltTypeDescriptor("kotlin.Unit", kind, descriptorBuilder.elementNames.size(), ArrayHelpers.toList(annotations), descriptorBuilder);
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
                return new StateRecord();
            case 5: {
                DispatcherBase dispatcher = DispatcherSet.DEFAULT;
                return ImmediateDispatcher.INSTANCE;
            }
            case 6:
                return new StyledValue(Dp.UNSPECIFIED, null);
            case 7:
                return new KeyedStore(new LinkedHashMap());
            case 8:
                return null;
            case 9:
                return new IntHolder(0);
            case 10:
                return null;
            case 11: {
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                // Reads fail fastest, then writes, then connects; failed connections are not
                // retried.
                clientBuilder.readTimeoutMillis = TimeoutUtils.timeoutOf(8L);
                clientBuilder.writeTimeoutMillis = TimeoutUtils.timeoutOf(15L);
                clientBuilder.connectTimeoutMillis = TimeoutUtils.timeoutOf(20L);
                clientBuilder.retryOnConnectionFailure = false;
                return new HttpClient(clientBuilder);
            }
            case 12:
                // Variant 12 always throws, because an array serializer cannot be found from a
                // class alone.
                throw new SerializerLookupException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 13:
                // Variant 13 always throws, to test crash reporting.
                throw new RuntimeException("FitBuddy Sentry test crash");
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return new TypeScale(TextStyleDefaults.headlineStyle, TextStyleDefaults.titleStyle, TextStyleDefaults.bodyStyle, TextStyleDefaults.labelStyle, TextStyleDefaults.overlineStyle);
            case 17:
                return new ValueEntry(DefaultEntries.EMPTY, 0);
            case 18:
                return ComposeStates.mutableStateOf(Boolean.FALSE);
            case 19:
                return new Density(0.0f);
            case 20: {
                String str = "";
                try {
                    // The property is read through reflection; any failure, including a null
                    // result, leaves str empty.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    invoke.getClass();
                    str = (String) invoke;
                } catch (Exception ignored) {
                }
                List<String> parts = (List<String>) TextUtils.split(str, new char[]{','});
                LongListBuilder builder = ComposeEffects.newLongList();
                // Parsing stops at the first entry that is not a number.
                for (String entry : parts) {
                    try {
                        builder.add(Long.valueOf(Long.parseLong(entry)));
                    } catch (NumberFormatException ignored) {
                        break;
                    }
                }
                LongListBuilder values = ComposeEffects.freeze(builder);
                values.getClass();
                // Each number is one 64-bit word of the set: "5,1" gives words [5, 1], so bits 0,
                // 2 and 64.
                long[] words = new long[values.length()];
                ListCursor it = (ListCursor) values.listIterator(0);
                int wordIndex = 0;
                while (it.hasNext()) {
                    words[wordIndex] = ((Number) it.next()).longValue();
                    wordIndex++;
                }
                BitSet bits = BitSet.valueOf(words);
                int cardinality = bits.size();
                // No words, or only zero words, give a size of 0 and the empty result.
                if (cardinality == 0) {
                    return NoAnnotations.INSTANCE;
                }
                IntSetBuilder builder2 = new IntSetBuilder(cardinality);
                while (true) {
                    // nextSetBit returns -1 once no set bit is left, which ends the loop.
                    if (bitIndex < 0) {
                        break;
                    }
                    if (bits.get(bitIndex)) {
                        builder2.add(bitIndex);
                    }
                    // Stops before bitIndex + 1 could overflow.
                    if (bitIndex == Integer.MAX_VALUE) {
                        break;
                    }
                    bitIndex = bits.nextSetBit(bitIndex + 1);
                }
                return ComposeStates.toIntSet(builder2);
            }
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return EmptyScope.INSTANCE;
            case 24:
                return new Duration(0L);
            case 25:
                return new Duration(0L);
            case 26:
                return EmptyContext.INSTANCE;
            default:
                // Every variant outside 0 to 26 falls through to this holder.
                return new TextStyleHolder(null, 32767);
        }
    }

    /**
     * The second argument is ignored.
     */
    public ServiceDefaultsProvider(int i, Object o) {
        this.variant = i;
    }

    public ServiceDefaultsProvider(int i) {
        this.variant = i;
    }
}
