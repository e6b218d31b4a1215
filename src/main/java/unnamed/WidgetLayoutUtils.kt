/*
 * Converts a tree of layout elements into ElementBuilder records, alongside small standalone
 * helpers for byte escaping, line-boundary search, flag and bit formatting, capitalization,
 * unsigned long to double conversion and a coroutine timeout. toProtoElement drives the
 * conversion: it picks an element type, uses toLayoutSize and the two alignment mappers to fill
 * size and alignment fields, and recurses into container children. runWithTimeout suspends the
 * caller, wraps its continuation in a TimeoutJob and hands it to collectAndRun, which schedules
 * the timeout before starting the block. The helpers share no mutable state.
 */
package unnamed

import android.os.Build
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Subclasses supply buildView; every other member is a static companion helper that needs no
 * instance.
 */
abstract class WidgetLayoutUtils {
    abstract fun buildView(host: ViewHost, spec: ViewSpec): RemoteViewsResult

    companion object {
        /**
         * Returns null, after logging a warning, when the element's class or an image's content
         * scale is not recognised; any other element yields a record with type, width, height,
         * clickable and background fields, plus type-specific fields and, for containers, one
         * converted entry per child in order.
         */
        @JvmStatic
        fun toProtoElement(element: LayoutElement): ElementBuilder? {
            val builder: ElementMutator = ElementBuilder.newBuilder()

            val type: ElementType =
                when (element) {
                    is BoxElement -> {
                        ElementType.BOX
                    }
                    is RowElement -> {
                        // A row or column whose modifier reports isRadio is tagged with the radio
                        // variant of its type instead of the plain one.
                        if (element.modifier.isRadio()) {
                            ElementType.RADIO_ROW
                        } else {
                            ElementType.ROW
                        }
                    }
                    is ColumnElement -> {
                        if (element.modifier.isRadio()) {
                            ElementType.RADIO_COLUMN
                        } else {
                            ElementType.COLUMN
                        }
                    }
                    is TextElement -> {
                        ElementType.TEXT
                    }
                    is SpacerElement -> {
                        ElementType.SPACER
                    }
                    is ImageElement -> {
                        ElementType.IMAGE
                    }
                    is LinearProgressElement -> {
                        ElementType.LINEAR_PROGRESS_INDICATOR
                    }
                    is RemoteViewsRoot -> {
                        ElementType.REMOTE_VIEWS_ROOT
                    }
                    is SizeBoxElement -> {
                        ElementType.SIZE_BOX
                    }
                    else -> {
                        // Returning here stops conversion before any field is written, so unknown
                        // subclasses produce no partial record.
                        TypeLogger.warn(element::class.java.canonicalName, "Unknown element type ")
                        return null
                    }
                }
            // Every field write follows the same pair: copyOnWrite on the builder, then a setter
            // on builder.target cast to ElementBuilder; keep that order when adding fields.
            builder.copyOnWrite()
            (builder.target as ElementBuilder).setType(type)

            // A missing WIDTH modifier falls back to WrapSize.DEFAULT, so every element gets a
            // width; the same default is reused for height.
            val widthModifier = element.modifiers().get(ModifierKeys.WIDTH, null) as WidthModifier?
            val defaultSize: LayoutSize = WrapSize.DEFAULT

            val width: SizeType? = (if (widthModifier != null) widthModifier.size else defaultSize).toLayoutSize()
            builder.copyOnWrite()
            (builder.target as ElementBuilder).setWidth(width)

            val heightModifier = element.modifiers().get(ModifierKeys.HEIGHT, null) as HeightModifier?
            val heightSize: LayoutSize = if (heightModifier != null) heightModifier.size else defaultSize

            val height: SizeType? = heightSize.toLayoutSize()
            builder.copyOnWrite()
            (builder.target as ElementBuilder).setHeight(height)

            val clickable = element.modifiers().get(ModifierKeys.CLICKABLE, null)
            // Only the presence of a CLICKABLE or BACKGROUND modifier is recorded, never its
            // content; the background setter is called only when one exists.
            val hasClickable = clickable != null
            builder.copyOnWrite()
            (builder.target as ElementBuilder).setHasClickable(hasClickable)

            if (element.modifiers().get(ModifierKeys.BACKGROUND, null) != null) {
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setHasBackground()
            }

            if (element is ImageElement) {
                val scale = element.contentScale
                // Content scale codes map as 0 to CROP, 1 to FIT and 2 to FILL_BOUNDS; any other
                // code discards the whole element by returning null, not just the scale.
                val contentScale: ContentScaleType? =
                    when (scale) {
                        1 -> {
                            ContentScaleType.FIT
                        }
                        0 -> {
                            ContentScaleType.CROP
                        }
                        2 -> {
                            ContentScaleType.FILL_BOUNDS
                        }
                        else -> {
                            Logger.warn(ContentScaleText.of(scale), "Unknown content scale ")
                            return null
                        }
                    }
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setContentScale(contentScale)

                // Visibility is the negation of isDecorative, and the source and fallback fields
                // record only whether those references are non-null.
                val visible = element.isDecorative().not()
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setVisible(visible)

                val hasSource = element.source != null
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setHasSource(hasSource)

                val hasFallback = element.fallback != null
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setHasFallback(hasFallback)
            } else if (element is ColumnElement) {
                // Columns carry only a horizontal alignment and rows only a vertical one, while
                // boxes set both from their two-axis alignment; an unknown code is logged and null
                // is stored.
                val horizontal = toHorizontalAlignment(element.horizontalAlignment)
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setHorizontal(horizontal)
            } else if (element is RowElement) {
                val vertical = toVerticalAlignment(element.verticalAlignment)
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setVertical(vertical)
            } else if (element is BoxElement) {
                val horizontal = toHorizontalAlignment(element.alignment.horizontal)
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setHorizontal(horizontal)

                val vertical = toVerticalAlignment(element.alignment.vertical)
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setVertical(vertical)
            }

            if (element is ContainerElement) {
                val children = element.children

                // Each child goes through this same method, so the output mirrors the input tree
                // depth-first.
                val childNodes = children.map { toProtoElement(it) }
                builder.copyOnWrite()
                (builder.target as ElementBuilder).setChildren(childNodes)
            }

            return builder.build() as ElementBuilder
        }

        /**
         * Renders bytes in C-style escape syntax: named escapes for a few control characters,
         * quote, apostrophe and backslash, printable characters as themselves and three-digit
         * octal for everything else.
         */
        @JvmStatic
        fun escapeBytes(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size)
            for (b in bytes) {
                // Bytes are signed, so negatives are shifted up by 256 into 0..255; for example -1
                // becomes 255, which the octal branch writes as \377 (digits 3, 7, 7 from bits
                // 6-7, 3-5 and 0-2).
                val ub = b.toInt().let { if (it < 0) it + 256 else it }
                when (ub) {
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    // These cases come before the 32..126 range check, so quote, apostrophe and
                    // backslash are escaped even though they are printable.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\\'")
                    92 -> builder.append("\\\\")
                    in 32..126 -> builder.append(ub.toChar())
                    else -> {
                        // Three-digit octal escape
                        builder.append('\\')
                        // Masking the top digit with 3 suffices because ub never exceeds 255.
                        builder.append((48 + ub.ushr(6).and(3)).toChar())
                        builder.append((48 + ub.ushr(3).and(7)).toChar())
                        builder.append((48 + ub.and(7)).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Returns the index of the first newline at or after start, or the length when none
         * follows; a start at or past the end returns the length without scanning.
         */
        @JvmStatic
        fun findLineEnd(sequence: CharSequence, start: Int): Int {
            val length = sequence.length
            for (index in start until length) {
                if (sequence[index] == '\n') return index
            }
            return sequence.length
        }

        /**
         * Returns the index just after the nearest newline strictly before start, or 0; for
         * "ab\ncd" and start 4 it checks index 3 ('c'), then index 2 (newline) and returns 3.
         * start must not exceed the length, since sequence[start - 1] is read first.
         */
        @JvmStatic
        fun findLineStart(sequence: CharSequence, start: Int): Int {
            for (index in start downTo 1) {
                if (sequence[index - 1] == '\n') return index
            }
            return 0
        }

        /**
         * Names the set bits joined by '|', always in the order IMAGE_CAPTURE (4), PREVIEW (1),
         * VIDEO_CAPTURE (2); 5 gives "IMAGE_CAPTURE|PREVIEW", and 0 or only other bits give an
         * empty string.
         */
        @JvmStatic
        fun captureFlagsToString(value: Int): String {
            val names = mutableListOf<String>()
            if (value and 4 != 0) names.add("IMAGE_CAPTURE")
            if (value and 1 != 0) names.add("PREVIEW")
            if (value and 2 != 0) names.add("VIDEO_CAPTURE")
            return names.joinToString("|")
        }

        /**
         * Shifts right by index, then keeps the low five bits, so the result is always 0..31;
         * value 96 with index 5 gives 3.
         */
        @JvmStatic
        fun extractBits(value: Int, index: Int): Int = value shr index and 31

        /**
         * The key is built by Builders.withPrefix from the widget id and the "appWidgetLayout-"
         * prefix.
         */
        @JvmStatic
        fun layoutKey(appWidgetId: Int): String = Builders.withPrefix(appWidgetId, "appWidgetLayout-")

        /**
         * Schedules the job's timeout through the delay lookup of the continuation's context,
         * registers a completion handler holding the returned handle, and only then starts the
         * block via startUndispatched, so the timeout exists before any of the block runs.
         */
        @JvmStatic
        fun collectAndRun(coroutine: TimeoutJob, block: (Any?, Any?) -> Any?): Any? {
            val handle: TimeoutHandle =
                DelayLookup.forContext(coroutine.continuation.context)
                    .scheduleTimeout(coroutine.time, coroutine, coroutine.timeoutContext)
            installCompletionHandler(coroutine, true, HandleDisposer(handle))
            return startUndispatched(coroutine, false, coroutine, block)
        }

        /**
         * Uppercases with the root locale; when that yields several characters, the first stays
         * uppercase and the rest are lowercased, so 'ß' (uppercase "SS") becomes "Ss", except 'ŉ',
         * whose full uppercase form is returned. Single-character results use titlecaseChar
         * instead, which differs from uppercase for some digraph characters.
         */
        @JvmStatic
        fun capitalizeChar(c: Char): String {
            val string = c.toString().uppercase(Locale.ROOT)
            if (string.length > 1) {
                // The character translates into multiple chars
                // --> Use the translation instead of a single titlecase char
                return if (c == 'ŉ') {
                    string
                } else {
                    string[0] + string.substring(1).lowercase(Locale.ROOT)
                }
            } else {
                return c.titlecaseChar().toString()
            }
        }

        @JvmStatic
        fun LayoutSize.toLayoutSize(): SizeType? {
            // From API level 31 only EXPAND is kept and every other size becomes WRAP; older
            // levels keep exact, wrap, fill and expand apart, and any other size type is reported
            // to ErrorReporter and yields null.
            return if (Build.VERSION.SDK_INT >= 31) {
                if (this is ExpandSize) SizeType.EXPAND else SizeType.WRAP
            } else {
                val map = ElementSizes.map
                when (this) {
                    is ExactSize -> SizeType.EXACT
                    is WrapSize -> SizeType.WRAP
                    is FillSize -> SizeType.FILL
                    is ExpandSize -> SizeType.EXPAND
                    else -> {
                        ErrorReporter.report("After resolution, no other type should be present")
                        return null
                    }
                }
            }
        }

        /**
         * Codes 0, 1 and 2 map to TOP, CENTER_VERTICALLY and BOTTOM; other codes are logged and
         * give null.
         */
        @JvmStatic
        fun toVerticalAlignment(i: Int): VerticalAlignment? {
            if (i == 0) return VerticalAlignment.TOP
            if (i == 1) return VerticalAlignment.CENTER_VERTICALLY
            if (i == 2) return VerticalAlignment.BOTTOM
            Logger.warn(VerticalAlignmentText.of(i), "unknown vertical alignment ")
            return null
        }

        /**
         * Same code scheme as toVerticalAlignment: 0 START, 1 CENTER_HORIZONTALLY, 2 END, anything
         * else logged and null.
         */
        @JvmStatic
        fun toHorizontalAlignment(i: Int): HorizontalAlignment? =
            when (i) {
                0 -> HorizontalAlignment.START
                1 -> HorizontalAlignment.CENTER_HORIZONTALLY
                2 -> HorizontalAlignment.END
                else -> {
                    Logger.warn(HorizontalAlignmentText.of(i), "unknown horizontal alignment ")
                    null
                }
            }

        // Converts the value as an unsigned 64-bit number
        @JvmStatic
        fun longToDouble(l: Long): Double =
            l.ushr(UTF16_FIRST_SURROGATE_MARK_BITS).toDouble() * 2048 +
                l.and(UTF16_SURROGATE_LSB_MASK).toDouble()

        // Returns null when the time runs out before the block completes
        @JvmStatic
        suspend fun runWithTimeout(timeMillis: Long, block: (Any?, Any?) -> Any?): Any? {
            // A zero or negative time returns null at once without running the block.
            if (timeMillis <= 0L) return null
            var coroutine: TimeoutJob? = null
            try {
                // The TimeoutJob is remembered in coroutine so the catch below can tell this
                // call's own timeout apart from others.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val timeoutJob = TimeoutJob(timeMillis, continuation)
                    coroutine = timeoutJob
                    collectAndRun(timeoutJob, block)
                }
            } catch (e: TimeoutCancelledException) {
                // A TimeoutCancelledException raised for a different TimeoutJob is rethrown
                // unchanged; only this call's own timeout is turned into null.
                if (e.coroutine !== coroutine) {
                    throw e
                }
                return null
            }
        }

        /**
         * Used by longToDouble: shifting right by 11 leaves at most 53 bits, which a Double holds
         * exactly, and multiplying by 2048 (2 to the 11th) restores their weight; for 4097 that is
         * 2 * 2048 + 1 = 4097.0.
         */
        private const val UTF16_FIRST_SURROGATE_MARK_BITS = 11

        /**
         * Selects the low 11 bits dropped by that shift, added back as a separate exact term.
         */
        private const val UTF16_SURROGATE_LSB_MASK = 0x000007FFL
    }
}
