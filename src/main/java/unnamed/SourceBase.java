/*
 * Abstract class that joins the p46 and pb1 interfaces and adds no members.
 */
package unnamed;

public abstract class SourceBase implements p46, pb1 {}
