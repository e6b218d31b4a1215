/*
 * Builds a fixed set of metric entries from one MetricsSource and keeps them together with the
 * chart spec. Fifteen MetricValue fields each come from Lazies.memoize over a MetricInit. Three
 * GridState fields are each bound to a memoized MetricInit instead. Every MetricInit gets its own
 * id, the constant 4, the source and this holder, so an initializer can reach the holder and its
 * other entries. Ids 0 to 17 are each used once, and ids 3, 7 and 8 go to the GridStates.
 */
package unnamed;

public final class MetricsHolder {
    public final ChartSpec chartSpec;
    public final MetricValue provider2;
    public final MetricValue provider1;
    public final MetricValue provider4;
    public final GridState delegate3;
    public final GridState delegate7;
    public final GridState delegate8;
    public final MetricValue provider9;
    public final MetricValue provider10;
    public final MetricValue provider11;
    public final MetricValue provider6;
    public final MetricValue provider5;
    public final MetricValue provider13;
    public final MetricValue provider14;
    public final MetricValue provider12;
    public final MetricValue provider15;
    public final MetricValue provider17;
    public final MetricValue provider16;
    public final MetricValue provider0;

    public MetricsHolder(MetricsSource source, ChartSpec chartSpec) {
        this.chartSpec = chartSpec;
        // this is passed before the constructor ends. An initializer run during construction would
        // therefore find fields assigned after it still null.
        this.provider2 = Lazies.memoize(new MetricInit(2, 4, source, this));
        this.provider1 = Lazies.memoize(new MetricInit(1, 4, source, this));
        this.provider4 = Lazies.memoize(new MetricInit(4, 4, source, this));
        // The three GridStates are created before any bind call below, because bind takes them as
        // its first argument.
        this.delegate3 = new GridState(27, false);
        this.delegate7 = new GridState(27, false);
        this.delegate8 = new GridState(27, false);
        this.provider9 = Lazies.memoize(new MetricInit(9, 4, source, this));
        GridState.bind(this.delegate8, Lazies.memoize(new MetricInit(8, 4, source, this)));
        GridState.bind(this.delegate7, Lazies.memoize(new MetricInit(7, 4, source, this)));
        this.provider10 = Lazies.memoize(new MetricInit(10, 4, source, this));
        this.provider11 = Lazies.memoize(new MetricInit(11, 4, source, this));
        this.provider6 = Lazies.memoize(new MetricInit(6, 4, source, this));
        this.provider5 = Lazies.memoize(new MetricInit(5, 4, source, this));
        GridState.bind(this.delegate3, Lazies.memoize(new MetricInit(3, 4, source, this)));
        this.provider13 = Lazies.memoize(new MetricInit(13, 4, source, this));
        this.provider14 = Lazies.memoize(new MetricInit(14, 4, source, this));
        this.provider12 = Lazies.memoize(new MetricInit(12, 4, source, this));
        this.provider15 = Lazies.memoize(new MetricInit(15, 4, source, this));
        this.provider17 = Lazies.memoize(new MetricInit(17, 4, source, this));
        this.provider16 = Lazies.memoize(new MetricInit(16, 4, source, this));
        this.provider0 = Lazies.memoize(new MetricInit(0, 4, source, this));
    }
}
