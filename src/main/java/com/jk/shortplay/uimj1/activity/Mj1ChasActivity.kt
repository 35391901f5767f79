/*
 * Shows the user's followed dramas from the local database in a three-column grid, and up to five
 * recently watched dramas from the drama SDK in a linear list. Both lists reload on every resume.
 * Each RecyclerView gets its adapter built on the first load and only receives new models after
 * that. The grid has an edit mode driven by the adapter's toggle and check callbacks: the edit
 * button flips it, each row shows a grey layer and a checkbox, and the delete label tracks the
 * checked count. Deleting collects the checked rows' ids and removes those rows from chasList. It
 * then looks up and deletes the records on the IO dispatcher, and finally shows the shortened
 * chasList.
 */
package com.jk.shortplay.uimj1.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CheckBox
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
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.databinding.ActivityMj1ChasBinding
import com.jk.shortplay.db.AppDataBase
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.ui.activity.WatchRecordsActivity
import com.rallalio.baselib.base.BaseActivity
import com.rallalio.baselib.extend.dip2px
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Mj1ChasActivity : BaseActivity<ActivityMj1ChasBinding>(ActivityMj1ChasBinding::inflate) {

    override fun initView() {
        // Rows are refreshed with notifyItemChanged whenever a checkbox or edit mode changes. With
        // no item animator, they redraw in place without the default change animation.
        binding.rvChas.itemAnimator = null
    }

    override fun initData() {

    }

    /**
     * Both loaders run on every resume, so changes made while another activity was in front show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        getMyChas()
        getHistory()
    }

    override fun initListener() {
        binding.btMore.setOnClickListener {
            startActivity(WatchRecordsActivity::class.java)
        }
        binding.titleBar.setOnTitleBarListener(object :OnTitleBarListener {
            override fun onLeftClick(view: View?) {
                finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }

        })
    }

    /**
     * Holds the rows shown in the grid; the delete handler indexes it by adapter position and
     * edits it. It is assigned only when the database returns a non-empty list, so after an empty
     * load it keeps its previous value or stays uninitialized.
     */
    private lateinit var chasList: MutableList<MyChasDramaBean>

    private fun getMyChas() {
        // launchWhenResumed suspends the block while the activity is not resumed. The database
        // read runs on IO, and all view work moves back to Main.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.IO) {
                val list = mutableListOf<MyChasDramaBean>()
                val data=AppDataBase.getInstance().myChasDramaDao().getAll()
                if (data != null) {
                    if (data.isNotEmpty()) {
                        // The database order is reversed for display, e.g. getAll returning [A, B,
                        // C] puts C in the first cell. A null or empty result leaves list empty,
                        // so the grid is cleared.
                        list.addAll(data.reversed())
                        chasList = list
                    }
                }

                withContext(Dispatchers.Main) {
                    // The adapter and its callbacks are built only once; later resumes just
                    // replace the models, which also keeps initEditMode from attaching its
                    // listeners again.
                    if (binding.rvChas.adapter == null) {
                        binding.rvChas.grid(3).setup {
                            addType<MyChasDramaBean>(R.layout.item_mj1_chas)

                            onBind {
                                    // The cover is center-cropped first and then rounded by 10dp,
                                    // in that order.
                                    Glide.with(mContext)
                                        .asBitmap()
                                        .load(getModel<MyChasDramaBean>().data!!.coverImage)
                                        .transform(
                                            MultiTransformation(
                                                CenterCrop(),
                                                RoundedCorners(dip2px(10f, mContext))
                                            )
                                        )
                                        .into(findView<ImageView>(R.id.ivSpCover))
                                    findView<TextView>(R.id.tvSpName).text = getModel<MyChasDramaBean>().data!!.title
                                    // Status 0 shows the full episode count; any other status
                                    // shows the latest updated episode. For example, total 30
                                    // gives "全30集" with status 0 and "更新至30集" with status 1.
                                    findView<TextView>(R.id.tvTotal).text =
                                        if (getModel<MyChasDramaBean>().data!!.status == 0)
                                            "全" + getModel<MyChasDramaBean>().data!!.total + "集" else
                                            "更新至" + getModel<MyChasDramaBean>().data!!.total + "集"

                                    findView<TextView>(R.id.tvIndex).text = "看到第" + getModel<MyChasDramaBean>().data!!.index + "集"

                                    // In edit mode the checkbox mirrors the model's checked field,
                                    // which onChecked keeps in sync, so a rebind restores the
                                    // right state.
                                    if (toggleMode) {
                                        findView<View>(R.id.greyLayer).visibility = View.VISIBLE
                                        val cb = findView<CheckBox>(R.id.cb)
                                        cb.visibility = View.VISIBLE
                                        cb.isChecked = getModel<MyChasDramaBean>().checked
                                    } else {
                                        findView<View>(R.id.greyLayer).visibility = View.GONE
                                        // INVISIBLE rather than GONE keeps the checkbox's space in
                                        // the row.
                                        findView<CheckBox>(R.id.cb).visibility = View.INVISIBLE
                                    }
                            }
                            // Outside edit mode, a tap on the row opens the detail page with the
                            // drama and the follow flag set to true. Any other click flips that
                            // row's checked state through setChecked, which in turn fires
                            // onChecked.
                            onClick(R.id.itemLayout, R.id.cb) {
                                // 非编辑模式点击条目打开详情
                                if (!toggleMode && it == R.id.itemLayout) {
                                    val intent = Intent(mContext, ShortPlayDetailActivity::class.java)
                                    intent.putExtra(Constant.KEY_DRAMA, getModel<MyChasDramaBean>().data)
                                    intent.putExtra(Constant.IS_CHAS, true)
                                    startActivity(intent)
                                    return@onClick
                                }

                                // 获取切换前的勾选状态
                                val oldChecked = getModel<MyChasDramaBean>().checked

                                // 切换勾选状态为相反值
                                setChecked(adapterPosition, !oldChecked)
                            }


                            // Runs after each checked-state change. The new state is copied into
                            // the model so onBind can show it, and the row is rebound. The delete
                            // label shows the count, e.g. red "删除(2)" for two checked rows or grey
                            // "删除" for none, and the select-all label switches between select and
                            // cancel.
                            onChecked { position, checked, allChecked ->
                                // 绑定新的勾选状态
                                getModel<MyChasDramaBean>(position).checked = checked
                                // 刷新
                                notifyItemChanged(position)
                                if (checkedCount > 0) {
                                    binding.tvCheckedCount.text = "删除(" + checkedCount + ")"
                                    binding.tvCheckedCount.setTextColor(resources.getColor(com.jx.hotplay.R.color.red, null))
                                } else {
                                    binding.tvCheckedCount.text = "删除"
                                    binding.tvCheckedCount.setTextColor(resources.getColor(com.jx.hotplay.R.color.color_999999, null))
                                }
                                with(binding.tvAllChecked) {
                                    text = if (allChecked) "取消全选" else "全选"
                                }
                            }

                            // Runs for each row when edit mode flips, and every row is rebound so
                            // its grey layer and checkbox follow the new mode. The edit button
                            // text, the bottom menu and the clearing of checks change only on the
                            // call whose third argument is true.
                            onToggle { position, toggleMode, allChecked ->
                                // 局部更新
                                notifyItemChanged(position)

                                if (!allChecked) return@onToggle

                                binding.btEdit.text = if (toggleMode) "取消" else "编辑"
                                binding.llMenu.visibility = if (toggleMode) View.VISIBLE else View.INVISIBLE

                                // 非编辑模式自动取消勾选
                                if (!toggleMode) checkedAll(false)
                            }


                            // Returning a non-null payload for every changed item lets
                            // RecyclerView apply updates to the existing holder. So setModels
                            // rebinds changed rows instead of swapping holders.
                            setItemDifferCallback(object : ItemDifferCallback {
                                override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
                                    return true
                                }
                            })
                        }.setModels(list)

                        // Listeners for the edit, select-all and delete controls are attached
                        // once, right after the adapter exists, because they capture this adapter.
                        initEditMode()

                    } else {
                        binding.rvChas.setModels(list)
                    }
                }
            }
        }

    }

    /** 初始化编辑模式 */
    private fun initEditMode() {
        val dataBindingAdapter = binding.rvChas.bindingAdapter
        binding.btEdit.setOnClickListener {
            dataBindingAdapter.toggle()
        }
        binding.tvAllChecked.setOnClickListener {
            // Pressing select-all when every row is already checked unchecks them all; otherwise
            // it checks every row.
            if (dataBindingAdapter.isCheckedAll){
                dataBindingAdapter.checkedAll(false)
            }else{
                dataBindingAdapter.checkedAll(true)
            }
        }

        binding.tvCheckedCount.setOnClickListener {

            // Deletion acts only in edit mode with at least one row checked.
            if (dataBindingAdapter.toggleMode) {
                val  count= dataBindingAdapter .checkedCount
                if (count>0){
                    val list = java.util.ArrayList<Long>()
                    val listData = java.util.ArrayList<MyChasDramaBean>()
                    // The copy keeps the original positions valid while rows are removed from
                    // chasList. For example, chasList [C, B, A] with positions 0 and 2 checked
                    // collects the ids of C and A and leaves chasList as [B].
                    listData.addAll(chasList)
                    for (position in dataBindingAdapter.checkedPosition) {
                        list.add(listData[position].id)
                        chasList.remove(listData[position])
                    }
                    // Edit mode is closed before the database work, so the checks are cleared on
                    // the current rows before they are replaced.
                    dataBindingAdapter.toggle() //关闭编辑模式
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The checked ids are turned back into stored records and deleted on IO.
                        // If the lookup returns null, nothing is deleted and the grid is not
                        // refreshed.
                        val deleteList= AppDataBase.getInstance().myChasDramaDao().findByIdsReturnData(list)
                        if (deleteList!=null){
                            AppDataBase.getInstance().myChasDramaDao().deleteItems(deleteList)
                            withContext(Dispatchers.Main){
                                // Back on Main, the grid shows the trimmed chasList along with a
                                // success toast.
                                dataBindingAdapter.setModels(chasList)
                                Toast.makeText(mContext,"删除成功",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     *  观看历史
     */
    private fun getHistory() {
        // History is requested only once the drama SDK reports a successful init; otherwise the
        // recent list stays as it was.
        if (DPSdk.isInitSuccess()){
            DPSdk.factory().getDramaHistory(1, object: IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    // Failure only shows a toast and leaves the current recent list unchanged.
                    Toast.makeText(mContext,"获取观看历史失败",Toast.LENGTH_SHORT).show()
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(dramaList: MutableList<DPDrama>?, map: MutableMap<String, Any>?) {
                    if (dramaList==null) return
                    // Only the first five entries from the SDK are shown. A null list returns
                    // early and leaves the previous rows in place.
                    val list = dramaList.take(5).toMutableList()
                    // 最多显示5个
                    if (binding.rvRecentlyWatch.adapter == null) {
                        binding.rvRecentlyWatch.linear().setup {
                            addType<DPDrama>(R.layout.item_mj1_recently_watch)
                            onBind {

                                // Covers are center-cropped and rounded by 15dp on the left
                                // corners only.
                                Glide.with(mContext)
                                    .asBitmap()
                                    .load(getModel<DPDrama>().coverImage)
                                    .transform(
                                        MultiTransformation(
                                            CenterCrop(),
                                            RoundedCornersTransformation(dip2px(15f, mContext),0,RoundedCornersTransformation.CornerType.LEFT)
                                        )
                                    )
                                    .into(findView<ImageView>(R.id.ivCover))
                                findView<TextView>(R.id.tvTitle).text = getModel<DPDrama>().title

                                    findView<TextView>(R.id.tvIndex).text ="上次看到第"+ getModel<DPDrama>().index+"集"

                                // Uses the same status rule as the grid but different wording,
                                // e.g. status 0 with total 40 reads "全共40集".
                                findView<TextView>(R.id.tvTotal).text =
                                    if (getModel<DPDrama>().status == 0)
                                        "全共" + getModel<DPDrama>().total + "集" else
                                        "更新至" + getModel<DPDrama>().total + "集"

                                // The listener is set again on each bind, so it opens the detail
                                // page for the drama currently bound to this row. Unlike the grid,
                                // no follow flag is passed.
                                itemView.setOnClickListener {
                                    val intent= Intent(mContext, ShortPlayDetailActivity::class.java)
                                    intent.putExtra(Constant.KEY_DRAMA,getModel<DPDrama>())
                                    startActivity(intent)
                                }

                            }
                            setItemDifferCallback(object : ItemDifferCallback {
                                override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
                                    return true
                                }
                            })
                        }.setModels(list)
                    } else {
                        binding.rvRecentlyWatch.setModels(list)
                    }
                }

            })
        }

    }

}
