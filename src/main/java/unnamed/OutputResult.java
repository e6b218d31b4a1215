/*
 * Immutable holder for one result value, compared by that value: two holders are equal when their
 * results are both null or equal, and a null result hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OutputResult {
  public final Object result;

  public OutputResult(Object result) {
    this.result = result;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof OutputResult) {
      OutputResult otherResult = (OutputResult) other;
      if (Intrinsics.areEqual(this.result, otherResult.result)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public int hashCode() {
    Object value = this.result;
    return value == null ? 0 : value.hashCode();
  }

  @Override
  public String toString() {
    return "OutputResult(result=" + this.result + ")";
  }
}
