package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.telritec.fitbuddy.data.settings.FailoverLadders

/**
 * The provider failover ladders' loader (ValueFactory 21-23): its own Moshi and the LadderFile
 * adapter that reads the classpath resource /failover_ladders.json.
 */
object FailoverLoader {
    @JvmField
    val MOSHI: Lazy<Moshi> = lazy(ValueFactory(21) as () -> Moshi)

    @JvmField
    val ADAPTER: Lazy<JsonAdapter<FailoverLadders.LadderFile>> = lazy(ValueFactory(22) as () -> JsonAdapter<FailoverLadders.LadderFile>)

    /** The ladders themselves (ValueFactory 23 reads the resource once). */
    @JvmField
    val LADDERS: Lazy<FailoverLadders.LadderFile> = lazy(ValueFactory(23) as () -> FailoverLadders.LadderFile)
}
