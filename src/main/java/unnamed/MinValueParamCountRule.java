/*
 * Function check that passes only when a function has at least a given number of value parameters.
 */
package unnamed;

public final class MinValueParamCountRule
extends FunctionCheck {
    public final int minArgCount;

    public MinValueParamCountRule(int n) {
        // The message is plural only above one: n = 2 gives "must have at least 2 value
        // parameters".
        super("must have at least " + n + " value parameter" + (n > 1 ? "s" : ""), 1);
        this.minArgCount = n;
    }

    @Override
    public final boolean check(FunctionInfo call) {
        return call.getValueParameters().size() >= this.minArgCount;
    }
}
