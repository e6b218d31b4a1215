/*
 * Base for painters that draw into a PaintScope at a requested size. draw remembers the last
 * alpha, color filter and layout direction, and calls the subclass hooks only when alpha or the
 * filter actually changes. It then shrinks the scope's drawing area from the right and bottom for
 * the duration of onDraw and restores it afterwards, including when onDraw throws.
 */
package unnamed;

public abstract class BasePainter {
   public PaintHandle brush;
   public ColorFilterSpec colorFilter;
   /**
    * Starts at 1.0, so a first draw at full alpha never calls applyAlpha.
    */
   public float alpha = 1.0F;
   public LayoutDirectionMode layoutDirection = LayoutDirectionMode.Ltr;

   public final void draw(PaintScope scope, long size, float alpha, ColorFilterSpec colorFilter) {
      if (this.alpha != alpha) {
         this.applyAlpha(alpha);
         this.alpha = alpha;
      }

      // The filter field starts null, so a first draw with a null filter skips applyColorFilter;
      // after that, the hook runs only when ValueUtils.areEqual reports a difference.
      if (!ValueUtils.areEqual(this.colorFilter, colorFilter)) {
         this.applyColorFilter(colorFilter);
         this.colorFilter = colorFilter;
      }

      // The direction is stored for subclasses; no hook is called when it changes.
      LayoutDirectionMode direction = scope.getLayoutDirection();
      if (this.layoutDirection != direction) {
         this.layoutDirection = direction;
      }

      // Inset the drawing area so the painter is drawn with the requested size.
      float insetRight = Float.intBitsToFloat((int)(scope.getSize() >> 32)) - Float.intBitsToFloat((int)(size >> 32));
      float insetBottom = Float.intBitsToFloat((int)(scope.getSize() & 4294967295L)) - Float.intBitsToFloat((int)(size & 4294967295L));
      scope.getContext().getTransform().inset(0.0F, 0.0F, insetRight, insetBottom);
      // Drawing is skipped when alpha is zero or below, or when the requested width or height is
      // not positive; the inset is still undone at the end.
      if (alpha > 0.0F)
         try {
            if (Float.intBitsToFloat((int)(size >> 32)) > 0.0F
               && Float.intBitsToFloat((int)(size & 4294967295L)) > 0.0F) {
               this.onDraw(scope);
            }
         } catch (Throwable error) {
            // The inset is undone before rethrowing, so a failing onDraw does not leave the shared
            // transform shrunk for later drawing.
            scope.getContext().getTransform().inset(-0.0F, -0.0F, -insetRight, -insetBottom);
            throw error;
         }

      // The normal path reverses the inset with the negated values.
      scope.getContext().getTransform().inset(-0.0F, -0.0F, -insetRight, -insetBottom);
   }

   public abstract void applyAlpha(float alpha);

   public abstract void applyColorFilter(ColorFilterSpec colorFilter);

   public abstract long getIntrinsicSize();

   public abstract void onDraw(PaintScope scope);
}
