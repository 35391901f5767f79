// Stand-in for the maker's library's plan and mine-page beans: see README.
package com.jk.fufeicommon.bean

class FufeiCommonPlanBean {
    /** One plan the pay view offers. */
    data class PlanData(val id: String, val title: String, val price: String)
}

/** One row of the mine page: tapping it posts MINE_BUTTON_CLICK with the id. */
class FufeicommonMineButtonBean(val id: String, val text: String, val icon: Int)
