/*
 * Declares exactly two constants, ANALYZING then INSIGHT, carrying no state.
 */
package unnamed;

public enum AnalysisMode {
    ANALYZING,
    INSIGHT;

    AnalysisMode() {
    }
}
