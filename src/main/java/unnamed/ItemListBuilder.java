/*
 * Accumulates a list of items for one of four message types chosen by kind: foods, body
 * measurements, exercises, and a lazy list held as ni3. It merges messages in, parses them from
 * input, and hands out built results. items and bitField work together: bit 0x1 set means items is
 * a mutable copy owned by this builder. When the bit is clear, the list may belong to a message or
 * be read-only. Merges copy the list before their first addAll, and buildPartial freezes it and
 * clears the bit, so a built message never shares a writable list with the builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends wf2 implements h14 {

    /**
     * Every switch dispatches on this value: 0 foods, 1 body measurements, 2 exercises, and any
     * other value the ni3-based lazy list.
     */
    public final int kind;
    /**
     * A java List for kinds 0 to 2 and an ni3 for the rest.
     */
    public List items;
    /**
     * Only bit 0x1 is read or written.
     */
    public int bitField;

    @Override
    public final Object clone() {

        switch (kind) {
            case 0: {

                final ItemListBuilder builder = new ItemListBuilder(0);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeFoods(buildPartialFoods());

                return builder;
            }
            case 1: {

                final ItemListBuilder builder = new ItemListBuilder(1);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeBodyMeasurements(buildPartialBodyMeasurements());

                return builder;
            }
            case 2: {

                final ItemListBuilder builder = new ItemListBuilder(2);
                builder.items = Collections.EMPTY_LIST;
                builder.mergeExercises(buildPartialExercises());

                return builder;
            }
            default: {

                final ItemListBuilder builder = new ItemListBuilder(3);
                builder.items = li3.Y;
                builder.mergeLazyItems(buildPartialLazyItems());

                return builder;
            }
        }
    }

    @Override
    public final w1 c() {

        switch (kind) {
            case 0: {

                final FoodsMessage result = buildPartialFoods();

                if (!result.a()) {

                    throw new io6();
                }

                return result;
            }
            case 1: {

                final BodyMeasurementsMessage result = buildPartialBodyMeasurements();

                if (!result.a()) {

                    throw new io6();
                }

                return result;
            }
            case 2: {

                final ExercisesMessage result = buildPartialExercises();

                if (!result.a()) {

                    throw new io6();
                }

                return result;
            }
            default: {

                final LazyItemsMessage result = buildPartialLazyItems();

                if (!result.a()) {

                    throw new io6();
                }

                return result;
            }
        }
    }

    /**
     * When items is this builder's own copy, it is frozen in place, so the message and the builder
     * hold the same read-only list. For example, after merging two non-empty messages the bit is
     * set; this wraps the ArrayList, and the next merge copies it again before adding.
     */
    public FoodsMessage buildPartialFoods() {

        List i;

        final FoodsMessage result = new FoodsMessage(this);

        if ((bitField & 0x00000001) == 0x00000001) {

            items = Collections.unmodifiableList(items);

            bitField = (bitField & ~0x00000001);
        }

        i = items;

        result.items = i;

        return result;
    }

    /**
     * Same freezing steps as the foods variant, but producing a BodyMeasurementsMessage.
     */
    public BodyMeasurementsMessage buildPartialBodyMeasurements() {

        List i;

        final BodyMeasurementsMessage result = new BodyMeasurementsMessage(this);

        if ((bitField & 0x00000001) == 0x00000001) {

            items = Collections.unmodifiableList(items);

            bitField = (bitField & ~0x00000001);
        }

        i = items;

        result.items = i;

        return result;
    }

    /**
     * For the lazy kind, freezing goes through ni3's U() instead of Collections.unmodifiableList,
     * and the returned list becomes the builder's items.
     */
    public LazyItemsMessage buildPartialLazyItems() {

        ni3 i;

        final LazyItemsMessage result = new LazyItemsMessage(this);

        if ((bitField & 0x00000001) == 0x00000001) {

            items = ((ni3) items).U();

            bitField = (bitField & ~0x00000001);
        }

        i = (ni3) items;

        result.items = i;

        return result;
    }

    /**
     * Same freezing steps as the foods variant, but producing an ExercisesMessage.
     */
    public ExercisesMessage buildPartialExercises() {

        List i;

        final ExercisesMessage result = new ExercisesMessage(this);

        if ((bitField & 0x00000001) == 0x00000001) {

            items = Collections.unmodifiableList(items);

            bitField = (bitField & ~0x00000001);
        }

        i = items;

        result.items = i;

        return result;
    }

    @Override
    public final wf2 d(co0 input, ix1 extensionRegistry) throws n13 {
        switch (kind) {
            case 0:
                FoodsMessage partialFoods = null;
                try {
                    final FoodsMessage foods = new FoodsMessage(input, extensionRegistry);
                    mergeFoods(foods);
                } catch (n13 e) {
                    partialFoods = (FoodsMessage) e.X;
                    throw e;
                } finally {
                    // Keep whatever was parsed before the failure
                    if (partialFoods != null) {
                        mergeFoods(partialFoods);
                    }
                }
                break;
            case 1:
                BodyMeasurementsMessage partialMeasurements = null;
                try {
                    final BodyMeasurementsMessage bodyMeasurements = new BodyMeasurementsMessage(input, extensionRegistry);
                    mergeBodyMeasurements(bodyMeasurements);
                } catch (n13 e) {
                    partialMeasurements = (BodyMeasurementsMessage) e.X;
                    throw e;
                } finally {
                    if (partialMeasurements != null) {
                        mergeBodyMeasurements(partialMeasurements);
                    }
                }
                break;
            case 2:
                ExercisesMessage partialExercises = null;
                try {
                    final ExercisesMessage exercises = new ExercisesMessage(input, extensionRegistry);
                    mergeExercises(exercises);
                } catch (n13 e) {
                    partialExercises = (ExercisesMessage) e.X;
                    throw e;
                } finally {
                    if (partialExercises != null) {
                        mergeExercises(partialExercises);
                    }
                }
                break;
            default:
                LazyItemsMessage partialItems = null;
                try {
                    // The lazy message is built from input alone; extensionRegistry is not passed.
                    final LazyItemsMessage lazyItems = new LazyItemsMessage(input);
                    mergeLazyItems(lazyItems);
                } catch (n13 e) {
                    partialItems = (LazyItemsMessage) e.X;
                    throw e;
                } finally {
                    if (partialItems != null) {
                        mergeLazyItems(partialItems);
                    }
                }
                break;
        }

        return this;
    }

    @Override
    public final wf2 e(hg2 other) {
        switch (kind) {
            case 0:
                mergeFoods((FoodsMessage) other);
                return this;
            case 1:
                mergeBodyMeasurements((BodyMeasurementsMessage) other);
                return this;
            case 2:
                mergeExercises((ExercisesMessage) other);
                return this;
            default:
                mergeLazyItems((LazyItemsMessage) other);
                return this;
        }
    }

    public void mergeFoods(FoodsMessage message) {

        // The default instance is skipped entirely, including the X merge at the end.
        if (message == FoodsMessage.DEFAULT_INSTANCE) {

            return;
        }

        if (!message.items.isEmpty()) {

            // Adopting the incoming list avoids a copy. The bit is cleared because that list
            // belongs to the message.
            if (items.isEmpty()) {

                items = message.items;
                bitField = (bitField & ~0x00000001);

            } else {

                // Copy on write: a list this builder does not own is first copied into an
                // ArrayList. For example, adopting [a] and then merging [b] copies [a] and gives
                // [a, b] without changing the first message's list.
                if ((bitField & 0x00000001) != 0x00000001) {

                    items = new ArrayList(items);
                    bitField = (bitField | 0x00000001);
                }

                items.addAll(message.items);
            }
        }

        // message.X is folded in through X.b even when the incoming list is empty.
        X = X.b(message.X);
    }

    /**
     * Same adopt-or-copy rules as mergeFoods, for ExercisesMessage.
     */
    public void mergeExercises(ExercisesMessage message) {

        if (message == ExercisesMessage.DEFAULT_INSTANCE) {

            return;
        }

        if (!message.items.isEmpty()) {

            if (items.isEmpty()) {

                items = message.items;
                bitField = (bitField & ~0x00000001);

            } else {

                if ((bitField & 0x00000001) != 0x00000001) {

                    items = new ArrayList(items);
                    bitField = (bitField | 0x00000001);
                }

                items.addAll(message.items);
            }
        }

        X = X.b(message.X);
    }

    /**
     * Same adopt-or-copy rules as mergeFoods, for BodyMeasurementsMessage.
     */
    public void mergeBodyMeasurements(BodyMeasurementsMessage message) {

        if (message == BodyMeasurementsMessage.DEFAULT_INSTANCE) {

            return;
        }

        if (!message.items.isEmpty()) {

            if (items.isEmpty()) {

                items = message.items;
                bitField = (bitField & ~0x00000001);

            } else {

                if ((bitField & 0x00000001) != 0x00000001) {

                    items = new ArrayList(items);
                    bitField = (bitField | 0x00000001);
                }

                items.addAll(message.items);
            }
        }

        X = X.b(message.X);
    }

    /**
     * The lazy variant makes its owned copy with new li3 instead of ArrayList, and tests emptiness
     * on the ni3.
     */
    public void mergeLazyItems(LazyItemsMessage message) {

        if (message == LazyItemsMessage.DEFAULT_INSTANCE) {

            return;
        }

        if (!message.items.isEmpty()) {

            if (((ni3) items).isEmpty()) {

                items = message.items;
                bitField = (bitField & ~0x00000001);

            } else {

                if ((bitField & 0x00000001) != 0x00000001) {

                    items = new li3((ni3) items);
                    bitField = (bitField | 0x00000001);
                }

                ((ni3) items).addAll(message.items);
            }
        }

        X = X.b(message.X);
    }

    /**
     * items is left unassigned here. clone assigns it before merging, and any other caller must do
     * the same before a merge or build.
     */
    public ItemListBuilder(int kind) {
        super();

        this.kind = kind;
    }
}
