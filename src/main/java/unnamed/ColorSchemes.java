/*
 * Builds four app color schemes once, in the class initializer: one light scheme through
 * ColorSchemeFactory.light and three dark ones through ColorSchemeFactory.dark. Each block fills
 * the same 29 locals with toColor results and passes them by position. Every block must therefore
 * reassign every local before its call, or it reuses the previous scheme's value. The argument
 * order does not follow the local numbering. The zero slots and the two trailing ints are
 * identical in all four calls.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material3.ColorScheme;
public abstract class ColorSchemes {
    /**
     * Built by the first block; the only scheme made through the light factory.
     */
    public static final ColorScheme lightScheme;

    /**
     * Built by the second block; darkerScheme and darkestScheme use the same factory and argument
     * layout and differ only in color values.
     */
    public static final ColorScheme darkScheme;

    /**
     * Built by the third block with the dark factory.
     */
    public static final ColorScheme darkerScheme;

    /**
     * Built by the fourth block with the dark factory.
     */
    public static final ColorScheme darkestScheme;

    static {
        // Many locals hold the same value, here val2, val6, val10, val14, val16, val17, val19,
        // val26 and val29. Each still feeds its own argument, so changing one local recolors only
        // one slot.
        long val = ColorKt.Color(4280182517L);
        long val2 = ColorKt.Color(4293915125L);
        long val3 = ColorKt.Color(4291612890L);
        long val4 = ColorKt.Color(4283191145L);
        long val5 = ColorKt.Color(4279734937L);
        long val6 = ColorKt.Color(4293915125L);
        long val7 = ColorKt.Color(4290560204L);
        long val8 = ColorKt.Color(4283191145L);
        long val9 = ColorKt.Color(4287117807L);
        long val10 = ColorKt.Color(4293915125L);
        long val11 = ColorKt.Color(4289507518L);
        long val12 = ColorKt.Color(4283191145L);
        long val13 = ColorKt.Color(4291956537L);
        long val14 = ColorKt.Color(4293915125L);
        long val15 = ColorKt.Color(4293281107L);
        long val16 = ColorKt.Color(4293915125L);
        long val17 = ColorKt.Color(4293915125L);
        long val18 = ColorKt.Color(4283191145L);
        long val19 = ColorKt.Color(4293915125L);
        long val20 = ColorKt.Color(4283191145L);
        long val21 = ColorKt.Color(4290560204L);
        long val22 = ColorKt.Color(4285296517L);
        long val23 = ColorKt.Color(4288454832L);
        long val24 = ColorKt.Color(4289507518L);
        long val25 = ColorKt.Color(4283191145L);
        long val26 = ColorKt.Color(4293915125L);
        long val27 = ColorKt.Color(4287408878L);
        long val28 = ColorKt.Color(4293323247L);
        long val29 = ColorKt.Color(4293915125L);
        // Arguments run val to val4, then val27, val5 to val12, val17 to val22, one zero, val25,
        // val26, val13 to val16, val23 and val24. These are followed by two zeros, three inlined
        // colors, val29, val28, thirteen zeros and the two ints. The inlined colors repeat the
        // values of val28, val3 and val7, so editing those locals leaves the inlined copies
        // unchanged.
        lightScheme = ColorSchemeFactory.light(
            val,
            val2,
            val3,
            val4,
            val27,
            val5,
            val6,
            val7,
            val8,
            val9,
            val10,
            val11,
            val12,
            val17,
            val18,
            val19,
            val20,
            val21,
            val22,
            0L,
            val25,
            val26,
            val13,
            val14,
            val15,
            val16,
            val23,
            val24,
            0L,
            0L,
            ColorKt.Color(4293323247L),
            ColorKt.Color(4291612890L),
            ColorKt.Color(4290560204L),
            val29,
            val28,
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
            805830656,
            65528
        );

        // All 29 locals are reassigned before the dark call, while lightScheme keeps the values it
        // was given. The fifth argument, val27, carries in all three dark blocks the value the
        // light block passes first as val.
        val = ColorKt.Color(4287408878L);
        val2 = ColorKt.Color(4281349190L);
        val3 = ColorKt.Color(4282467673L);
        val4 = ColorKt.Color(4291219701L);
        val5 = ColorKt.Color(4286695614L);
        val6 = ColorKt.Color(4281349190L);
        val7 = ColorKt.Color(4283520877L);
        val8 = ColorKt.Color(4291219701L);
        val9 = ColorKt.Color(4291469030L);
        val10 = ColorKt.Color(4281349190L);
        val11 = ColorKt.Color(4284639360L);
        val12 = ColorKt.Color(4291219701L);
        val13 = ColorKt.Color(4293362308L);
        val14 = ColorKt.Color(4281349190L);
        val15 = ColorKt.Color(4293564828L);
        val16 = ColorKt.Color(4281349190L);
        val17 = ColorKt.Color(4281349190L);
        val18 = ColorKt.Color(4291219701L);
        val19 = ColorKt.Color(4281349190L);
        val20 = ColorKt.Color(4291219701L);
        val21 = ColorKt.Color(4283520877L);
        val22 = ColorKt.Color(4289048014L);
        val23 = ColorKt.Color(4285757844L);
        val24 = ColorKt.Color(4284639360L);
        val25 = ColorKt.Color(4291219701L);
        val26 = ColorKt.Color(4281349190L);
        val27 = ColorKt.Color(4280182517L);
        val28 = ColorKt.Color(4280493620L);
        val29 = ColorKt.Color(4280888380L);
        // Same positional layout as the light call. Here the first inlined color repeats val29's
        // value rather than val28's, and the other two again repeat val3 and val7.
        darkScheme = ColorSchemeFactory.dark(
            val,
            val2,
            val3,
            val4,
            val27,
            val5,
            val6,
            val7,
            val8,
            val9,
            val10,
            val11,
            val12,
            val17,
            val18,
            val19,
            val20,
            val21,
            val22,
            0L,
            val25,
            val26,
            val13,
            val14,
            val15,
            val16,
            val23,
            val24,
            0L,
            0L,
            ColorKt.Color(4280888380L),
            ColorKt.Color(4282467673L),
            ColorKt.Color(4283520877L),
            val29,
            val28,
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
            805830656,
            65528
        );

        // Third set of inputs; again every local is reassigned before the call.
        val = ColorKt.Color(4287278580L);
        val2 = ColorKt.Color(4280559418L);
        val3 = ColorKt.Color(4281743951L);
        val4 = ColorKt.Color(4291482613L);
        val5 = ColorKt.Color(4287354314L);
        val6 = ColorKt.Color(4280559418L);
        val7 = ColorKt.Color(4282994020L);
        val8 = ColorKt.Color(4291482613L);
        val9 = ColorKt.Color(4291207414L);
        val10 = ColorKt.Color(4280559418L);
        val11 = ColorKt.Color(4284178552L);
        val12 = ColorKt.Color(4291482613L);
        val13 = ColorKt.Color(4293756822L);
        val14 = ColorKt.Color(4280559418L);
        val15 = ColorKt.Color(4293826976L);
        val16 = ColorKt.Color(4280559418L);
        val17 = ColorKt.Color(4280559418L);
        val18 = ColorKt.Color(4291482613L);
        val19 = ColorKt.Color(4280559418L);
        val20 = ColorKt.Color(4291482613L);
        val21 = ColorKt.Color(4282994020L);
        val22 = ColorKt.Color(4289048011L);
        val23 = ColorKt.Color(4285428621L);
        val24 = ColorKt.Color(4284178552L);
        val25 = ColorKt.Color(4291482613L);
        val26 = ColorKt.Color(4280559418L);
        val27 = ColorKt.Color(4280182517L);
        val28 = ColorKt.Color(4279769382L);
        val29 = ColorKt.Color(4280164400L);
        // Same layout as darkScheme, including inlined copies of the values in val29, val3 and
        // val7.
        darkerScheme = ColorSchemeFactory.dark(
            val,
            val2,
            val3,
            val4,
            val27,
            val5,
            val6,
            val7,
            val8,
            val9,
            val10,
            val11,
            val12,
            val17,
            val18,
            val19,
            val20,
            val21,
            val22,
            0L,
            val25,
            val26,
            val13,
            val14,
            val15,
            val16,
            val23,
            val24,
            0L,
            0L,
            ColorKt.Color(4280164400L),
            ColorKt.Color(4281743951L),
            ColorKt.Color(4282994020L),
            val29,
            val28,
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
            805830656,
            65528
        );

        // Fourth set of inputs, all reassigned before the last call.
        val = ColorKt.Color(4287214842L);
        val2 = ColorKt.Color(4280163886L);
        val3 = ColorKt.Color(4281414212L);
        val4 = ColorKt.Color(4291679988L);
        val5 = ColorKt.Color(4287947477L);
        val6 = ColorKt.Color(4280163886L);
        val7 = ColorKt.Color(4282730330L);
        val8 = ColorKt.Color(4291679988L);
        val9 = ColorKt.Color(4291536631L);
        val10 = ColorKt.Color(4280163886L);
        val11 = ColorKt.Color(4283980656L);
        val12 = ColorKt.Color(4291679988L);
        val13 = ColorKt.Color(4294151080L);
        val14 = ColorKt.Color(4280163886L);
        val15 = ColorKt.Color(4293632172L);
        val16 = ColorKt.Color(4280163886L);
        val17 = ColorKt.Color(4280163886L);
        val18 = ColorKt.Color(4291679988L);
        val19 = ColorKt.Color(4280163886L);
        val20 = ColorKt.Color(4291679988L);
        val21 = ColorKt.Color(4282730330L);
        val22 = ColorKt.Color(4289113544L);
        val23 = ColorKt.Color(4285296774L);
        val24 = ColorKt.Color(4283980656L);
        val25 = ColorKt.Color(4291679988L);
        val26 = ColorKt.Color(4280163886L);
        val27 = ColorKt.Color(4280182517L);
        val28 = ColorKt.Color(4279308571L);
        val29 = ColorKt.Color(4279769125L);
        // Same layout again; the inlined colors repeat val29, val3 and val7, so editing one of
        // those locals leaves its inlined copy unchanged.
        darkestScheme = ColorSchemeFactory.dark(
            val,
            val2,
            val3,
            val4,
            val27,
            val5,
            val6,
            val7,
            val8,
            val9,
            val10,
            val11,
            val12,
            val17,
            val18,
            val19,
            val20,
            val21,
            val22,
            0L,
            val25,
            val26,
            val13,
            val14,
            val15,
            val16,
            val23,
            val24,
            0L,
            0L,
            ColorKt.Color(4279769125L),
            ColorKt.Color(4281414212L),
            ColorKt.Color(4282730330L),
            val29,
            val28,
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
            805830656,
            65528
        );
    }
}
