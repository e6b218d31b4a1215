/*
 * Creates a PlaybackController whose sessionFlow is this element's SettingValue. On update, it
 * calls cancelSession and stores the new value only when the value differs by equals().
 */
package unnamed

internal class ModifierValueElement(private val value: SettingValue) : BrushSource() {
    override fun getBrush(): ModifierNode = PlaybackController().apply {
        sessionFlow = value
    }

    override fun setBrush(node: ModifierNode) {
        (node as PlaybackController).run {
            // When the values are equal, the running session is left alone.
            if (sessionFlow != value) {
                cancelSession()
                sessionFlow = value
            }
        }
    }

    override fun hashCode(): Int = value.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModifierValueElement) return false

        if (other.value != value) return false

        return true
    }
}
