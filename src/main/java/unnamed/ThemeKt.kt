@file:JvmName("ThemeKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The app's theme around MainActivity's content (ComposeContentLambda case 19): AppTheme.ThemedContent,
 * the brand colour scheme light or dark as the system is, or Material You's colours when the
 * settings ask for dynamic colour. The colour theme, component style and font have one choice
 * each in the settings (BRAND, MATERIAL, DEFAULT), and that choice is what ThemedContent draws.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean,
    colorTheme: ColorTheme,
    dynamicColor: Boolean,
    componentStyle: ComponentStyle,
    fontOption: FontOption,
    content: Function2<Composer, Int, *>,
) {
    AppTheme.ThemedContent(darkTheme, dynamicColor, content, currentComposer, 0)
}
