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

import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.QueuedPhotoIndex
import com.squareup.moshi.JsonAdapter

import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.isSensitiveHeader

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

class LoaderHelper : AnnotationConstantLoader, ComponentHooks {
    // Selects which role the shared fields below play for this instance.
    @JvmField var kind: Int = 0

    @JvmField var    holder: Any? = null
    @JvmField var     extra: Any? = null
    @JvmField var   primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var  tertiary: Any? = null
    @JvmField var  fallback: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                holder = AtomicBoolean(false)
                extra = CountDownLatch(1)
                fallback = "PublicSuffixDatabase.list"
            }
            2 -> {
                // Fields are filled in one by one before building.
            }
            else -> {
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
        @JvmStatic
        fun tintWithColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            val mutated = drawable.mutate()
            var tintMode = mode
            if (tintMode == null) {
                tintMode = TintManager.defaultMode
            }
            val filter: PorterDuffColorFilter = synchronized(TintManager::class.java) {
                DrawableResources.colorFilterFor(color, tintMode)
            }
            mutated.setColorFilter(filter)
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
            val iArr = IntArray(4)
            val highlight = ThemeColors.attrColor(context, R.attr.colorControlHighlight)
            iArr[0] = ThemeColors.disabledAttrColor(context, R.attr.colorButtonNormal)
            val pressed = ColorMixer.composite(highlight, i)
            val focused = ColorMixer.composite(highlight, i)
            iArr[1] = pressed
            iArr[2] = focused
            iArr[3] = i
            return ColorStateList(
                arrayOf(
                    ThemeColors.disabledState,
                    ThemeColors.pressedState,
                    ThemeColors.focusedState,
                    ThemeColors.emptyState
                ),
                iArr
            )
        }

        @JvmStatic
        fun findAnnotationsWithDefaults(helper: LoaderHelper, container: ClassDeclaration, nameKey: NameKey, isConst: Boolean?, movedFromCompanion: Boolean, mask: Int): List<*> {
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
        fun callableSignature(proto: MessageProto, nameTable: StringTable, typeTable: ProtoTypeTable, kind: Int, useNewSignature: Boolean): NameKey? {
            if (proto is ConstructorProto) {
                val signature = SignatureResolver.constructorSignature(proto, nameTable, typeTable)
                if (signature != null) {
                    return SignatureKeys.fromMethod(signature)
                }
            } else if (proto is FunctionProto) {
                val signature = SignatureResolver.functionSignature(proto, nameTable, typeTable)
                if (signature != null) {
                    return SignatureKeys.fromMethod(signature)
                }
            } else if (proto is PropertyProto) {
                val signature = ExtensionAccess.getOrNull(proto as ExtendableMessage, JvmExtensions.propertySignature) as JvmPropertySignature?
                if (signature != null) {
                    // 1: the property itself, 2: its getter, 3: its setter
                    val ordinal = EnumOrdinals.ordinalOf(kind)
                    if (ordinal == 1) {
                        return PropertyKeys.signature(proto, nameTable, typeTable, true, true, useNewSignature)
                    }
                    if (ordinal == 2) {
                        if ((signature.bitField and 4) == 4) {
                            val getter = signature.getter
                            val name = nameTable.getString(getter.nameIndex)
                            val desc = nameTable.getString(getter.descIndex)
                            return NameKey(name + desc)
                        }
                        return null
                    }
                    if (ordinal == 3) {
                        if ((signature.bitField and 8) == 8) {
                            val setter = signature.setter
                            val name = nameTable.getString(setter.nameIndex)
                            val desc = nameTable.getString(setter.descIndex)
                            return NameKey(name + desc)
                        }
                        return null
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun createRatingBarDrawable(drawables: DrawableResources, context: Context, i: Int): LayerDrawable {
            val dimensionPixelSize: Int = context.getResources().getDimensionPixelSize(i)
            val d: Drawable? = drawables.getDrawable(context, R.drawable.abc_star_black_48dp)
            val d2: Drawable? = drawables.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            val bitmapDrawable: BitmapDrawable
            val bitmapDrawable2: BitmapDrawable
            if (d is BitmapDrawable && d.getIntrinsicWidth() == dimensionPixelSize && d.getIntrinsicHeight() == dimensionPixelSize) {
                bitmapDrawable = d
                bitmapDrawable2 = BitmapDrawable(bitmapDrawable.getBitmap())
            } else {
                val createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                d!!.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                d.draw(canvas)
                bitmapDrawable = BitmapDrawable(createBitmap)
                bitmapDrawable2 = BitmapDrawable(createBitmap)
            }
            bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT)
            val obj: BitmapDrawable
            if (d2 is BitmapDrawable && d2.getIntrinsicWidth() == dimensionPixelSize && d2.getIntrinsicHeight() == dimensionPixelSize) {
                obj = d2
            } else {
                val createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(createBitmap2)
                d2!!.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                d2.draw(canvas2)
                obj = BitmapDrawable(createBitmap2)
            }
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(bitmapDrawable, obj, bitmapDrawable2))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }
    }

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

    constructor(context: Context, settings: CaptureSettings, controls: CameraControls, reader: ProtoAnnotationReader, callbacks: CameraCallbacks, infoSource: CameraInfoSource) {
        this.kind = 5
        this.holder = context
        this.extra = settings
        this.primary = controls
        this.secondary = reader
        this.tertiary = callbacks
        this.fallback = infoSource
    }

    constructor(module: ModuleRef, stubs: ClassStubs, storage: CacheStorage, finder: ClassFinder) {
        this.kind = 3
        this.kind = 3
        this.holder = finder
        this.extra = storage.memoizedFunction(StorageLoader(0, this))
        this.primary = module
        this.secondary = stubs
        this.tertiary = ProtoAnnotationReader(module, stubs)
        this.fallback = VersionInfo.current
    }

    constructor(source: ItemSource, target: BatchTarget) {
        this.kind = 8
        val handler = IndexedHandler(23)
        this.holder = source
        this.extra = handler
        this.primary = target
        this.secondary = StateFlows.createFlag(false)
        this.tertiary = ChannelBuilder.create(Int.MAX_VALUE, null, IndexedListener(9, this), 2)
        this.fallback = PendingItems()
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                val queueDir = File(context.getApplicationContext().getFilesDir(), "photo_queue")
                this.holder = queueDir
                this.extra = File(queueDir, "index.json")
                this.primary = JsonSetup.moshi().adapter(QueuedPhotoIndex::class.java)
                this.secondary = QueueLock()
                val state = StateFlows.create(emptyList<Any?>())
                this.tertiary = state
                this.fallback = ReadOnlyStates.of(state)
            }
            else -> {
                this.holder = context.getApplicationContext()
                this.extra = Defaults.standard
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.fallback = LoaderOptions()
            }
        }
    }

    constructor(settings: SettingsSnapshot, session: SessionSpec, stream: StreamSpec, image: ImageSpec, surface: SurfaceSpec, output: OutputSpec, config: SettingsSnapshot) {
        this.kind = 4
        this.holder = session
        this.extra = stream
        this.primary = image
        this.secondary = surface
        this.tertiary = output
        this.fallback = config
    }

    fun createArgumentCollector(classKey: ClassKey, source: SourceRef, result: MutableList<Any?>): ArgumentCollector {
        val resolved = ClassLookup.findNonLocal(primary as ModuleRef, classKey, secondary as ClassStubs)
        return ArgumentCollector(this, resolved, classKey, result, source)
    }

    fun collectAnnotation(classKey: ClassKey, source: AnnotationSource, result: MutableList<Any?>): ArgumentCollector? {
        if (SpecialAnnotationIds.ids.contains(classKey)) {
            return null
        }
        return createArgumentCollector(classKey, source, result)
    }

    fun loadConstant(container: ClassDeclaration, proto: PropertyProto, kind: Int, expectedType: ExpectedType, selector: ConstantSelector): Any? {
        var binaryClass = resolveBinaryClass(container, true, true, ProtoFlags.isConst.get(proto.flags), SignatureResolver.movedFromInterfaceCompanion(proto))
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                (container.source as? BinaryClassSource)?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val version = binaryClass.header.version
            val threshold = VersionThresholds.signatureMinimum
            val atLeast = version.isAtLeast(threshold.major, threshold.minor, threshold.patch)
            val nameKey = callableSignature(proto, container.nameTable as StringTable, container.typeTable as ProtoTypeTable, kind, atLeast)
            if (nameKey != null) {
                var constant = selector.select((extra as MemoFunction).invoke(binaryClass), nameKey)
                if (constant != null) {
                    if (UnsignedCheck.isUnsigned(expectedType)) {
                        constant = constant as ConstantValue
                        if (constant is ByteConstant) {
                            return UnsignedValue((constant.value as Number).toByte())
                        }
                        if (constant is ShortConstant) {
                            return UnsignedValue((constant.value as Number).toShort())
                        }
                        if (constant is IntConstant) {
                            return UnsignedValue((constant.value as Number).toInt())
                        }
                        if (constant is LongConstant) {
                            return UnsignedValue((constant.value as Number).toLong())
                        }
                    }
                    return constant
                }
            }
        }
        return null
    }

    fun loadPropertyAnnotations(container: ClassDeclaration, proto: PropertyProto, element: Int): List<*> {
        val typeTable = container.typeTable as ProtoTypeTable
        val isConst = ProtoFlags.isConst.get(proto.flags)
        val movedFromCompanion = SignatureResolver.movedFromInterfaceCompanion(proto)
        val nameTable = container.nameTable as StringTable
        if (element == 1) {
            val nameKey = PropertyKeys.signatureWithDefaults(proto, nameTable, typeTable, 40)
            if (nameKey != null) {
                return findAnnotationsWithDefaults(this, container, nameKey, isConst, movedFromCompanion, 8)
            }
        } else {
            val nameKey = PropertyKeys.signatureWithDefaults(proto, nameTable, typeTable, 48)
            if (nameKey != null && TextChecks.endsWith(nameKey.signature, "\$delegate", false) == (element == 3)) {
                return findAnnotations(container, nameKey, true, true, isConst, movedFromCompanion)
            }
        }
        return emptyList<Any?>()
    }

    fun newBuilder(): Request.Builder {
        val builder = Request.Builder()
        builder.url = holder as HttpUrl
        builder.method = extra as String
        builder.body = secondary as RequestBody?
        @Suppress("UNCHECKED_CAST")
        builder.tags = tertiary as MutableMap<Class<*>, Any>
        builder.headers = (primary as Headers).newBuilder()
        return builder
    }

    suspend fun queryEntries(key: String): List<*> {
        val lock = secondary as QueueLock
        lock.lock()
        try {
            return Coroutines.runOn(BackgroundDispatcher.instance, KeyQueryBlock(this, key, null, 6)) as List<*>
        } finally {
            lock.unlock(null)
        }
    }

    @Throws(IOException::class)
    fun readSuffixDatabase() {
        try {
            val platform = PlatformHolder.current
            var source: ByteSource? = null
            val context = platform?.context
            val assets = context?.getAssets()
            if (assets == null) {
                if (Build.FINGERPRINT == null) {
                    Diagnostics.warn("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
                } else {
                    Diagnostics.warn("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
                }
            } else {
                val stream: InputStream = assets.open(fallback as String)
                source = StreamSources.source(stream)
            }
            val buffer = BufferedByteSource(source)
            val (publicSuffixes, exceptionSuffixes) = buffer.use {
                val first = it.readByteBlock(it.readInt().toLong())
                val second = it.readByteBlock(it.readInt().toLong())
                first to second
            }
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
        val text = runCatching { FileText.read(extra as File) }.getOrNull()
        var list: List<*> = emptyList<Any?>()
        if (text != null) {
            val content = if (TextChecks.isBlank(text)) null else text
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

    suspend fun handleEntry(key: String) {
        val lock = secondary as QueueLock
        lock.lock()
        try {
            Coroutines.runOn(BackgroundDispatcher.instance, KeyActionBlock(this, key, null, 18))
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun updateEntries(key: String, items: List<*>, value: String) {
        val lock = secondary as QueueLock
        lock.lock()
        try {
            Coroutines.runOn(BackgroundDispatcher.instance, EntryUpdateBlock(this, items, key, value, null, 4))
        } finally {
            lock.unlock(null)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun writeIndex(items: ArrayList<*>) {
        (holder as File).mkdirs()
        val file = extra as File
        val json = (primary as JsonAdapter<QueuedPhotoIndex>).toJson(QueuedPhotoIndex(items as List<Nothing>))
        FileText.write(file, json)
        (tertiary as StateCell).update(null, items)
    }

    suspend fun enqueue(items: List<*>, key: String, timestamp: Long) {
        val lock = secondary as QueueLock
        lock.lock()
        try {
            Coroutines.runOn(BackgroundDispatcher.instance, EnqueueBlock(this, items, timestamp, key, null))
        } finally {
            lock.unlock(null)
        }
    }

    override fun loadEnumEntryAnnotations(container: ClassDeclaration, proto: ProtoValue): List<*> {
        val name = (container.nameTable as StringTable).getString(proto.nameIndex)
        val internalName = InternalNames.fromQualifiedName((container as ClassContainer).classKey.asQualifiedName())
        return findAnnotationsWithDefaults(this, container, NameKey(StringBuilder(name).append('#').append(internalName).toString()), null, false, 60)
    }

    fun buildOutputConfig(): OutputSettings {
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

    fun buildImageLoader(): ImagePipeline {
        val context = holder as Context
        val defaults = extra as RequestDefaults
        var memoryCache = primary as LazyValue?
        if (memoryCache == null) {
            memoryCache = LazyValue(CacheFactory(this, 0))
        }
        var diskCache = secondary as LazyValue?
        if (diskCache == null) {
            diskCache = LazyValue(CacheFactory(this, 1))
        }
        val callFactory = LazyValue(CallFactorySupplier(17))
        var registry = tertiary as ComponentRegistry?
        if (registry == null) {
            val none = emptyList<Any?>()
            registry = ComponentRegistry(none, none, none, none, none)
        }
        val options = fallback as LoaderOptions?
        return ImagePipeline(context, defaults, memoryCache, diskCache, callFactory, registry, options)
    }

    override fun loadTypeAnnotations(proto: ConstructorList, nameTable: StringTable): ArrayList<Any?> {
        val annotations = proto.getExtension(JvmExtensions.typeAnnotation) as Iterable<*>
        val arrayList = ArrayList<Any?>(CollectionSizing.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            arrayList.add((this.tertiary as ProtoAnnotationReader).read(annotation as AnnotationProto, nameTable))
        }
        return arrayList
    }

    override fun loadTypeParameterAnnotations(proto: FunctionList, nameTable: StringTable): ArrayList<Any?> {
        val annotations = proto.getExtension(JvmExtensions.typeParameterAnnotation) as Iterable<*>
        val arrayList = ArrayList<Any?>(CollectionSizing.sizeOrDefault(annotations, 10))
        for (annotation in annotations) {
            arrayList.add((this.tertiary as ProtoAnnotationReader).read(annotation as AnnotationProto, nameTable))
        }
        return arrayList
    }

    override fun loadAnnotationDefaultValue(container: ClassDeclaration, proto: PropertyProto, expectedType: ExpectedType): Any? {
        return loadConstant(container, proto, 3, expectedType, ConstantSelectors.defaultValues)
    }

    override fun loadPropertyBackingFieldAnnotations(container: ClassDeclaration, proto: PropertyProto): List<*> {
        return loadPropertyAnnotations(container, proto, 2)
    }

    fun cacheControl(): CacheControl {
        var result = this.fallback as CacheControl?
        if (result == null) {
            result = CacheControl.parse(primary as Headers)
            this.fallback = result
        }
        return result
    }

    fun closeWith(cause: Throwable) {
        val pending = this.fallback as PendingItems
        val channel = this.tertiary as EventChannel
        if (channel.close(cause, false)) {
            var item = channel.poll()
            while (item !is ChannelFailure) {
                ChannelResults.verify(item)
                pending.addLast(item)
                item = channel.poll()
            }
            if (!pending.isEmpty()) {
                (extra as ItemsCallback).invoke(ArrayList(pending))
                pending.clear()
            }
        }
    }

    override fun loadExtensionReceiverParameterAnnotations(container: ClassDeclaration, proto: MessageProto, kind: Int): List<*> {
        val nameKey = callableSignature(proto, container.nameTable as StringTable, container.typeTable as ProtoTypeTable, kind, false)
        if (nameKey != null) {
            return findAnnotationsWithDefaults(this, container, NameKey(nameKey.signature + "@0"), null, false, 60)
        }
        return emptyList<Any?>()
    }

    fun findAnnotations(container: ClassDeclaration, nameKey: NameKey, property: Boolean, field: Boolean, isConst: Boolean?, movedFromCompanion: Boolean): List<*> {
        var binaryClass = resolveBinaryClass(container, property, field, isConst, movedFromCompanion)
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                (container.source as? BinaryClassSource)?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val list = ((extra as MemoFunction).invoke(binaryClass) as AnnotationStorage).memberAnnotations.get(nameKey) as List<*>?
            if (list != null) {
                return list
            }
        }
        return emptyList<Any?>()
    }

    override fun loadPropertyDelegateFieldAnnotations(container: ClassDeclaration, proto: PropertyProto): List<*> {
        return loadPropertyAnnotations(container, proto, 3)
    }

    override fun loadPropertyConstant(container: ClassDeclaration, proto: PropertyProto, expectedType: ExpectedType): Any? {
        return loadConstant(container, proto, 2, expectedType, ConstantSelectors.propertyConstants)
    }

    override fun loadValueParameterAnnotations(container: ClassDeclaration, proto: MessageProto, kind: Int, parameterIndex: Int, parameter: ValueParameterProto): List<*> {
        val nameTable = container.nameTable as StringTable
        val typeTable = container.typeTable as ProtoTypeTable
        // Receivers and enum/inner constructors shift the index of the real parameters.
        var shift = 0
        val nameKey = callableSignature(proto, nameTable, typeTable, kind, false)
        if (nameKey != null) {
            if (proto is FunctionProto) {
                val bits = proto.bitField
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    shift = 1
                }
            } else if (proto is PropertyProto) {
                val bits = proto.bitField
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    shift = 1
                }
            } else {
                if (proto !is ConstructorProto) {
                    throw UnsupportedOperationException("Unsupported message: " + proto.javaClass)
                }
                val classContainer = container as ClassContainer
                if (classContainer.kind == ClassKindProto.ENUM_CLASS) {
                    shift = 2
                } else if (classContainer.isInner) {
                    shift = 1
                }
            }
            val index = parameterIndex + shift
            return findAnnotationsWithDefaults(this, container, NameKey(StringBuilder(nameKey.signature).append('@').append(index).toString()), null, false, 60)
        }
        return emptyList<Any?>()
    }

    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?>? {
        val binaryClass = (container.source as? BinaryClassSource)?.binaryClass
        if (binaryClass != null) {
            val arrayList = ArrayList<Any?>(1)
            val annotations = binaryClass.klass.getDeclaredAnnotations()
            for (annotation in annotations) {
                val annotationClass = ReflectSupport.javaClassOf(ReflectSupport.annotationType(annotation))
                val collector = collectAnnotation(ReflectClassKeys.of(annotationClass), AnnotationSource(annotation), arrayList)
                if (collector != null) {
                    ReflectSupport.visitArguments(collector, annotation, annotationClass)
                }
            }
            return arrayList
        }
        Failures.stateError(container.classKey.asString(), "Class for loading annotations is not found: ")
        return null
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
                        sb.append(if (isSensitiveHeader(name)) "██" else value)
                    }
                    sb.append(']')
                }
                if (tags != emptyMap<Any?, Any?>()) {
                    sb.append(", tags=")
                    sb.append(tags)
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    fun resolveBinaryClass(container: ClassDeclaration, property: Boolean, field: Boolean, isConst: Boolean?, movedFromCompanion: Boolean): BinaryClass? {
        val finder = holder as ClassFinder
        val source = container.source as SourceRef?
        val interfaceKind = ClassKindProto.INTERFACE
        if (property) {
            if (isConst == null) {
                throw IllegalStateException("isConst should not be null for property (container=" + container + ")")
            }
            if (container is ClassContainer) {
                if (container.kind == interfaceKind) {
                    return BinaryClasses.find(finder, container.classKey.nested(ShortName.of("DefaultImpls")), fallback as VersionInfo)
                }
            }
            if (isConst && container is PackageDeclaration) {
                val facadeName = (source as? PackagePartSource)?.facadeName
                if (facadeName != null) {
                    val internalName = facadeName.internalName()
                    val dotted = internalName.replace('/', '.')
                    return BinaryClasses.find(finder, ClassKey.topLevel(QualifiedName(dotted)), fallback as VersionInfo)
                }
            }
        }
        if (field && container is ClassContainer) {
            if (container.kind == ClassKindProto.COMPANION_OBJECT) {
                val outer = container.outerClass
                if (outer != null) {
                    val outerKind = outer.kind
                    if (outerKind == ClassKindProto.CLASS || outerKind == ClassKindProto.ENUM_CLASS || movedFromCompanion && (outerKind == interfaceKind || outerKind == ClassKindProto.ANNOTATION_CLASS)) {
                        return (outer.source as? BinaryClassSource)?.binaryClass
                    }
                }
            }
        }
        if (container is PackageDeclaration && source is PackagePartSource) {
            val known = source.knownClass
            if (known == null) {
                return BinaryClasses.find(finder, source.classKey(), fallback as VersionInfo)
            }
            return known
        }
        return null
    }

    override fun loadCallableAnnotations(container: ClassDeclaration, proto: MessageProto, kind: Int): List<*> {
        if (kind == 2) {
            return loadPropertyAnnotations(container, proto as PropertyProto, 1)
        }
        val nameKey = callableSignature(proto, container.nameTable as StringTable, container.typeTable as ProtoTypeTable, kind, false)
        if (nameKey == null) {
            return emptyList<Any?>()
        }
        return findAnnotationsWithDefaults(this, container, nameKey, null, false, 60)
    }

    fun getTintList(context: Context, i: Int): ColorStateList? {
        if (i == R.drawable.abc_edit_text_material) {
            return TintLists.fromResource(context, R.color.abc_tint_edittext)
        }
        if (i == R.drawable.abc_switch_track_mtrl_alpha) {
            return TintLists.fromResource(context, R.color.abc_tint_switch_track)
        }
        if (i == R.drawable.abc_switch_thumb_material) {
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.attrColorStateList(context, R.attr.colorSwitchThumbNormal)
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = ThemeColors.disabledState
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.checkedState
                colors[1] = ThemeColors.attrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.emptyState
                colors[2] = thumbColors.getDefaultColor()
            } else {
                states[0] = ThemeColors.disabledState
                colors[0] = ThemeColors.disabledAttrColor(context, R.attr.colorSwitchThumbNormal)
                states[1] = ThemeColors.checkedState
                colors[1] = ThemeColors.attrColor(context, R.attr.colorControlActivated)
                states[2] = ThemeColors.emptyState
                colors[2] = ThemeColors.attrColor(context, R.attr.colorSwitchThumbNormal)
            }
            return ColorStateList(states, colors)
        }
        if (i == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonColorStateList(context, ThemeColors.attrColor(context, R.attr.colorButtonNormal))
        }
        if (i == R.drawable.abc_btn_borderless_material) {
            return createButtonColorStateList(context, 0)
        }
        if (i == R.drawable.abc_btn_colored_material) {
            return createButtonColorStateList(context, ThemeColors.attrColor(context, R.attr.colorAccent))
        }
        if (i != R.drawable.abc_spinner_mtrl_am_alpha && i != R.drawable.abc_spinner_textfield_background_material) {
            if (arrayContains(extra as IntArray, i)) {
                return ThemeColors.attrColorStateList(context, R.attr.colorControlNormal)
            }
            if (arrayContains(tertiary as IntArray, i)) {
                return TintLists.fromResource(context, R.color.abc_tint_default)
            }
            if (arrayContains(fallback as IntArray, i)) {
                return TintLists.fromResource(context, R.color.abc_tint_btn_checkable)
            }
            if (i == R.drawable.abc_seekbar_thumb_material) {
                return TintLists.fromResource(context, R.color.abc_tint_seek_thumb)
            }
            return null
        }
        return TintLists.fromResource(context, R.color.abc_tint_spinner)
    }

    fun isRepeatableContainer(classKey: ClassKey): Boolean {
        if (classKey.outerClassKey() != null && classKey.shortName().asString() == "Container") {
            val binaryClass = BinaryClasses.find(holder as ClassFinder, classKey, fallback as VersionInfo)
            if (binaryClass != null) {
                val annotations = binaryClass.klass.getDeclaredAnnotations()
                var found = 0
                for (annotation in annotations) {
                    if (ReflectClassKeys.of(ReflectSupport.javaClassOf(ReflectSupport.annotationType(annotation))).equals(KnownAnnotations.repeatable)) {
                        found = 1
                    }
                }
                if (found != 0) {
                    return true
                }
            }
        }
        return false
    }

    suspend fun processQueue() {
        val lock = secondary as QueueLock
        lock.lock()
        try {
            Coroutines.runOn(BackgroundDispatcher.instance, QueueActionBlock(this, null, 7))
        } finally {
            lock.unlock(null)
        }
    }

}
