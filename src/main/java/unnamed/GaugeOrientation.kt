package unnamed

/** Which way WaterTrackerComposables.TumblerGauge lays its glasses out: side by side or stacked. */
enum class GaugeOrientation { Horizontal, Vertical }
