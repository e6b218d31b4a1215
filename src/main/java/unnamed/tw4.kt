package unnamed

import androidx.compose.material3.Typography

/** A material3 Typography's styles as the fields the UI files read (letters in Typography's own order). */
@Suppress("ClassName")
class tw4(typography: Typography) {
    @JvmField val d = typography.headlineLarge
    @JvmField val f = typography.headlineSmall
    @JvmField val g = typography.titleLarge
    @JvmField val h = typography.titleMedium
    @JvmField val i = typography.titleSmall
    @JvmField val j = typography.bodyLarge
    @JvmField val k = typography.bodyMedium
    @JvmField val l = typography.bodySmall
    @JvmField val m = typography.labelLarge
    @JvmField val n = typography.labelMedium
    @JvmField val o = typography.labelSmall
}
