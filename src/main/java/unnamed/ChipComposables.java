/*
 * Compose chip composables built on material3 tokens. toggleChip takes its defaults from the
 * filter-chip tokens and iconChip from the input-chip tokens; each resolves shape, colors,
 * elevation and border from the theme and then calls selectableChip. selectableChip remembers an
 * interaction source, animates elevation from the latest interaction, picks the container color
 * and draws a surface whose content is an IndicatorContent lambda. chipContent provides the label
 * color and text style as composition locals around a BadgeContent lambda. Every function follows
 * the restart-group protocol: it packs dirty bits per parameter, skips the body when nothing
 * changed, and registers a scope update that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public abstract class ChipComposables {
   /**
    * The padding that toggleChip passes to selectableChip.
    */
   public static final PaddingValues defaultPadding;

   static {
      c13.e(2, 8.0F);
      defaultPadding = c13.e(2, 8.0F);
      c13.e(2, 8.0F);
   }

   /**
    * Provides labelColor as LocalContentColor and labelTextStyle as LocalTextStyle, then composes
    * BadgeContent with the minimum height, padding, icons and icon colors.
    */
   public static final void chipContent(
      ComposableLambda label,
      TextStyle labelTextStyle,
      long labelColor,
      Function2 leadingIcon,
      Function2 trailingIcon,
      long leadingIconColor,
      long trailingIconColor,
      float minHeight,
      PaddingValues padding,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(-2070754602);
      // Each parameter owns a slot in dirty that holds either the changed value (4, 32, 256 and so
      // on) or the unchanged value (2, 16, 128 and so on). The fourth slot has no parameter here
      // and is filled by composer.changed(null).
      int dirty = changed
         | (composer.changed(label) ? 4 : 2)
         | (composer.changed(labelTextStyle) ? 32 : 16)
         | (composer.changed(labelColor) ? 256 : 128)
         | (composer.changed(null) ? 2048 : 1024)
         | (composer.changed(leadingIcon) ? 16384 : 8192)
         | (composer.changed(trailingIcon) ? 131072 : 65536)
         | (composer.changed(leadingIconColor) ? 1048576 : 524288)
         | (composer.changed(trailingIconColor) ? 8388608 : 4194304)
         | (composer.changed(minHeight) ? 67108864 : 33554432)
         | (composer.changed(padding) ? 536870912 : 268435456);
      // The mask 0x12492493 keeps bit 0 and the low bit of each slot. The result equals 306783378
      // (0x12492492) only when every slot holds its unchanged value and bit 0 is clear, so in that
      // case the body may be skipped.
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
            new androidx.compose.runtime.ProvidedValue[]{androidx.compose.material3.ContentColorKt.getLocalContentColor().provides(ColorValue.box(labelColor)), androidx.compose.material3.TextKt.getLocalTextStyle().provides(labelTextStyle)},
            ComposeSupport.composableLambda(
               -668234218,
               new BadgeContent(minHeight, padding, leadingIcon, trailingIcon, leadingIconColor, label, trailingIconColor),
               composer
            ),
            composer,
            56
         );
      } else {
         // Skipping keeps the output of the previous composition for this group.
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A null scope means the group cannot be restarted. Otherwise BadgeScopeUpdate reruns
      // chipContent with the same arguments and the original changed value.
      if (scope != null) {
         scope.updateScope(new BadgeScopeUpdate(label, labelTextStyle, labelColor, leadingIcon, trailingIcon, leadingIconColor, trailingIconColor, minHeight, padding, changed));
      }
   }

   /**
    * Filter-style chip: shape, colors, elevation and border fall back to FilterChipTokens
    * defaults, and the chip is drawn without icons.
    */
   public static final void toggleChip(
      boolean selected,
      Function0 onClick,
      ComposableLambda label,
      Modifier modifier,
      boolean enabled,
      androidx.compose.ui.graphics.Shape shape,
      androidx.compose.material3.SelectableChipColors colors,
      androidx.compose.material3.SelectableChipElevation elevation,
      androidx.compose.foundation.BorderStroke border,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(-1385473344);
      // Only selected, onClick and enabled are compared with changed(); the other slots receive
      // fixed bits (0xc00 and 0x125b0000) instead of comparisons.
      int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(onClick) ? 32 : 16) | 0xc00 | (composer.changed(enabled) ? 16384 : 8192) | 0x125b0000;
      Modifier actualModifier;
      androidx.compose.ui.graphics.Shape actualShape;
      androidx.compose.material3.SelectableChipColors actualColors;
      androidx.compose.material3.SelectableChipElevation actualElevation;
      androidx.compose.foundation.BorderStroke actualBorder;
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         composer.startDefaults();
         int dirtyWithDefaults;
         // When changed has bit 0 set and the composer says defaults are still valid, the passed
         // arguments are kept as given and the defaults are not recomputed.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualShape = shape;
            actualColors = colors;
            actualElevation = elevation;
            actualBorder = border;
            // The mask 0x803fffff keeps bit 31 and bits 0 to 21 and clears bits 22 to 30 of dirty;
            // the defaults branch applies the same mask.
            dirtyWithDefaults = dirty & 0x803fffff;
            actualModifier = modifier;
         } else {
            actualShape = androidx.compose.material3.ShapesKt.getValue(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getContainerShape(), composer, 0);
            androidx.compose.material3.ColorScheme scheme = (androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
            // The colors are cached on the ColorScheme. They are built from tokens only when the
            // cache is null and then stored, so later filter chips under the same scheme reuse the
            // same object.
            actualColors = scheme.getDefaultFilterChipColorsCached$material3();
            if (actualColors == null) {
               // Transparent fills both the unselected and the disabled container slots, the first
               // and fifth constructor arguments.
               long transparent = ColorValue.TRANSPARENT;
               long labelColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getUnselectedLabelTextColor());
               long leadingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getUnselectedLeadingIconColor());
               long trailingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getUnselectedTrailingIconColor());
               long disabledLabelBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getDisabledLabelTextColor());
               // Each disabled color is the token's base color with the token's disabled opacity
               // applied through ColorValue.withAlpha; the same pattern follows for the icons and
               // the selected container.
               long disabledLabelColor = ColorValue.withAlpha(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getDisabledLabelTextOpacity(), disabledLabelBase);
               long disabledLeadingBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getDisabledLeadingIconColor());
               long disabledLeadingIconColor = ColorValue.withAlpha(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getDisabledLeadingIconOpacity(), disabledLeadingBase);
               long disabledTrailingBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getDisabledTrailingIconColor());
               long disabledTrailingIconColor = ColorValue.withAlpha(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getDisabledTrailingIconOpacity(), disabledTrailingBase);
               long selectedContainerColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getFlatSelectedContainerColor());
               long disabledSelectedBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getFlatDisabledSelectedContainerColor());
               long disabledSelectedContainerColor = ColorValue.withAlpha(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getFlatDisabledSelectedContainerOpacity(), disabledSelectedBase);
               long selectedLabelColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getSelectedLabelTextColor());
               long selectedLeadingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getSelectedLeadingIconColor());
               long selectedTrailingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getSelectedTrailingIconColor());
               scheme.setDefaultFilterChipColorsCached$material3(actualColors = new androidx.compose.material3.SelectableChipColors(
                  transparent,
                  labelColor,
                  leadingIconColor,
                  trailingIconColor,
                  transparent,
                  disabledLabelColor,
                  disabledLeadingIconColor,
                  disabledTrailingIconColor,
                  selectedContainerColor,
                  disabledSelectedContainerColor,
                  selectedLabelColor,
                  selectedLeadingIconColor,
                  selectedTrailingIconColor
               ));
            }

            float hoveredElevation = StringResources.hoveredElevation;
            float draggedElevation = StringResources.draggedElevation;
            // The default elevation takes the hovered and dragged values from StringResources.
            actualElevation = new androidx.compose.material3.SelectableChipElevation(hoveredElevation, draggedElevation);
            long borderColor = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getFlatUnselectedOutlineColor(), composer, 0);
            long transparent = ColorValue.TRANSPARENT;
            androidx.compose.material3.tokens.ColorSchemeKeyTokens disabledOutlineToken = androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getFlatDisabledUnselectedOutlineColor();
            dirtyWithDefaults = dirty & 0x803fffff;
            long disabledOutlineBase = androidx.compose.material3.ColorSchemeKt.getValue(disabledOutlineToken, composer, 0);
            long disabledBorderColor = ColorValue.withAlpha(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getFlatDisabledUnselectedOutlineOpacity(), disabledOutlineBase);
            float borderWidth = StringResources.outlineWidth;
            // Border color cases: enabled and unselected keeps the outline token color; enabled
            // and selected is transparent; disabled and unselected uses the disabled outline at
            // its token opacity; disabled and selected is transparent.
            if (enabled) {
               if (selected) {
                  borderColor = transparent;
               }
            } else if (!selected) {
               borderColor = disabledBorderColor;
            } else {
               borderColor = transparent;
            }

            // A selected chip gets a zero-width border. For example, selected=true with
            // enabled=true yields width 0 and a transparent color, while an unselected chip uses
            // StringResources.outlineWidth.
            actualBorder = DefaultKeyMap.border(selected ? 0.0F : borderWidth, borderColor);
            // In the defaults branch, the modifier passed to selectableChip is Modifier.Companion.
            actualModifier = Modifier.Companion;
         }

         composer.endDefaults();
         TextStyle labelTextStyle = androidx.compose.material3.TypographyKt.getValue(androidx.compose.material3.tokens.FilterChipTokens.INSTANCE.getLabelTextFont(), composer, 0);
         float containerHeight = ChipSizeTokens.containerHeight;
         // The call passes no leading or trailing icon, a minimum height of 32 and defaultPadding.
         // The packed int moves dirty's slots into selectableChip's parameter order; for example,
         // dirtyWithDefaults & 0xe keeps selected's slot in place, and << 3 & 0x380 moves
         // onClick's slot into the third position.
         selectableChip(
            selected,
            actualModifier,
            onClick,
            enabled,
            label,
            labelTextStyle,
            null,
            null,
            actualShape,
            actualColors,
            actualElevation,
            actualBorder,
            32.0F,
            ChipComposables.defaultPadding,
            composer,
            dirtyWithDefaults >> 3 & 0x1c00 | (dirtyWithDefaults & 0xe | 0xc00030 | dirtyWithDefaults << 3 & 0x380) | 0x6186000,
            224256
         );
      } else {
         // On skip, the original arguments are kept so the scope update can rerun with them.
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualShape = shape;
         actualColors = colors;
         actualElevation = elevation;
         actualBorder = border;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The scope update receives the resolved values rather than the raw arguments, together
         // with the original changed value.
         scope.updateScope(new ProgressBarWithStateScopeUpdate(selected, onClick, label, actualModifier, enabled, actualShape, actualColors, actualElevation, actualBorder, changed));
      }
   }

   /**
    * Input-style chip that is never drawn as selected and may have a trailing icon; its defaults
    * come from InputChipTokens.
    */
   public static final void iconChip(
      Function0 onClick,
      ComposableLambda label,
      Modifier modifier,
      boolean enabled,
      Function2 trailingIcon,
      androidx.compose.ui.graphics.Shape shape,
      androidx.compose.material3.SelectableChipColors colors,
      androidx.compose.material3.SelectableChipElevation elevation,
      androidx.compose.foundation.BorderStroke border,
      Composer composer,
      int changed
   ) {
      composer.startRestartGroup(-1975409271);
      // No argument is compared with changed(); dirty is the caller's changed value ORed with the
      // fixed bits 0x121b6c00.
      int dirty = changed | 0x121b6c00;
      Modifier actualModifier;
      androidx.compose.ui.graphics.Shape actualShape;
      androidx.compose.material3.SelectableChipColors actualColors;
      androidx.compose.material3.SelectableChipElevation actualElevation;
      androidx.compose.foundation.BorderStroke actualBorder;
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualShape = shape;
            actualColors = colors;
            actualElevation = elevation;
            actualBorder = border;
         } else {
            actualShape = androidx.compose.material3.ShapesKt.getValue(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getContainerShape(), composer, 0);
            androidx.compose.material3.ColorScheme scheme = (androidx.compose.material3.ColorScheme)composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme());
            // This uses the same per-scheme cache as toggleChip, here holding the input-chip
            // colors.
            actualColors = scheme.getDefaultInputChipColorsCached$material3();
            if (actualColors == null) {
               long transparent = ColorValue.TRANSPARENT;
               long labelColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getUnselectedLabelTextColor());
               long leadingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getUnselectedLeadingIconColor());
               long trailingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getUnselectedTrailingIconColor());
               long disabledLabelBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledLabelTextColor());
               long disabledLabelColor = ColorValue.withAlpha(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledLabelTextOpacity(), disabledLabelBase);
               long disabledLeadingBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledLeadingIconColor());
               long disabledLeadingIconColor = ColorValue.withAlpha(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledLeadingIconOpacity(), disabledLeadingBase);
               long disabledTrailingBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledTrailingIconColor());
               long disabledTrailingIconColor = ColorValue.withAlpha(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledTrailingIconOpacity(), disabledTrailingBase);
               long selectedContainerColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getSelectedContainerColor());
               long disabledSelectedBase = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledSelectedContainerColor());
               long disabledSelectedContainerColor = ColorValue.withAlpha(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledSelectedContainerOpacity(), disabledSelectedBase);
               long selectedLabelColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getSelectedLabelTextColor());
               long selectedLeadingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getSelectedLeadingIconColor());
               long selectedTrailingIconColor = androidx.compose.material3.ColorSchemeKt.fromToken(scheme, androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getSelectedTrailingIconColor());
               scheme.setDefaultInputChipColorsCached$material3(actualColors = new androidx.compose.material3.SelectableChipColors(
                  transparent,
                  labelColor,
                  leadingIconColor,
                  trailingIconColor,
                  transparent,
                  disabledLabelColor,
                  disabledLeadingIconColor,
                  disabledTrailingIconColor,
                  selectedContainerColor,
                  disabledSelectedContainerColor,
                  selectedLabelColor,
                  selectedLeadingIconColor,
                  selectedTrailingIconColor
               ));
            }

            float draggedElevation = ProgressDefaults.draggedElevation;
            // Hovered elevation is 0, so only a drag raises this chip.
            actualElevation = new androidx.compose.material3.SelectableChipElevation(0.0F, draggedElevation);
            long borderColor = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getUnselectedOutlineColor(), composer, 0);
            long disabledOutlineBase = androidx.compose.material3.ColorSchemeKt.getValue(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledUnselectedOutlineColor(), composer, 0);
            ColorValue.withAlpha(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getDisabledUnselectedOutlineOpacity(), disabledOutlineBase);
            // The default border always uses the unselected outline color at
            // ProgressDefaults.outlineWidth, whatever the enabled state.
            actualBorder = DefaultKeyMap.border(ProgressDefaults.outlineWidth, borderColor);
            actualModifier = Modifier.Companion;
            // In the defaults branch, enabled is set to true regardless of the value passed.
            enabled = true;
         }

         composer.endDefaults();
         composer.startReplaceableGroup(225773529);
         composer.endReplaceGroup();
         // selected is always false. The padding is built from 4.0F and either 8.0F when a
         // trailing icon is given or 4.0F without one. The two changed ints are fixed constants.
         selectableChip(
            false,
            actualModifier,
            onClick,
            enabled,
            label,
            androidx.compose.material3.TypographyKt.getValue(androidx.compose.material3.tokens.InputChipTokens.INSTANCE.getLabelTextFont(), composer, 0),
            null,
            trailingIcon,
            actualShape,
            actualColors,
            actualElevation,
            actualBorder,
            32.0F,
            Paddings.sidePadding(4.0F, trailingIcon != null ? 8.0F : 4.0F, 0.0F, 10),
            composer,
            102264246,
            199680
         );
      } else {
         composer.skipToGroupEnd();
         actualModifier = modifier;
         actualShape = shape;
         actualColors = colors;
         actualElevation = elevation;
         actualBorder = border;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // ContentLambda2 reruns iconChip with the resolved values and the original changed value.
         scope.updateScope(new ContentLambda2(onClick, label, actualModifier, enabled, trailingIcon, actualShape, actualColors, actualElevation, actualBorder, changed));
      }
   }

   /**
    * Draws a chip as a selectable surface with an animated elevation. It takes two changed ints
    * because its sixteen parameters need more slots than one int holds.
    */
   public static final void selectableChip(
      boolean selected,
      Modifier modifier,
      Function0 onClick,
      boolean enabled,
      ComposableLambda label,
      TextStyle labelTextStyle,
      Function2 leadingIcon,
      Function2 trailingIcon,
      androidx.compose.ui.graphics.Shape shape,
      androidx.compose.material3.SelectableChipColors colors,
      androidx.compose.material3.SelectableChipElevation elevation,
      androidx.compose.foundation.BorderStroke border,
      float minHeight,
      PaddingValues padding,
      Composer composer,
      int changed,
      int changed1
   ) {
      composer.startRestartGroup(1786844928);
      int dirty;
      // Each slot is compared with composer.changed only when the caller left its bits at zero;
      // otherwise the caller's bits are kept.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(onClick) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(enabled) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(label) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composer.changed(labelTextStyle) ? 131072 : 65536;
      }

      // This slot has no parameter and is filled by composer.changed(null), as is the last slot of
      // dirty1.
      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(null) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(leadingIcon) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changed(trailingIcon) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changed(shape) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changed(colors) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changed(elevation) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.changed(border) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.changed(minHeight) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.changed(padding) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= composer.changed(null) ? 131072 : 65536;
      }

      boolean alwaysTrue = true;
      // For dirty1 the mask 0x12493 covers bit 0 and the low bits of its six slots, and 74898
      // (0x12492) means all six are unchanged. The body runs if either int shows a change or the
      // composer forces it.
      if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898, dirty & 1)) {
         composer.startReplaceableGroup(73215547);
         // ComposeMarkers.Empty is what rememberedValue returns for a fresh slot. The interaction
         // source is therefore created once and reused across recompositions at this position.
         Object rememberedInteractions = composer.rememberedValue();
         Object empty = ComposeMarkers.Empty;
         if (rememberedInteractions == empty) {
            rememberedInteractions = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedInteractions);
         }

         androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource)rememberedInteractions;
         composer.endReplaceGroup();
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == empty) {
            // The semantics block is created once and remembered.
            semanticsBlock = new ClickCallback(23);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier chipModifier = ModifierHelpers.withSemantics(modifier, false, (Function1)semanticsBlock);
         // Container color cases: enabled and unselected uses containerColor; enabled and selected
         // uses selectedContainerColor; disabled and selected uses disabledSelectedContainerColor;
         // disabled and unselected uses disabledContainerColor.
         long containerColor = !enabled
            ? (selected ? colors.disabledSelectedContainerColor : colors.disabledContainerColor)
            : (!selected ? colors.containerColor : colors.selectedContainerColor);
         float noElevation = 0.0F;
         AnimatedValue animatedElevation;
         // A null elevation skips the animation entirely, and the surface gets an elevation of 0.
         if (elevation == null) {
            composer.startReplaceableGroup(73531126);
            composer.endReplaceGroup();
            animatedElevation = null;
         } else {
            composer.startReplaceableGroup(-828912021);
            // dirty >> 9 & 0xe moves enabled's slot (bits 10 to 12) down to bits 1 to 3, and
            // dirty1 << 3 & 0x380 moves elevation's slot (bits 4 to 6) up to bits 7 to 9.
            int elevationDirty = dirty >> 9 & 0xe | dirty1 << 3 & 0x380;
            Object interactionListHolder = composer.rememberedValue();
            if (interactionListHolder == empty) {
               // The remembered list that SettingsLoadCoroutine receives along with the
               // interaction source; its last entry decides the target elevation.
               interactionListHolder = new SnapshotStateList();
               composer.updateRememberedValue(interactionListHolder);
            }

            SnapshotStateList activeInteractions = (SnapshotStateList)interactionListHolder;
            Object lastInteractionHolder = composer.rememberedValue();
            if (lastInteractionHolder == empty) {
               // Starts null and is handed to ConverterCoroutine together with the current
               // interaction.
               lastInteractionHolder = ComposeStates.mutableStateOf(null);
               composer.updateRememberedValue(lastInteractionHolder);
            }

            State lastInteraction = (State)lastInteractionHolder;
            boolean interactionsChanged = composer.changed(interactions);
            Object collectBlock = composer.rememberedValue();
            // The collector block is rebuilt whenever the interaction source changes, so it is
            // always tied to the current source.
            if (interactionsChanged || collectBlock == empty) {
               collectBlock = new SettingsLoadCoroutine(interactions, activeInteractions, null, 2);
               composer.updateRememberedValue(collectBlock);
            }

            k47.f((Function2)collectBlock, composer, interactions);
            androidx.compose.foundation.interaction.Interaction interaction = (androidx.compose.foundation.interaction.Interaction)ListHelpers.lastOrNull(activeInteractions);
            float targetElevation;
            // Target elevation cases: disabled or pressed gives 0; a hover enter gives
            // hoveredElevation; a drag start gives draggedElevation; anything else, including
            // focus and no interaction, gives 0. For example, an enabled chip whose last
            // interaction is HoverInteraction.Enter targets hoveredElevation.
            if (enabled && !(interaction instanceof androidx.compose.foundation.interaction.PressInteraction.Press)) {
               if (interaction instanceof androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                  targetElevation = elevation.hoveredElevation;
               } else if (!(interaction instanceof androidx.compose.foundation.interaction.FocusInteraction.Focus) && interaction instanceof androidx.compose.foundation.interaction.DragInteraction.Start) {
                  targetElevation = elevation.draggedElevation;
               } else {
                  targetElevation = 0.0F;
               }
            } else {
               targetElevation = 0.0F;
            }

            Object animatableHolder = composer.rememberedValue();
            if (animatableHolder == empty) {
               // The Animatable is created once, starting at the first target value and using the
               // dp converter, and is reused afterwards.
               animatableHolder = new androidx.compose.animation.core.Animatable(new DpValue(targetElevation), ValueUtils.dpConverter, null, 12);
               composer.updateRememberedValue(animatableHolder);
            }

            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable)animatableHolder;
            DpValue targetKey = new DpValue(targetElevation);
            // The animation block is rebuilt when the animatable, the target, enabled or the
            // interaction changes. Enabled counts as changed when its slot reads 4, or when its
            // slot is outside 2, 4 and 6 and composer.changed(enabled) is true.
            boolean animateChanged = composer.changed(animatable)
               | composer.changed(targetElevation)
               | (((elevationDirty & 0xe ^ 6) <= 4 || !composer.changed(enabled)) && (elevationDirty & 6) != 4 ? false : alwaysTrue)
               | composer.changed(interaction);
            Object animateBlock = composer.rememberedValue();
            if (animateChanged || animateBlock == empty) {
               ConverterCoroutine newAnimateBlock = new ConverterCoroutine(animatable, targetElevation, enabled, interaction, lastInteraction, null);
               composer.updateRememberedValue(newAnimateBlock);
               animateBlock = newAnimateBlock;
            }

            k47.f((Function2)animateBlock, composer, targetKey);
            // The surface reads the animatable's current value from this state at each
            // composition.
            animatedElevation = animatable.state;
            composer.endReplaceGroup();
         }

         // The packed int reorders slots for surface; for example, dirty & 0xe passes selected
         // unchanged, and dirty & 0x1c00 passes enabled unchanged.
         ProgressBarImpl.surface(
            selected,
            onClick,
            chipModifier,
            enabled,
            shape,
            containerColor,
            0L,
            animatedElevation != null ? ((DpValue)animatedElevation.valueState.getValue()).value : noElevation,
            border,
            interactions,
            ComposeSupport.composableLambda(
               -990050154,
               new IndicatorContent(colors, enabled, selected, label, labelTextStyle, leadingIcon, trailingIcon, minHeight, padding),
               composer
            ),
            composer,
            dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00 | dirty >> 15 & 0xe000 | dirty1 << 21 & 0x70000000,
            192
         );
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // IndicatorScopeUpdate reruns selectableChip with the same arguments and both original
         // changed ints.
         scope.updateScope(new IndicatorScopeUpdate(
            selected, modifier, onClick, enabled, label, labelTextStyle, leadingIcon, trailingIcon, shape, colors, elevation, border, minHeight, padding, changed, changed1
         ));
      }
   }
}
