/*
 * Packs several unrelated helpers into one class whose role is chosen by the constructor. Each
 * constructor sets kind and stores its inputs in the six untyped slots, and each method casts
 * those slots back to the types its role put there. The roles cover an OkHttp request snapshot
 * (kind 9), a kotlin-reflect annotation and constant loader (kind 3), a photo queue backed by a
 * JSON index file and a mutex (kind 7), a channel that hands leftover items to a handler (kind 8),
 * a public suffix reader released through a latch (kind 1), output settings building, and
 * AppCompat tint helpers in the companion. A method called on an instance built for another role
 * can fail with a ClassCastException from its casts, so each method must be paired with the
 * constructor that fills the slots it reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build

import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.ResourceManagerInternal

import coil.ImageLoader
import coil.request.DefaultRequestOptions
import coil.util.ImageLoaderOptions

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.QueuedPhotoIndex
import com.telritec.fitbuddy.data.model.QueuedPhotoLog
import com.squareup.moshi.JsonAdapter

import kotlin.reflect.jvm.internal.impl.SpecialJvmAnnotations
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoaderKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.isSensitiveHeader
import okhttp3.internal.EmptyTags
import okhttp3.internal.Tags
import okhttp3.internal.publicsuffix.ResourcePublicSuffixList

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements kotlin-reflect's AnnotationAndConstantLoader so a kind 3 instance can be handed to
 * the deserializer. The overrides read extra or tertiary, so they only work after the
 * ModuleDescriptor constructor has run.
 */
class LoaderHelper : AnnotationAndConstantLoader<Any?, Any?> {
    // Selects which role the shared fields below play for this instance.
    @JvmField var kind: Int = 0

    /**
     * First slot, depending on the constructor: an AtomicBoolean (kind 1), the HttpUrl (kind 9), a
     * Context, the queue directory (kind 7), the KotlinClassFinder (kind 3), the item source (kind
     * 8), or a drawable id array.
     */
    @JvmField var    holder: Any? = null
    /**
     * Second slot, which most methods depend on: the CountDownLatch released by
     * readSuffixDatabase, the request method, the index.json file, the kotlin-reflect loader that
     * the overrides forward to, or the handler that closeWith and undelivered channel elements are
     * given.
     */
    @JvmField var     extra: Any? = null
    /**
     * Third slot: the built Headers for requests, the Moshi index adapter for the queue, the
     * ModuleDescriptor for the reflect loader, or, for kind 1, the public suffix bytes once they
     * are loaded.
     */
    @JvmField var   primary: Any? = null
    /**
     * Fourth slot: the request body (which may be null), the queue Mutex that serializes the
     * suspend queue methods, a MutableStateFlow that starts at false for kind 8, or the exception
     * suffix bytes.
     */
    @JvmField var secondary: Any? = null
    /**
     * Fifth slot: the request tags, the mutable queue state that writeIndex publishes to, the kind
     * 8 Channel, or the AnnotationDeserializer used by the two type annotation loaders.
     */
    @JvmField var  tertiary: Any? = null
    /**
     * Sixth slot: the lazily cached CacheControl for requests, the read-only view of the queue
     * state, the pending-item deque for closeWith, or the MetadataVersion that resolveBinaryClass
     * passes on. Kind 1 keeps the suffix resource name here.
     */
    @JvmField var  fallback: Any? = null

