/*
 * Creates a ViewModifierNode from a callback, an alignment and a transform. On update it rewrites
 * the node's settings: NaN floats, the packed unspecified size and true flags, plus this element's
 * three inputs. setBrush snapshots the old settings first. When the node has a handle, it compares
 * them with the new ones and calls resetLayout if any differ. invalidateLayout runs in every case.
 * equals is identity only, and hashCode mixes the fixed values with the view, alignment and
 * transform hashes.
 */
package unnamed

internal class ViewNodeElement(
    val view: ManualEntryCallback,
    val alignment: Alignment,
    val transform: RegionParser,
) : BrushSource() {
    override fun getBrush(): ModifierNode =
        ViewModifierNode(view, alignment, transform)

    override fun setBrush(node: ModifierNode) {
        (node as ViewModifierNode).apply {
            // Old values must be captured before any assignment below, because the later
            // comparison needs them.
            val oldZoom = zoom
            val oldSize = size
            val oldCornerRadius = cornerRadius
            val oldUseDefaults = useDefaults
            val oldElevation = elevation
            val oldClippingEnabled = clippingEnabled
            val oldTransform = transform
            val oldHostView = hostView
            val oldDensity = density

            // The fixed values written here are the same literals that hashCode mixes in.
            callback = this@ViewNodeElement.view
            zoom = Float.NaN
            useDefaults = true
            // packed pair of NaN floats: unspecified size
            size = 9205357640488583168L
            cornerRadius = Float.NaN
            elevation = Float.NaN
            clippingEnabled = true
            alignment = this@ViewNodeElement.alignment
            transform = this@ViewNodeElement.transform

            val newTransform = transform
            // The host view and density are read after the new settings are applied, then compared
            // with the old snapshot.
            val newView = ViewLookup.requireView(this)
            val newDensity = SpacerRenderer.nodeOf(this).density

            if (handle != null) {
                val defaultStyle = ViewNodeDefaults.defaultStyle
                if (!Float.NaN.isNaN() || !oldZoom.isNaN()) {
                    Float.NaN.compareTo(oldZoom)
                }

                // Any differing setting, or a new host view or density, triggers resetLayout. This
                // check happens only while the node has a handle.
                if (9205357640488583168L != oldSize ||
                    !Dimension.areEqual(Float.NaN, oldCornerRadius) ||
                    !Dimension.areEqual(Float.NaN, oldElevation) ||
                    true != oldUseDefaults ||
                    true != oldClippingEnabled ||
                    newTransform != oldTransform ||
                    newView != oldHostView ||
                    newDensity != oldDensity
                ) {
                    resetLayout()
                }
            }
            invalidateLayout()
        }
    }

    /**
     * Identity comparison means two elements built from equal inputs are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        val combined = IntHashing.mix(
            FloatHashing.mix(
                Float.NaN,
                FloatHashing.mix(
                    Float.NaN,
                    FilterBuilderFactory.mix(
                        9205357640488583168L,
                        IntHashing.mix(FloatHashing.mix(Float.NaN, view.hashCode() * 961, 31), 31, true),
                        31
                    ),
                    31
                ),
                31
            ),
            31,
            true
        )
        // The alignment and transform hashes are folded in last, after the fixed-value mix.
        val result = (alignment.hashCode() + combined) * 31
        return transform.hashCode() + result
    }
}
