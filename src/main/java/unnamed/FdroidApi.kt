/*
 * Retrofit interface that fetches an F-Droid package's metadata by package name.
 */
package unnamed

import com.telritec.fitbuddy.data.remote.dto.FdroidPackageDto
import retrofit2.http.GET
import retrofit2.http.Path

interface FdroidApi {
    @GET("api/v1/packages/{packageName}")
    suspend fun fetchPackage(@Path("packageName") packageName: String): FdroidPackageDto
}
