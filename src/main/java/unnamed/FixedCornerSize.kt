package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** Compose's DpCornerSize: a corner of [size] dp (its constructor takes a Dp, which Java cannot pass). */
class FixedCornerSize(size: Float) : CornerSize by CornerSize(size.dp)
