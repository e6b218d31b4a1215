/*
 * Keeps one shared ImageVector slot per icon for the whole process, all starting as null; nothing
 * here builds or fills them, so a slot holds a vector only after outside code stores one, and
 * later reads of it return that same instance.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The material icons the UI files build on first use (ImageVectorBuilder + PathBuilder), each kept
 * here once built, as material-icons keeps its own: one field per icon, null until built.
 */
object IconCache {
    @JvmField var photoCamera: ImageVector? = null
    @JvmField var playArrow: ImageVector? = null
    @JvmField var directionsRun: ImageVector? = null
    @JvmField var rowing: ImageVector? = null
    @JvmField var sportsGymnastics: ImageVector? = null
    @JvmField var pool: ImageVector? = null
    @JvmField var directionsBike: ImageVector? = null
    @JvmField var sportsSoccer: ImageVector? = null
    @JvmField var selfImprovement: ImageVector? = null
    @JvmField var menuBook: ImageVector? = null
    @JvmField var code: ImageVector? = null
    @JvmField var check: ImageVector? = null
    @JvmField var chat: ImageVector? = null
    @JvmField var arrowDropUp: ImageVector? = null
    @JvmField var arrowDropDown: ImageVector? = null
    @JvmField var send: ImageVector? = null
    @JvmField var search: ImageVector? = null
    @JvmField var clear: ImageVector? = null
    @JvmField var calendarMonth: ImageVector? = null
    @JvmField var creditCard: ImageVector? = null
    @JvmField var qrCode2: ImageVector? = null
    @JvmField var locationOn: ImageVector? = null
    @JvmField var fileDownload: ImageVector? = null
    @JvmField var schedule: ImageVector? = null
    @JvmField var systemUpdate: ImageVector? = null
    @JvmField var refresh: ImageVector? = null
    /**
     * Each slot is independent: storing one icon leaves every other field null until its own
     * vector is stored.
     */
    @JvmField var settings: ImageVector? = null
}
