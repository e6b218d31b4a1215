@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.font.PlatformResolveInterceptor

/** Compose's font family resolver over a loader and an interceptor, with its default caches (Java can't pass them). */
object FontResolvers {
    @JvmStatic
    fun create(loader: PlatformFontLoader, interceptor: PlatformResolveInterceptor): FontFamily.Resolver =
        FontFamilyResolverImpl(loader, interceptor)
}
