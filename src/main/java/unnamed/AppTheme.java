/*
 * Builds the app's Material 3 theme. Shapes, tint levels and the brand light and dark color
 * schemes are created once as static fields, and ThemedContent picks from them on each
 * composition. It takes dark mode from the system configuration when defaults are recomputed,
 * switches to the platform dynamic scheme on API 31 and up when asked, and remembers the chosen
 * scheme in the composer. It then remembers a TintPalette keyed on that scheme and wraps content
 * in MaterialTheme. The two remembered slots are read in a fixed order, so that order must stay
 * the same across compositions.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import android.util.Log;
import kotlin.jvm.functions.Function2;

public abstract class AppTheme {
   /**
    * Corner sizes rise from 8 to 36 and fill the material3 Shapes slots from extraSmall to
    * extraLarge in that order.
    */
   public static final Shapes shapes = new Shapes(
      UniformCornerShapes.uniformCorners(8.0F),
      UniformCornerShapes.uniformCorners(12.0F),
      UniformCornerShapes.uniformCorners(20.0F),
      UniformCornerShapes.uniformCorners(28.0F),
      UniformCornerShapes.uniformCorners(36.0F)
   );
   public static final TintLevels thicknesses = new TintLevels(0.18F, 0.14F, 0.1F, 0.24F);
   /**
    * Only five slots take BrandColors values: primary, primary container, secondary, tertiary and
    * error. The light scheme below fills the same slots with its light variants and shares the
    * error color and the last two arguments.
    */
   public static final ColorScheme darkColorScheme = ColorSchemeFactory.dark(
      BrandColors.darkPrimary,
      0L,
      BrandColors.darkPrimaryContainer,
      0L,
      0L,
      BrandColors.darkSecondary,
      0L,
      0L,
      0L,
      BrandColors.darkTertiary,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      BrandColors.error,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      -4194854,
      65535
   );
   public static final ColorScheme lightColorScheme = ColorSchemeFactory.light(
      BrandColors.lightPrimary,
      0L,
      BrandColors.lightPrimaryContainer,
      0L,
      0L,
      BrandColors.lightSecondary,
      0L,
      0L,
      0L,
      BrandColors.lightTertiary,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      BrandColors.error,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      0L,
      -4194854,
      65535
   );

   public static final void ThemedContent(boolean isAppInDarkMode, boolean isDynamicColor, Function2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(953569043);
      int $dirty = $changed | 2 | ($composer.changed(isDynamicColor) ? 32 : 16);
      boolean useDynamicColor = false;
      // The body runs only when the composer cannot skip this call; otherwise the group is skipped
      // and the previous output is kept.
      if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
         $composer.startDefaults();
         // Defaults that were already resolved and are still valid are kept. Otherwise
         // isAppInDarkMode is overwritten from the night bits of uiMode, replacing the caller's
         // value.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
         } else {
            // Default: follow the system night mode
            isAppInDarkMode = (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 0x30) == 32;
         }
         $composer.endDefaults();
         Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.b);
         ColorScheme colorScheme;
         if (isAppInDarkMode) {
            colorScheme = darkColorScheme;
         } else {
            colorScheme = lightColorScheme;
         }
         // Dynamic color is only available from Android 12 (API 31)
         if (isDynamicColor && Build.VERSION.SDK_INT >= 31) {
            useDynamicColor = true;
         }
         // The remembered scheme is rebuilt when the dynamic flag, dark mode or context changes,
         // or when nothing has been remembered yet.
         boolean invalid = $composer.changed(useDynamicColor) | $composer.changed(isAppInDarkMode) | $composer.changedInstance(context);
         Object cached = $composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (invalid || cached == empty) {
            if (useDynamicColor) {
               // If the platform cannot load the dynamic palette, colorScheme keeps the brand
               // scheme chosen above, and that fallback is the value that gets remembered.
               try {
                  colorScheme = isAppInDarkMode ? DynamicTonalPaletteKt.dynamicDarkColorScheme(context) : DynamicTonalPaletteKt.dynamicLightColorScheme(context);
               } catch (Resources.NotFoundException e) {
                  Log.w("theme", "dynamic color unavailable, using brand scheme");
               }
            }
            $composer.updateRememberedValue(colorScheme);
            cached = colorScheme;
         }
         ColorScheme scheme = (ColorScheme) cached;
         // The tint palette sits in the next remembered slot and is rebuilt only when new
         // pa0(scheme).a changes, so a scheme switch recreates it from thicknesses.
         boolean primaryChanged = $composer.changed(new pa0(scheme).a);
         Object cachedTints = $composer.rememberedValue();
         if (primaryChanged || cachedTints == empty) {
            cachedTints = new TintPalette(new pa0(scheme).a, thicknesses);
            $composer.updateRememberedValue(cachedTints);
         }
         TintPalette tints = (TintPalette) cachedTints;
         // A new default Typography is created on every run of the body.
         Typography typography = new Typography();
         Function2 themedContent = ComposeSupport.composableLambda(1790584767, content, $composer);
         MaterialThemeKt.MaterialTheme(scheme, shapes, typography, themedContent, $composer, 3120, 0);
      } else {
         $composer.skipToGroupEnd();
      }
      // endRestartGroup returns a scope when this group can be recomposed on its own. The
      // restarter captures isAppInDarkMode after it was resolved above, so a restart reuses that
      // value.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new AppThemeRestarter(isAppInDarkMode, isDynamicColor, content, $changed));
      }
   }
}
