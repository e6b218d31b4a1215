package unnamed

import com.telritec.fitbuddy.data.remote.GithubApi

/** The app's GitHub releases source (ValueFactory 24 builds it on NetworkModule's GitHub Retrofit). */
class GithubRepository(val api: GithubApi)
