/*
 * Declares a Retrofit lookup of one product by barcode; the raw Response lets callers check the
 * HTTP status without an exception.
 */
package com.telritec.fitbuddy.data.remote

import com.telritec.fitbuddy.data.remote.dto.OffProductResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Open Food Facts API v2. */
interface OpenFoodFactsApi {
    @GET("api/v2/product/{barcode}")
    suspend fun getProduct(
        @Path("barcode") barcode: String,
        @Query("fields") fields: String = FIELDS,
    ): Response<OffProductResponse>

    companion object {
        // Comma-separated field list that trims the product payload to these keys.
        const val FIELDS = "code,product_name,brands,serving_size,nutriments"
    }
}
