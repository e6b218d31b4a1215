package unnamed

/** The empty annotation set that generated Moshi adapters pass to Moshi.adapter. */
object NoAnnotations {
    @JvmField
    val EMPTY: Set<Annotation> = emptySet()
}
