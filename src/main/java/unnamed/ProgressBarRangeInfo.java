/*
 * Immutable value pairing a current float with an Offset range, with equality, hashing and text
 * built from both.
 */
package unnamed;

/**
 * ProgressBarRangeInfo
 * 表示进度条的范围信息，包括当前值和值域
 */
public final class ProgressBarRangeInfo {
  public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0F, new Offset(0.0F, 0.0F));
  public final float current;
  public final Offset range;

  public ProgressBarRangeInfo(float current, Offset range) {
    this.current = current;
    this.range = range;
    // The fields are set before this check. A NaN current is reported and then throw null raises a
    // NullPointerException, so no instance with NaN escapes.
    if (Float.isNaN(current)) {
      ErrorReporter.report("current must not be NaN");
      throw null;
    }
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ProgressBarRangeInfo) {
      final ProgressBarRangeInfo that = (ProgressBarRangeInfo) other;
      if (this.current == that.current) {
        if (CharSequences.areEqual(range, that.range)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    final int current = Float.hashCode(this.current) * 31;
    // The result is (31 * hash(current) + hash(range)) * 31.
    return (this.range.hashCode() + current) * 31;
  }

  @Override
  public final String toString() {
    return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + 0 + ")";
  }
}