    /**
     * Kind 1 prepares the suffix loading state, and kind 2 leaves every slot null so the slots can
     * be assigned one by one. Any other value fills the slots with groups of AppCompat drawable
     * ids.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                holder = AtomicBoolean(false)
                // With a count of one, the latch opens on the first readSuffixDatabase call,
                // whether that call succeeds or throws.
                extra = CountDownLatch(1)
                fallback = "PublicSuffixDatabase.list"
            }
            2 -> {
                // Fields are filled in one by one before building.
            }
            else -> {
                // arrayContains only checks membership, so the order of ids inside each of these
                // arrays does not affect any lookup.
                holder = intArrayOf(
                    R.drawable.abc_textfield_search_default_mtrl_alpha,
                    R.drawable.abc_textfield_default_mtrl_alpha,
                    R.drawable.abc_ab_share_pack_mtrl_alpha
                )
                extra = intArrayOf(
                    R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                    R.drawable.abc_seekbar_tick_mark_material,
                    R.drawable.abc_ic_menu_share_mtrl_alpha,
                    R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                    R.drawable.abc_ic_menu_cut_mtrl_alpha,
                    R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                    R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                )
                primary = intArrayOf(
                    R.drawable.abc_textfield_activated_mtrl_alpha,
                    R.drawable.abc_textfield_search_activated_mtrl_alpha,
                    R.drawable.abc_cab_background_top_mtrl_alpha,
                    R.drawable.abc_text_cursor_material,
                    R.drawable.abc_text_select_handle_left_mtrl,
                    R.drawable.abc_text_select_handle_middle_mtrl,
                    R.drawable.abc_text_select_handle_right_mtrl
                )
                secondary = intArrayOf(
                    R.drawable.abc_popup_background_mtrl_mult,
                    R.drawable.abc_cab_background_internal_bg,
                    R.drawable.abc_menu_hardkey_panel_mtrl_mult
                )
                tertiary = intArrayOf(
                    R.drawable.abc_tab_indicator_material,
                    R.drawable.abc_textfield_search_material
                )
                fallback = intArrayOf(
                    R.drawable.abc_btn_check_material,
                    R.drawable.abc_btn_radio_material,
                    R.drawable.abc_btn_check_material_anim,
                    R.drawable.abc_btn_radio_material_anim
                )
            }
        }
    }

    companion object {
        /** AppCompat's own tint hooks (AppCompatDrawableManager's), whose private helpers these are. */
        private val appCompatHooks: ResourceManagerInternal.ResourceManagerHooks by lazy {
            // preload runs first so that AppCompat installs its hooks on the
            // ResourceManagerInternal singleton before mHooks is read. Because the property is
            // lazy, this happens once, on the first call that needs the hooks, including the
            // instance method getTintList.
            AppCompatDrawableManager.preload()
            ResourceManagerInternal.get().privateField<ResourceManagerInternal.ResourceManagerHooks>("mHooks")
        }

