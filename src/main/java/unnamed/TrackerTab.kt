package unnamed

/** The home screen's tabs, in the order the tab host lays them out (progress, log, body targets). */
enum class TrackerTab { PROGRESS, TRACKER, BODY }
