package com.telritec.fitbuddy.data.remote

import com.telritec.fitbuddy.data.remote.dto.GithubReleaseDto
import retrofit2.http.GET
import retrofit2.http.Query

/** GitHub releases endpoint. */
interface GithubApi {
    /** Lists the app's releases. */
    @GET("repos/example-user/FitBuddy/releases")
    suspend fun listReleases(
        @Query("per_page") perPage: Int = 30,
    ): List<GithubReleaseDto>
}
