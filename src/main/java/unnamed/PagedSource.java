/*
 * Extends Source with two further ways to obtain a Source, one of them taking an int argument.
 */
package unnamed;

public interface PagedSource extends Source {
    Source sliceAt(int i);

    Source take();
}
