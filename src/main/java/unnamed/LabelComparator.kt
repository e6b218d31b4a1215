package unnamed

/** Orders catalog labels alphabetically, ignoring case (kind: the caller's sort, 17 to 20). */
class LabelComparator(private val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int = a.compareTo(b, ignoreCase = true)
}
