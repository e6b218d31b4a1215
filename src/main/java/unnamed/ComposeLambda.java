package unnamed;

import java.util.ArrayList;

/**
 * One content body per index, chosen in invoke; each body draws a single text or icon into the
 * composer passed in. Indices 0 to 28 have their own case, and any other value, negative ones
 * included, falls to the default case.
 */
public final class ComposeLambda implements ContentFunction {
    public final int index;

    /**
     * The index is fixed at construction, so one instance always renders the same body.
     */
    public ComposeLambda(int i) {
        this.index = i;
    }

    /**
     * Called with the composer as obj and the change flags as obj2, which must be a Number. Always
     * returns UnitValue.INSTANCE, whether the branch ran or skipped.
     */
    @Override // unnamed.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // Stays false, so each "? true : z" below reduces to the plain comparison, as case 7
        // writes it.
        boolean z = false;
        switch (this.index) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The composer may skip only when the low two bits of the flags are exactly 2
                // (flags 2 or 6, say). With 0, 1 or 3 the second argument is true. A skipped body
                // must call skipToGroupEnd, as every else branch does, so the slot table stays in
                // step.
                if (composer.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    // This is the only text case that passes a style, here labelStyle from the
                    // current TypeScale. Its last argument, 131070, is 262142 minus 131072 (bit 17
                    // clear), so the style argument and that mask change together.
                    TextUi.text("+", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.key)).labelStyle, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if (composer2.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Add food", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if (composer3.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Food name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if (composer4.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Calories (1 serving)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                if (composer5.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Protein", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                if (composer6.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Search", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                if (composer7.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Meal name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                if (composer8.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2)) {
                    // Emits a layout node by hand, centring its child through
                    // BoxLayouts.policyFor(Alignments.center, false).
                    LayoutPolicy measurePolicy = BoxLayouts.policyFor(Alignments.center, false);
                    // The key hash comes from the composer's compound key. It is boxed below and
                    // written to the node.
                    int iHashCode = Long.hashCode(composer8.compoundKeyHash);
                    LocalMap locals = composer8.currentLocals();
                    UiModifier modifier = Modifiers.materialize(composer8, ModifierRoot.EMPTY);
                    NodeFactory nodeFactory = UiNodeOps.create;
                    // The node must be created or reused before any NodeUpdater.set call, because
                    // each setter applies to the current node. On first composition (inserting)
                    // the factory makes a new node; otherwise the existing one is reused.
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer8, measurePolicy);
                    NodeUpdater.set(UiNodeOps.setLocals, composer8, locals);
                    Integer numValueOf = Integer.valueOf(iHashCode);
                    NodeUpdater.set(UiNodeOps.setKeyHash, composer8, numValueOf);
                    // Runs after the key hash is set, so applyKeyHash sees the new value. The
                    // modifier is set last.
                    NodeUpdater.reconcile(composer8, UiNodeOps.applyKeyHash);
                    NodeUpdater.set(UiNodeOps.setModifier, composer8, modifier);
                    // The icon is tinted with the primary colour of the current ColorPalette.
                    IconUi.icon(BoxIcons.boxIcon(), null, null, ((ColorPalette) composer8.consume(ColorPaletteLocal.key)).primary, composer8, 48, 4);
                    // Closes the node group opened by startReusableNode. Without it, the groups
                    // that follow would nest inside this node.
                    composer8.endGroup(true);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                if (composer9.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    IconUi.icon(CloseIcons.close(), "Cancel", null, 0L, composer9, 48, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                if (composer10.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Support ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                if (composer11.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Password required", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                if (composer12.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                if (composer13.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Same text as case 10. The index picks the branch, not the text, so the two
                    // cases are not interchangeable if either text changes.
                    TextUi.text("Password required", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                if (composer14.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                if (composer15.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Current weight (kg)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                if (composer16.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Tinted with the palette's error colour and given an accessibility label,
                    // unlike the untinted icons.
                    IconUi.icon(DeleteIcons.delete(), "Delete reading", null, ((ColorPalette) composer16.consume(ColorPaletteLocal.key)).error, composer16, 48, 4);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                if (composer17.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    IconUi.icon(MiscIcons.icon(), null, null, 0L, composer17, 48, 12);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                if (composer18.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("FreeScale not installed", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                if (composer19.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Passes 0 rather than 6 as the flags argument, as case 20 does. Every other
                    // text case passes 6.
                    TextUi.text("Install FreeScale to pull the latest scale reading into this form. Open the FreeScale page to download it, then come back and try again.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                if (composer20.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Leave conversation?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                if (composer21.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("You can keep this chat for next time, or clear it and start fresh when you open the coach again.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                if (composer22.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Progress Coach", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                if (composer23.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    IconUi.icon(BackIcons.back(), "Back", null, 0L, composer23, 48, 12);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                if (composer24.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Ask about your trends, macros, or body comp…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                if (composer25.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    // Build the send icon once and cache it
                    VectorImage sendIcon = SendIconCache.sendIcon;
                    if (sendIcon == null) {
                        // A 24 by 24 image on a 24 by 24 viewport, so the path coordinates are in
                        // icon units.
                        VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = PathDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorConstants.black);
                        ArrayList arrayList = new ArrayList<>(32);
                        // Absolute points run (2.01, 21), (23, 12), (2.01, 3), (2, 10). The
                        // relative steps then reach (17, 12), since (2, 10) + (15, 2) = (17, 12),
                        // and then (2, 14) before the path closes.
                        arrayList.add(new PathMoveTo(2.01f, 21.0f));
                        arrayList.add(new PathLineTo(23.0f, 12.0f));
                        arrayList.add(new PathLineTo(2.01f, 3.0f));
                        arrayList.add(new PathLineTo(2.0f, 10.0f));
                        arrayList.add(new PathRelativeLineTo(15.0f, 2.0f));
                        arrayList.add(new PathRelativeLineTo(-15.0f, 2.0f));
                        arrayList.add(PathNodes.close);
                        VectorImageBuilder.addPath(builder, arrayList, brush);
                        sendIcon = builder.build();
                        // Stored only after build() returns, so later calls reuse a finished
                        // image.
                        SendIconCache.sendIcon = sendIcon;
                    }
                    IconUi.icon(sendIcon, "Send", null, 0L, composer25, 48, 12);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                if (composer26.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Request another region", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                if (composer27.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Region or country", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                if (composer28.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Send region request?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                if (composer29.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Search", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Reached for 29 and any other unmatched index. It shows the same text as case 2.
            default:
                UiComposer composer30 = (UiComposer) obj;
                if (composer30.shouldExecute(1 & ((Number) obj2).intValue(), (((Number) obj2).intValue() & 3) != 2 ? true : z)) {
                    TextUi.text("Food name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
