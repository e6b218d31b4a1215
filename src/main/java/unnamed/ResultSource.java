/*
 * Extends ResultBase with access to a ResultSink.
 */
package unnamed;

public interface ResultSource extends ResultBase {
	ResultSink getSink();
}
