/*
 * Runs a drama search and shows the results in a list, with a chase button on each row. After each
 * search it loads which result ids are already chased into idList, and the row binder reads that
 * list. A chase click writes the drama to Room off the main thread and then refreshes the row on
 * the main thread. Keywords that gave results are appended to a comma-joined stored string, which
 * is rebuilt as tappable chips.
 */
package com.jk.shortplay.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.databinding.ActivitySearchBinding
import com.jk.shortplay.db.AppDataBase
import com.rallalio.baselib.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Search of brand mark 0: each result row has a chase button that shows whether it is chased.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>(ActivitySearchBinding::inflate) {

    /**
     * The ids among the results that are chased; BindSearchDramaItem reads it.
     */
    var idList: List<Long> = listOf()

    /**
     * Configures the result list once. The row binder gets the activity so it can read idList.
     */
    override fun initView() {
        binding.searchListView.linear().setup {
            addType<DPDrama>(R.layout.item_search)
            onBind(BindSearchDramaItem(this@SearchActivity))
            // btnZj is the row's chase button. The drama is read from the clicked row's model
            // before the coroutine starts.
            onClick(R.id.btnZj) {
                val drama = getModel<DPDrama>()
                // Runs on the IO dispatcher, because Room rejects queries on the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    val dao = AppDataBase.getInstance().myChasDramaDao()
                    // Inserts only when the id is not stored yet, so a second tap on a chased
                    // drama adds no row.
                    if (dao.findByIds(listOf(drama.id)).isEmpty()) {
                        dao.insert(MyChasDramaBean().apply {
                            // Setting id also sets dramaId through its setter, which fills both
                            // parts of the primary key.
                            id = drama.id
                            data = drama
                        })
                    }
                    // A new list is made and assigned, not mutated in place. A drama that was
                    // already chased gets its id appended again, which does not change contains
                    // checks.
                    idList = idList + drama.id
                    // Switches back to Main before touching views and calls ChasingLabelUpdater
                    // with the clicked row's holder.
                    withContext(Dispatchers.Main) { ChasingLabelUpdater(this@onClick)(this) }
                }
            }
            // Opens the detail page and passes the whole drama as an extra.
            onClick(R.id.itemLayout) {
                startActivity(Intent(mContext, ShortPlayDetailActivity::class.java).putExtra(Constant.KEY_DRAMA, getModel<DPDrama>()))
            }
        }
    }

    /**
     * Shows the stored history before any search has run.
     */
    override fun initData() {
        setSearchHistoryLayout()
    }

    override fun initListener() {
        // Searches for the text exactly as typed, with no trimming or empty check here.
        binding.searchBt.setOnClickListener { getSearchData(binding.edSearch.text.toString()) }
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * The same stored "searchHistory" as Mj1SearchActivity, newest first.
     */
    private fun setSearchHistoryLayout() {
        // Clears the chips first, so each rebuild after a new keyword does not duplicate the old
        // ones.
        binding.warpLayout.removeAllViews()
        // Drops empty pieces so no blank chip is made. reversed puts the last appended keyword
        // first: a stored "a,b,c" shows c, b, a.
        Storage.getString(this, "searchHistory").split(",").filter { it.isNotEmpty() }.reversed().forEach { keyword ->
            val view = LayoutInflater.from(mContext).inflate(R.layout.view_search_history_item, null)
            view.findViewById<TextView>(R.id.his_text).apply {
                text = keyword
                setOnClickListener {
                    binding.edSearch.setText(keyword)
                    getSearchData(keyword)
                }
            }
            binding.warpLayout.addView(view)
        }
    }

    private fun getSearchData(text: String) {
        // Shows a toast and returns when the drama SDK is not initialised.
        if (!DPSdk.isInitSuccess()) {
            Toast.makeText(this, "sdk还未初始化", Toast.LENGTH_SHORT).show()
            return
        }
        DPSdk.factory().searchDrama(text, true, 1, 50, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(list: List<DPDrama>?, map: Map<String, Any>?) {
                // A null list ends the callback, and the screen stays as it was.
                val dramas = list ?: return
                lifecycleScope.launch {
                    // The chased ids are loaded before models are set, so the rows bind against
                    // current chase states.
                    idList = withContext(Dispatchers.IO) {
                        AppDataBase.getInstance().myChasDramaDao().findByIds(dramas.map { it.id })
                    }
                    binding.historyLayout.visibility = View.GONE
                    // An empty result shows the empty view, hides the list, and leaves the history
                    // unchanged.
                    binding.emptyLayout.visibility = if (dramas.isEmpty()) View.VISIBLE else View.GONE
                    binding.searchListView.visibility = if (dramas.isEmpty()) View.GONE else View.VISIBLE
                    binding.searchListView.models = dramas
                    // Only keywords that found something are remembered.
                    if (dramas.isNotEmpty()) addHistory(text)
                }
            }

            override fun onError(code: Int, msg: String?) {
                Toast.makeText(this@SearchActivity, "搜索失败，请稍后再试！", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Appends the keyword unless it is already stored. A repeated keyword keeps its old place:
     * with "a,b", searching "a" again leaves "a,b", and searching "c" makes "a,b,c".
     */
    private fun addHistory(keyword: String) {
        val history = Storage.getString(this, "searchHistory")
        if (history.isEmpty()) {
            Storage.saveString(this, "searchHistory", keyword)
        } else if (!history.split(",").contains(keyword)) {
            Storage.saveString(this, "searchHistory", "$history,$keyword")
        }
        setSearchHistoryLayout()
    }
}
