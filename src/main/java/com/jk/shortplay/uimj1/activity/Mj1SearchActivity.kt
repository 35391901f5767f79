/*
 * A search screen for short dramas: the fixed keyword chips, the saved history chips and the
 * search button all send a keyword to the DPSdk drama search. On success the returned drama ids
 * are looked up in the local database, then on the main thread the history panel is replaced by
 * either the empty view or the result list, and the keyword is recorded. History is kept as one
 * comma-joined string under the "searchHistory" key, which addHistory appends to and
 * setSearchHistoryLayout reads back. Back presses and finish first leave the results for the
 * history panel before really closing.
 */
package com.jk.shortplay.uimj1.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.db.AppDataBase
import com.jk.shortplay.databinding.ActivityMj1SearchBinding
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.rallalio.baselib.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Mj1SearchActivity :
    BaseActivity<ActivityMj1SearchBinding>(ActivityMj1SearchBinding::inflate) {

    companion object {
        /**
         * Passed to searchDrama as the result count per request, next to the argument 1 that is
         * used on every call.
         */
        const val PAGESIZE = 50
    }

    /**
     * Last parsed history in stored order, oldest first, since addHistory appends new keywords at
     * the end.
     */
    private var searchHistoryList: List<String> = listOf()

    private var keywordsList: List<String> =
        listOf("保镖也疯狂", "我是超级富二代", "女神的贴身高手", "绝世狼婿", "平民逆袭记")

    /**
     * Marker model, so the list can hold a footer row with its own layout beside the DPDrama rows.
     */
    class Footer

    override fun initView() {
        initListeners()
        setRecycleView()


    }

    override fun initData() {
        setKeywordsLayout()
        setSearchHistoryLayout()


    }


    private fun initListeners() {
        binding.searchBt.setOnClickListener {
            getSearchData(binding.edSearch.editableText.toString())
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btDelete.setOnClickListener {
            // Clearing saves an empty string, which setSearchHistoryLayout and addHistory both
            // treat as no history.
            Storage.saveString(this, "searchHistory", "")
            binding.warpLayout.removeAllViews()
            binding.btDelete.visibility = View.INVISIBLE

        }

    }

    /**
     * Runs the search again for any text left in the field, for example when coming back from the
     * detail screen, so the result list and the database id lookup are refreshed.
     */
    override fun onResume() {
        super.onResume()
        val keyword = binding.edSearch.editableText.toString()
        if (keyword.isNotEmpty()) {
            getSearchData(keyword)
        }
    }

    private fun setKeywordsLayout() {
        keywordsList.forEach { keyword ->
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.view_search_history_item, null)
            val tvHistoryItem = view.findViewById<TextView>(R.id.his_text)
            tvHistoryItem.text = keyword

            tvHistoryItem.setOnClickListener {
                binding.edSearch.setText(keyword)
                getSearchData(keyword)
            }

            binding.keywordLayout.addView(view)
        }
    }

    private fun setSearchHistoryLayout() {

        binding.warpLayout.removeAllViews()
        val searchHistory = Storage.getString(this, "searchHistory")
        if (searchHistory.isNotEmpty()) {

            binding.warpLayout.visibility = View.VISIBLE
            binding.btDelete.visibility = View.VISIBLE

            searchHistoryList = searchHistory.split(",")

            // Reversed so the newest keyword, which sits at the end of the stored string, is shown
            // first.
            searchHistoryList.reversed().forEach { keyword ->

                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_search_history_item, null)
                val tvHistoryItem = view.findViewById<TextView>(R.id.his_text)
                tvHistoryItem.text = keyword

                tvHistoryItem.setOnClickListener {
                    binding.edSearch.setText(keyword)
                    getSearchData(keyword)
                }

                binding.warpLayout.addView(view)
            }

        } else {
            // Only the delete button is hidden here; the visibility of warpLayout is left
            // unchanged.
            binding.btDelete.visibility = View.INVISIBLE
        }
    }

    fun addHistory(keyword: String) {
        binding.warpLayout.visibility = View.VISIBLE
        val searchHistory = Storage.getString(this, "searchHistory")
        // 历史搜索不能有重复词条
        if (searchHistory.isEmpty()) {
            Storage.saveString(this, "searchHistory", keyword)
        } else {
            // Appends only keywords not already stored: with "a,b" saved, "a" leaves it as it is
            // and "c" saves "a,b,c". A repeated keyword keeps its old position and does not move
            // to the front.
            if (searchHistory.split(",").contains(keyword).not()) {
                Storage.saveString(this, "searchHistory", "$searchHistory,$keyword")
            }
        }

        // Rebuilds the whole history view from storage; setSearchHistoryLayout clears warpLayout
        // first, so no chip is added twice.
        setSearchHistoryLayout()
    }

    private fun setRecycleView() {
        binding.searchListView.linear().setup {
            addType<DPDrama>(R.layout.item_mj1_search)
            addType<Footer>(R.layout.item_search_text)
            // The footer is added once at setup, and BRV keeps footers after the models, so it
            // stays below every result set.
            addFooter(Footer())
            onBind {

                // Needed because footer rows also pass through onBind and have none of the drama
                // fields.
                if (_data is DPDrama) {

                    // The cover is cropped to fill the view, then given corners with a radius of
                    // 30 pixels.
                    Glide.with(this@Mj1SearchActivity.mContext)
                        .asBitmap()
                        .load(getModel<DPDrama>().coverImage)
                        .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
                        .placeholder(R.mipmap.ic_test)
                        .into(findView<ImageView>(R.id.ivSpCover))

                    findView<TextView>(R.id.tvSpName).text = getModel<DPDrama>().title
                    findView<TextView>(R.id.tvDec).text = getModel<DPDrama>().desc
                    findView<TextView>(R.id.tvType).text =
                        getModel<DPDrama>().type

                }
            }


            // The play button and the whole row both open the detail screen, with the DPDrama put
            // in the intent under Constant.KEY_DRAMA.
            onClick(R.id.btnPlay) {
                val intent = Intent(this@Mj1SearchActivity.mContext, ShortPlayDetailActivity::class.java)
                intent.putExtra(Constant.KEY_DRAMA, getModel<DPDrama>())
                startActivity(intent)
            }

            onClick(R.id.layout) {
                val intent = Intent(this@Mj1SearchActivity.mContext, ShortPlayDetailActivity::class.java)
                intent.putExtra(Constant.KEY_DRAMA, getModel<DPDrama>())
                startActivity(intent)
            }
        }
    }

    /**
     * Holds the ids that findByIds returns for the latest result set.
     */
    var idList: List<Long> = mutableListOf()

    private fun getSearchData(text: String) {
        if (DPSdk.isInitSuccess()) {
            DPSdk.factory().searchDrama(text, true, 1, PAGESIZE, object :
                IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dataList: MutableList<out DPDrama>?, map: Map<String, Any>?) {

                    dataList?.let {

                        // Collects the id of every returned drama, so one database query covers
                        // the whole page.
                        val allIdList = ArrayList<Long>()
                        dataList.forEach {
                            allIdList.add(it.id)
                        }
                        // lifecycleScope ties the coroutine to this activity; the DAO query runs
                        // on IO, and the view changes switch back to Main.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                AppDataBase
                                    .getInstance()
                                    .myChasDramaDao()
                                    .findByIds(allIdList)
                                    ?.apply {
                                        // The whole UI update sits inside ?.apply, so if findByIds
                                        // returns null, no panel changes and no history entry is
                                        // saved.
                                        idList = this

                                        withContext(Dispatchers.Main) {
                                            // An empty result hides both the history panel and the
                                            // list and shows the empty view; history is saved only
                                            // for searches that return at least one drama.
                                            if (dataList.size == 0) {
                                                binding.historyLayout.visibility = View.GONE
                                                binding.emptyLayout.visibility = View.VISIBLE
                                                binding.searchListView.visibility = View.GONE
                                            } else {

                                                binding.emptyLayout.visibility = View.GONE
                                                binding.historyLayout.visibility = View.GONE
                                                binding.searchListView.visibility = View.VISIBLE
                                                binding.searchListView.models = dataList
                                                // 存入历史搜索
                                                addHistory(text)
                                            }
                                        }
                                    }
                            }
                        }
                    }
                }

                // A failed search only shows a toast; whichever panels are visible stay as they
                // are.
                override fun onError(code: Int, msg: String?) {
                    Toast.makeText(this@Mj1SearchActivity, "搜索失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            Toast.makeText(this, "sdk还未初始化", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * The back key goes through the overridden finish, so the first press on the results screen
     * returns to the history panel.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //监听键盘事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return false
    }

    override fun finish() {
        // While results are shown, finish only switches back to the history panel, and a second
        // call closes the activity. When the empty view is showing, the list is GONE, so finish
        // closes at once.
        if (binding.searchListView.visibility == View.VISIBLE) {
            binding.historyLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
            binding.searchListView.visibility = View.GONE
        } else {
            super.finish()
        }
    }
}
