/*
 * Draws a text span with a drop shadow by setting the paint's shadow layer from the stored
 * offsets, blur radius and color whenever the text is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

final public class ShadowSpan extends CharacterStyle {

	final public int color;
	final public float dx;
	final public float dy;
	final public float radius;

	public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

	@Override // android.text.style.CharacterStyle
	public final void updateDrawState(TextPaint textPaint) {
        // setShadowLayer takes the radius first, unlike the constructor's order.
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.color);
    }
}