        @JvmStatic
        fun tintWithColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // Passes the drawable, color and mode by name to the hooks' private
            // setPorterDuffColorFilter through callPrivate. A null mode is passed on unchanged.
            appCompatHooks.callPrivate<Unit>("setPorterDuffColorFilter", drawable, color, mode)
        }

        @JvmStatic
        fun arrayContains(iArr: IntArray, i: Int): Boolean {
            for (i2 in iArr) {
                if (i2 == i) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, i: Int): ColorStateList {
            return appCompatHooks.callPrivate("createButtonColorStateList", context, i)
        }

        @JvmStatic
        fun findAnnotationsWithDefaults(helper: LoaderHelper, container: ProtoContainer, nameKey: MemberSignature, isConst: Boolean?, movedFromCompanion: Boolean, mask: Int): List<*> {
            return helper.findAnnotations(
                container,
                nameKey,
                (mask and 4) == 0,
                false,
                if ((mask and 0x10) != 0) null else isConst,
                if ((mask and 0x20) != 0) false else movedFromCompanion
            )
        }

        @JvmStatic
        fun callableSignature(proto: MessageLite, nameTable: NameResolver, typeTable: TypeTable, kind: AnnotatedCallableKind, useNewSignature: Boolean): MemberSignature? {
            if (proto is ProtoBuf.Constructor) {
                val signature = JvmProtoBufUtil.INSTANCE.getJvmConstructorSignature(proto, nameTable, typeTable)
                if (signature != null) {
                    return ReflectCompanions.MEMBER_SIGNATURES.fromJvmMemberSignature(signature)
                }
            } else if (proto is ProtoBuf.Function) {
                val signature = JvmProtoBufUtil.INSTANCE.getJvmMethodSignature(proto, nameTable, typeTable)
                if (signature != null) {
                    return ReflectCompanions.MEMBER_SIGNATURES.fromJvmMemberSignature(signature)
                }
            } else if (proto is ProtoBuf.Property) {
                val signature = ProtoBufUtilKt.getExtensionOrNull(proto, JvmProtoBuf.propertySignature)
                if (signature != null) {
                    // 1: the property itself, 2: its getter, 3: its setter
                    val ordinal = kind.ordinal
                    // Ordinal 1 goes through getPropertySignature with both boolean flags set, and
                    // useNewSignature is passed through.
                    if (ordinal == 1) {
                        return AbstractBinaryClassAnnotationLoaderKt.getPropertySignature(proto, nameTable, typeTable, true, true, useNewSignature)
                    }
                    if (ordinal == 2) {
                        // Without a recorded getter there is no method name and descriptor to
                        // resolve, so the result is null. The setter branch below follows the same
                        // rule.
                        if (signature.hasGetter()) {
                            val getter = signature.getter
                            val name = nameTable.getString(getter.name)
                            val desc = nameTable.getString(getter.desc)
                            return ReflectCompanions.MEMBER_SIGNATURES.fromMethodNameAndDesc(name, desc)
                        }
                        return null
                    }
                    if (ordinal == 3) {
                        if (signature.hasSetter()) {
                            val setter = signature.setter
                            val name = nameTable.getString(setter.name)
                            val desc = nameTable.getString(setter.desc)
                            return ReflectCompanions.MEMBER_SIGNATURES.fromMethodNameAndDesc(name, desc)
                        }
                        return null
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun createRatingBarDrawable(drawables: ResourceManagerInternal, context: Context, i: Int): LayerDrawable {
            // Forwards to the hooks' private getRatingBarLayerDrawable with the resource manager,
            // context and id, in that order.
            return appCompatHooks.callPrivate("getRatingBarLayerDrawable", drawables, context, i)
        }
    }

    /**
     * Snapshots an OkHttp Request.Builder as kind 9. A null url throws IllegalStateException
     * before any slot is set, and the header builder is turned into an immutable Headers value
     * here.
     */
    constructor(builder: Request.Builder) {
        this.kind = 9
        val httpUrl = builder.url as HttpUrl?
        if (httpUrl == null) {
            throw IllegalStateException("url == null")
        }
        this.holder = httpUrl
        this.extra = builder.method as String
        val headers = builder.headers as Headers.Builder
        this.primary = headers.build()
        this.secondary = builder.body as RequestBody?
        this.tertiary = builder.tags
    }

    /**
     * Kind 5 stores the camera collaborators in fixed slot order, with the Context first and the
     * info source last.
     */
    internal constructor(context: Context, settings: CaptureSettings, controls: CameraControls, reader: ProtoAnnotationReader, callbacks: CameraCallbacks, infoSource: CameraInfoSource) {
        this.kind = 5
        this.holder = context
        this.extra = settings
        this.primary = controls
        this.secondary = reader
        this.tertiary = callbacks
        this.fallback = infoSource
    }

    /**
     * Sets up kind 3. holder and fallback feed resolveBinaryClass, extra receives both the
     * forwarded override calls and the reflective calls, and tertiary decodes type and type
     * parameter annotations.
     */
    constructor(module: ModuleDescriptor, stubs: NotFoundClasses, storage: StorageManager, finder: KotlinClassFinder) {
        this.kind = 3
        this.kind = 3
        this.holder = finder
        // kotlin-reflect's own loader: its memoized annotation storage and visitors are private to it
        this.extra = BinaryClassAnnotationAndConstantLoaderImpl(module, stubs, storage, finder)
        this.primary = module
        this.secondary = stubs
        this.tertiary = AnnotationDeserializer(module, stubs)
        this.fallback = MetadataVersion.INSTANCE
    }

    /**
     * Sets up kind 8 with a channel of capacity Int.MAX_VALUE, which is unlimited. Elements that
     * cannot be delivered are wrapped in a one-item list and passed to the handler in extra, the
     * same handler that closeWith gives its drained batch to.
     */
    internal constructor(source: ItemSource, target: BatchTarget) {
        this.kind = 8
        val handler: (Any?) -> Unit = {}
        this.holder = source
        this.extra = handler
        this.primary = target
        this.secondary = MutableStateFlow(false)
        // The lambda reads extra when it runs, not when it is built, so assigning a new handler to
        // extra later changes what receives undelivered elements.
        this.tertiary = Channel<Any?>(Int.MAX_VALUE, onUndeliveredElement = { (extra as (Any?) -> Unit).invoke(listOf(it)) })
        this.fallback = ArrayDeque<Any?>()
    }

    /**
     * Kind 7 builds the photo queue under the app's files directory. Any other kind stores the
     * application context, which buildImageLoader reads, along with Coil option defaults.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                // Uses the application context so the queue does not hold on to the passed
                // Activity or Service. The directory itself is only created by writeIndex.
                val queueDir = File(context.getApplicationContext().getFilesDir(), "photo_queue")
                this.holder = queueDir
                this.extra = File(queueDir, "index.json")
                this.primary = NetworkModule.moshi().adapter(QueuedPhotoIndex::class.java)
                this.secondary = Mutex()
                // One flow is shared between two slots. tertiary is written by writeIndex, and
                // fallback is its read-only view, so observers see every list that writeIndex
                // publishes.
                val state = MutableStateFlow(emptyList<Any?>())
                this.tertiary = state
                this.fallback = state.asStateFlow()
            }
            else -> {
                this.holder = context.getApplicationContext()
                this.extra = DefaultRequestOptions()
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.fallback = ImageLoaderOptions()
            }
        }
    }

    /**
     * Kind 4 keeps the session, stream, image, surface and output specs plus the config in slot
     * order.
     */
    internal constructor(settings: SettingsSnapshot, session: SessionSpec, stream: StreamSpec, image: ImageSpec, surface: SurfaceSpec, output: OutputSpec, config: SettingsSnapshot) {
        this.kind = 4
        this.holder = session
        this.extra = stream
        this.primary = image
        this.secondary = surface
        this.tertiary = output
        this.fallback = config
    }

    fun createArgumentCollector(classKey: ClassId, source: SourceElement, result: MutableList<Any?>): KotlinJvmBinaryClass.AnnotationArgumentVisitor {
        // Passes the name loadAnnotation to callPrivate on the kotlin-reflect loader in extra.
        // result is the list handed to the returned visitor.
        return (extra as Any).callPrivate("loadAnnotation", classKey, source, result)
    }

    fun collectAnnotation(classKey: ClassId, source: SourceElement, result: MutableList<Any?>): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        // Special JVM annotations get no visitor, so their arguments are never collected.
        if (SpecialJvmAnnotations.INSTANCE.getSPECIAL_ANNOTATIONS().contains(classKey)) {
            return null
        }
        return createArgumentCollector(classKey, source, result)
    }

    fun loadConstant(container: ProtoContainer, proto: ProtoBuf.Property, kind: AnnotatedCallableKind, expectedType: KotlinType, selector: (AnnotationsContainerWithConstants<*, *>, MemberSignature) -> Any?): Any? {
        // Names AbstractBinaryClassAnnotationAndConstantLoader as the declaring class of
        // loadConstantFromProperty, with extra as the receiver. selector receives the loaded
        // container and the member signature.
        return callDeclared(AbstractBinaryClassAnnotationAndConstantLoader::class.java.name, extra, "loadConstantFromProperty", container, proto, kind, expectedType, selector)
    }

    fun loadPropertyAnnotations(container: ProtoContainer, proto: ProtoBuf.Property, element: Int): List<*> {
        // element is 1-based: 1 maps to the first PropertyRelatedElement constant and 2 to the
        // second. A value of 0, or one past the constant count, throws
        // ArrayIndexOutOfBoundsException. The nested enum is found by its binary name, joined with
        // $.
        val relatedElement = Class.forName(AbstractBinaryClassAnnotationLoader::class.java.name + "\$PropertyRelatedElement").enumConstants[element - 1]
        return callDeclared(AbstractBinaryClassAnnotationLoader::class.java.name, extra, "loadPropertyAnnotations", container, proto, relatedElement)
    }

    fun newBuilder(): Request.Builder {
        // Rebuilds a Request.Builder from a kind 9 snapshot. Headers come from primary's
        // newBuilder, so adding headers to the result leaves the immutable primary unchanged,
        // while tags are handed over as the same object.
        val builder = Request.Builder()
        builder.url = holder as HttpUrl
        builder.method = extra as String
        builder.body = secondary as RequestBody?
        @Suppress("UNCHECKED_CAST")
        builder.tags = tertiary as Tags
        builder.headers = (primary as Headers).newBuilder()
        return builder
    }

    /**
     * Holds the queue mutex across the IO-dispatched block, so it does not overlap handleEntry,
     * updateEntries, enqueue or processQueue on the same instance. The lock is released in
     * finally, even when the block throws or is cancelled.
     */
    suspend fun queryEntries(key: String): List<*> {
        val lock = secondary as Mutex
        lock.lock()
        try {
            return withContext(Dispatchers.IO, KeyQueryBlock(this, key, null, 6))
        } finally {
            lock.unlock(null)
        }
    }

    @Throws(IOException::class)
    fun readSuffixDatabase() {
        try {
            // OkHttp's JVM list reads the same PublicSuffixDatabase.list, from its class path
            val list = ResourcePublicSuffixList()
            list.ensureLoaded()
            val publicSuffixes = list.bytes
            val exceptionSuffixes = list.exceptionBytes
            synchronized(this) {
                primary = publicSuffixes
                secondary = exceptionSuffixes
            }
        } finally {
            (extra as CountDownLatch).countDown()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun readIndex(): List<*> {
        val text = runCatching { (extra as File).readText() }.getOrNull()
        var list: List<*> = emptyList<Any?>()
        if (text != null) {
            val content = if (text.isBlank()) null else text
            if (content != null) {
                val items = runCatching {
                    val index = (primary as JsonAdapter<QueuedPhotoIndex>).fromJson(content)
                    index?.items
                }.getOrNull()
                if (items != null) {
                    list = items
                }
            }
        }
        return list
    }

    /**
     * Uses the same locking pattern as queryEntries, applied to one key.
     */
    suspend fun handleEntry(key: String) {
        val lock = secondary as Mutex
        lock.lock()
        try {
            withContext(Dispatchers.IO, KeyActionBlock(this, key, null, 18) as suspend CoroutineScope.() -> Any?)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * The key, the items and the value reach EntryUpdateBlock while the queue mutex is held.
     */
    suspend fun updateEntries(key: String, items: List<*>, value: String) {
        val lock = secondary as Mutex
        lock.lock()
        try {
            withContext(Dispatchers.IO, EntryUpdateBlock(this, items, key, value, null, 4))
        } finally {
            lock.unlock(null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun writeIndex(items: ArrayList<*>) {
        (holder as File).mkdirs()
        val file = extra as File
        val json = (primary as JsonAdapter<QueuedPhotoIndex>).toJson(QueuedPhotoIndex(items as List<QueuedPhotoLog>))
        file.writeText(json)
        (tertiary as MutableStateFlow<Any?>).value = items
    }

    /**
     * Passes the timestamp and key to EnqueueBlock under the same mutex as the other queue
     * methods.
     */
    suspend fun enqueue(items: List<*>, key: String, timestamp: Long) {
        val lock = secondary as Mutex
        lock.lock()
        try {
            withContext(Dispatchers.IO, EnqueueBlock(this, items, timestamp, key, null))
        } finally {
            lock.unlock(null)
        }
    }

    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<Any?> {
        // Each override that reads extra forwards unchanged to kotlin-reflect's own loader. Only
        // the two type annotation overrides decode locally with tertiary.
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadEnumEntryAnnotations(container, proto)
    }

    /**
     * Collects the name of every required slot that is null into one message; primary may stay
     * null. Example: with holder and fallback null, the exception reads "Missing required
     * properties: surface dynamicRange", because each name carries its own leading space.
     */
    internal fun buildOutputConfig(): OutputSettings {
        var missing = if (holder == null) " surface" else ""
        if (extra == null) {
            missing = missing + " sharedSurfaces"
        }
        if (secondary == null) {
            missing = missing + " mirrorMode"
        }
        if (tertiary == null) {
            missing = missing + " surfaceGroupId"
        }
        if (fallback == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return OutputSettings(holder as SurfaceHandle, extra as List<*>, primary as String?, secondary as Int?, tertiary as Int?, fallback as DynamicRangeSpec)
        }
        throw IllegalStateException("Missing required properties:" + missing)
    }

    fun buildImageLoader(): ImageLoader {
        // Builds a new Coil ImageLoader from the context in holder on every call.
        return ImageLoader.Builder(holder as Context).build()
    }

    override fun loadTypeAnnotations(proto: ProtoBuf.Type, nameTable: NameResolver): ArrayList<Any?> {
        // Reads the JVM type annotation extension and decodes each entry with the
        // AnnotationDeserializer in tertiary. collectionSizeOrDefault presizes the list to the
        // collection's size, or to 10 when the value is not a Collection.
        val annotations = proto.getExtension(JvmProtoBuf.typeAnnotation) as Iterable<*>
        val arrayList = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations) {
            arrayList.add((this.tertiary as AnnotationDeserializer).deserializeAnnotation(annotation as ProtoBuf.Annotation, nameTable))
        }
        return arrayList
    }

    override fun loadTypeParameterAnnotations(proto: ProtoBuf.TypeParameter, nameTable: NameResolver): ArrayList<Any?> {
        // Decodes annotations the same way as loadTypeAnnotations, from the type parameter
        // annotation extension.
        val annotations = proto.getExtension(JvmProtoBuf.typeParameterAnnotation) as Iterable<*>
        val arrayList = ArrayList<Any?>(annotations.collectionSizeOrDefault(10))
        for (annotation in annotations) {
            arrayList.add((this.tertiary as AnnotationDeserializer).deserializeAnnotation(annotation as ProtoBuf.Annotation, nameTable))
        }
        return arrayList
    }

    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any? {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadAnnotationDefaultValue(container, proto, expectedType)
    }

    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadPropertyBackingFieldAnnotations(container, proto)
    }

    fun cacheControl(): CacheControl {
        // Parses the headers on the first call and caches the result in fallback, which the kind 9
        // constructor leaves null. Later calls return the cached value. Example: a "Cache-Control:
        // no-cache" header yields a CacheControl whose noCache is true.
        var result = this.fallback as CacheControl?
        if (result == null) {
            result = CacheControl.parse(primary as Headers)
            this.fallback = result
        }
        return result
    }

    fun closeWith(cause: Throwable) {
        val pending = this.fallback as ArrayDeque<Any?>
        val channel = this.tertiary as Channel<Any?>
        // close returns true only for the call that actually closes the channel, so only that
        // first close drains the buffer and notifies the handler.
        if (channel.close(cause)) {
            // tryReceive takes what is still buffered without suspending. After close it fails
            // once the buffer is empty, which ends the loop.
            var item = channel.tryReceive()
            while (item.isSuccess) {
                pending.addLast(item.getOrThrow())
                item = channel.tryReceive()
            }
            if (!pending.isEmpty()) {
                (extra as (Any?) -> Unit).invoke(ArrayList(pending))
                pending.clear()
            }
        }
    }

    override fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadExtensionReceiverParameterAnnotations(container, proto, kind)
    }

    override fun loadContextParameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind, parameterIndex: Int, parameter: ProtoBuf.ValueParameter?): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadContextParameterAnnotations(container, proto, kind, parameterIndex, parameter)
    }

    override fun loadAnnotation(proto: ProtoBuf.Annotation, nameResolver: NameResolver): Any {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadAnnotation(proto, nameResolver)
    }

    fun findAnnotations(container: ProtoContainer, nameKey: MemberSignature, property: Boolean, field: Boolean, isConst: Boolean?, movedFromCompanion: Boolean): List<*> {
        // Calls findClassAndLoadMemberAnnotations, as declared on
        // AbstractBinaryClassAnnotationLoader, with extra as the receiver and the six arguments in
        // this order.
        return callDeclared(AbstractBinaryClassAnnotationLoader::class.java.name, extra, "findClassAndLoadMemberAnnotations", container, nameKey, property, field, isConst, movedFromCompanion)
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: ProtoBuf.Property): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadPropertyDelegateFieldAnnotations(container, proto)
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: ProtoBuf.Property, expectedType: KotlinType): Any? {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadPropertyConstant(container, proto, expectedType)
    }

    override fun loadValueParameterAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind, parameterIndex: Int, parameter: ProtoBuf.ValueParameter): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadValueParameterAnnotations(container, proto, kind, parameterIndex, parameter)
    }

    override fun loadClassAnnotations(container: ProtoContainer.Class): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadClassAnnotations(container)
    }

    override fun toString(): String {
        when (kind) {
            9 -> {
                val tags = this.tertiary
                val sb = StringBuilder(32)
                sb.append("Request{method=")
                sb.append(this.extra as String)
                sb.append(", url=")
                sb.append(this.holder as HttpUrl)
                val headers = this.primary as Headers
                if (headers.size != 0) {
                    sb.append(", headers=[")
                    headers.forEachIndexed { i, (name, value) ->
                        if (i > 0) {
                            sb.append(", ")
                        }
                        sb.append(name)
                        sb.append(':')
                        // Values of headers that isSensitiveHeader reports, such as Authorization
                        // or Cookie, are masked so they stay out of the printed text.
                        sb.append(if (isSensitiveHeader(name)) "██" else value)
                    }
                    sb.append(']')
                }
                // Tags are printed only when something was set, which means tertiary is not the
                // shared EmptyTags value.
                if (tags != EmptyTags) {
                    sb.append(", tags=")
                    sb.append(tags)
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    fun resolveBinaryClass(container: ProtoContainer, property: Boolean, field: Boolean, isConst: Boolean?, movedFromCompanion: Boolean): KotlinJvmBinaryClass? {
        // Relies on the kind 3 slots: the KotlinClassFinder in holder and the MetadataVersion in
        // fallback.
        return ReflectCompanions.ANNOTATION_LOADERS.getSpecialCaseContainerClass(container, property, field, isConst, movedFromCompanion, holder as KotlinClassFinder, fallback as MetadataVersion)
    }

    override fun loadCallableAnnotations(container: ProtoContainer, proto: MessageLite, kind: AnnotatedCallableKind): List<Any?> {
        return (extra as BinaryClassAnnotationAndConstantLoaderImpl).loadCallableAnnotations(container, proto, kind)
    }

    fun getTintList(context: Context, i: Int): ColorStateList? {
        // Returns AppCompat's tint list for a drawable resource, or null when the hooks define
        // none for that id.
        return appCompatHooks.getTintListForDrawableRes(context, i)
    }

    fun isRepeatableContainer(classKey: ClassId): Boolean {
        // Calls isImplicitRepeatableContainer, as declared on AbstractBinaryClassAnnotationLoader,
        // on the loader in extra.
        return callDeclared(AbstractBinaryClassAnnotationLoader::class.java.name, extra, "isImplicitRepeatableContainer", classKey)
    }

    /**
     * Runs QueueActionBlock on the IO dispatcher while holding the same queue mutex as the other
     * queue methods.
     */
    suspend fun processQueue() {
        val lock = secondary as Mutex
        lock.lock()
        try {
            withContext(Dispatchers.IO, QueueActionBlock(this, null, 7))
        } finally {
            lock.unlock(null)
        }
    }

}
