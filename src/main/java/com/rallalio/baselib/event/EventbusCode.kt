/*
 * Fixed set of constant codes that name kinds of events; each entry carries no data or behavior of
 * its own.
 */
package com.rallalio.baselib.event

enum class EventbusCode {
    OPEN_SHORT_PLAY,
    OPEN_RECOMMEND,
    IS_BOTTOM_NAV_LIGHT,
    TO_RECO,
    LIKE_CHANGE,
    MY_CHAS_CHANGE,
}
