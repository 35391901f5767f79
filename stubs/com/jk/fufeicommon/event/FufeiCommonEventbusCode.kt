// Stand-in for the maker's library's event codes: see README.
package com.jk.fufeicommon.event

enum class FufeiCommonEventbusCode {
    MINE_GOVIP,
    PAY_SUCCESS,
    MINE_BUTTON_CLICK,
    LOGIN_OVERDUE,
    LOGIN_SUCCESS,
}
