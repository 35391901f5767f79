/*
 * Shows the followed dramas stored in the local database as a three-column grid, newest first, and
 * lets the user check and delete entries in an edit mode. Every resume reloads the rows on an IO
 * coroutine in getChasData, which switches between the edit button and the placeholder layout
 * through setEditModeShow. It then, on the main thread, either builds the BRV adapter once or only
 * replaces its models. initEditMode runs just after that first build, because it captures the
 * adapter for the edit, select-all and delete buttons. chasList holds the rows in display order,
 * so deletion maps checked adapter positions back to rows by index.
 */
package com.jk.shortplay.uimj2.fragment

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jk.shortplay.Constant
import com.jk.shortplay.R
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.shortplay.databinding.FragmentMj2ChasBinding
import com.jk.shortplay.db.AppDataBase
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.rallalio.baselib.base.BaseFragment
import com.rallalio.baselib.event.EventBusUtils
import com.rallalio.baselib.event.EventMessage
import com.rallalio.baselib.event.EventbusCode
import com.rallalio.baselib.extend.dip2px
import com.rallalio.baselib.util.SystemBarUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Mj2ChasFragment : BaseFragment<FragmentMj2ChasBinding>() {
    /**
     * Rows in the same order as the adapter's models, so a checked position is also an index here;
     * assigned only when the database returns at least one row.
     */
    private lateinit var chasList: MutableList<MyChasDramaBean>

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentMj2ChasBinding {
        return FragmentMj2ChasBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initView() {
        binding.rvChas.itemAnimator = null//禁用item动画
        initListener()
    }

    /**
     * Runs on every resume, so rows followed elsewhere appear when the page is shown again; it
     * also sets a light status bar and posts an event asking the bottom navigation to go light.
     */
    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        SystemBarUtil.setStatusBarLight(requireActivity().window, true)
        EventBusUtils.post(EventMessage(EventbusCode.IS_BOTTOM_NAV_LIGHT, true))
        getChasData()
    }

    private fun initListener() {
        binding.btToChas.setOnClickListener {
            // No navigation happens here; the fragment only posts a TO_RECO event for a subscriber
            // to handle.
            EventBusUtils.post(EventMessage(EventbusCode.TO_RECO, ""))
        }
    }

    private fun getChasData() {
        lifecycleScope.launch(Dispatchers.IO) {
            //数据填充
            val listData = ArrayList<MyChasDramaBean>()
            // The DAO call blocks, so it runs on the IO dispatcher; a null result and an empty
            // result both take the else branch.
            val chasData = AppDataBase.getInstance().myChasDramaDao().getAll()
            if (chasData?.isNotEmpty() == true) {
                // For example, stored rows [A, B, C] are shown as C, B, A.
                listData.addAll(chasData.reversed())//将填充的数据反转，实现倒序
                // chasList is set to the same list handed to the adapter below, which keeps its
                // indices in line with adapter positions.
                chasList = listData
                setEditModeShow(true)
            } else {
                setEditModeShow(false)
            }
            //填充adapter
            withContext(Dispatchers.Main) {
                // The adapter is built only on the first load; later resumes only swap the models,
                // so click and check listeners are not registered twice.
                if (null == binding.rvChas.adapter) {
                    binding.rvChas.grid(3).setup {
                        addType<MyChasDramaBean>(R.layout.item_mj2_chas)
                        onBind {
                            Glide.with(requireContext()).asBitmap()
                                .load(getModel<MyChasDramaBean>().data?.coverImage)
                                .transform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        RoundedCorners(dip2px(10f, requireContext()))
                                    )
                                )
                                .into(findView<ImageView>(R.id.ivSpCover))
                            findView<TextView>(R.id.tvSpName).text =
                                getModel<MyChasDramaBean>().data!!.title
                            // A status of 0 shows the finished label, and any other status shows
                            // the latest episode, e.g. total 40 gives 更新至40集.
                            findView<TextView>(R.id.tvTotal).text =
                                if (getModel<MyChasDramaBean>().data!!.status == 0)
                                    "已完结"
                                else
                                    "更新至${getModel<MyChasDramaBean>().data!!.total}集"
                            findView<TextView>(R.id.tvIndex).text =
                                "观看至第${getModel<MyChasDramaBean>().data!!.index}集"
                            //判断非编辑状态还是编辑状态
                            if (toggleMode) {
                                // In edit mode the checkbox takes its state from the model's
                                // checked flag, so a rebind after notifyItemChanged shows the
                                // current selection.
                                findView<View>(R.id.greyLayer).visibility = View.VISIBLE
                                findView<CheckBox>(R.id.cb).apply {
                                    visibility = View.VISIBLE
                                    isChecked = getModel<MyChasDramaBean>().checked
                                }
                            } else {
                                findView<View>(R.id.greyLayer).visibility = View.GONE
                                // INVISIBLE rather than GONE keeps the checkbox's space in the
                                // cell, so the layout does not shift when edit mode changes.
                                findView<CheckBox>(R.id.cb).visibility = View.INVISIBLE
                            }
                        }
                        onClick(R.id.itemLayout, R.id.cb) {
                            when (it) {
                                // Outside edit mode a tap opens the detail screen with the drama
                                // and IS_CHAS set to true; in edit mode it flips the item's check
                                // like the checkbox does.
                                R.id.itemLayout -> if (toggleMode) {
                                    setChecked(adapterPosition, !getModel<MyChasDramaBean>().checked)
                                } else {
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            ShortPlayDetailActivity::class.java
                                        ).putExtra(
                                            Constant.KEY_DRAMA,
                                            getModel<MyChasDramaBean>().data
                                        ).putExtra(Constant.IS_CHAS, true)
                                    )
                                }

                                R.id.cb -> setChecked(
                                    adapterPosition,
                                    !getModel<MyChasDramaBean>().checked
                                )
                            }
                        }
                        // Fires for each item changed by setChecked or checkedAll; the flag is
                        // stored on the model and the item rebound, and the delete label shows the
                        // count, e.g. two checked gives 删除(2) in red, while zero gives plain grey
                        // 删除.
                        onChecked { position, isChecked, isAllChecked ->
                            getModel<MyChasDramaBean>(position).checked = isChecked
                            notifyItemChanged(position)
                            if (checkedCount > 0) {
                                binding.tvCheckedCount.text = "删除(${checkedCount})"
                                binding.tvCheckedCount.setTextColor(
                                    resources.getColor(
                                        com.jx.hotplay.R.color.red,
                                        null
                                    )
                                )
                            } else {
                                binding.tvCheckedCount.text = "删除"
                                binding.tvCheckedCount.setTextColor(
                                    resources.getColor(
                                        com.jx.hotplay.R.color.color_999999,
                                        null
                                    )
                                )
                            }
                            binding.tvAllChecked.text = if (isAllChecked) "取消全选" else "全选"
                        }
                        // Called per item when the mode flips; the edit button text and the menu
                        // are updated only when the third argument is true, and leaving edit mode
                        // there also clears every check.
                        onToggle { position, toggleMode, isAllChecked ->
                            notifyItemChanged(position)
                            if (isAllChecked) {
                                binding.btEdit.text = if (toggleMode) "取消" else "编辑"
                                binding.llMenu.visibility =
                                    if (toggleMode) View.VISIBLE else View.INVISIBLE
                                if (!toggleMode) {
                                    checkedAll(false)
                                }
                            }
                        }
                        setItemDifferCallback(object : ItemDifferCallback {
                            override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
                                //返回非空payload，以局部刷新方式更新item
                                return true
                            }
                        })
                    }.models = listData
                    // Needs the adapter built just above, so it is called only on this first-setup
                    // path.
                    initEditMode()
                } else {
                    binding.rvChas.models = listData
                }
            }
        }
    }

    /**
     * Suspends and switches to Main itself because getChasData calls it from the IO coroutine;
     * INVISIBLE keeps the edit button's slot in the layout when there is nothing to edit.
     */
    private suspend fun setEditModeShow(isShow: Boolean) {
        withContext(Dispatchers.Main) {
            //编辑入口
            if (isShow) {
                binding.btEdit.visibility = View.VISIBLE
                binding.defaultGraphLayout.visibility = View.GONE
            } else {
                binding.btEdit.visibility = View.INVISIBLE
                binding.defaultGraphLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun initEditMode() {
        // Taken once; the listeners keep using this adapter when later loads replace its models.
        val mAdapter = binding.rvChas.bindingAdapter
        binding.btEdit.setOnClickListener {
            mAdapter.toggle()
        }
        binding.tvAllChecked.setOnClickListener {
            // The button acts as a switch: when everything is checked it clears all, otherwise it
            // checks all.
            if (mAdapter.isCheckedAll) {
                mAdapter.checkedAll(false)
            } else {
                mAdapter.checkedAll(true)
            }
        }
        binding.tvCheckedCount.setOnClickListener {
            // Taps do nothing unless edit mode is on and at least one item is checked.
            if (mAdapter.toggleMode && mAdapter.checkedCount > 0) {
                //做删除步骤
                val newData = java.util.ArrayList<MyChasDramaBean>()
                val ids = java.util.ArrayList<Long>()
                // Each index is compared with every checked position, so checked rows give their
                // ids and the rest are kept in order, e.g. rows [A, B, C, D] with positions [1, 3]
                // give the ids of B and D and newData [A, C].
                for (i in chasList.indices) {
                    var isToNewData = true
                    for (position in mAdapter.checkedPosition) {
                        Log.e("checkedPosition", "${position}")
                        if (i == position) {
                            ids.add(chasList[position].id)
                            isToNewData = false
                        }
                    }
                    if (isToNewData) {
                        newData.add(chasList[i])
                    }
                }
                //更新data
                chasList = newData
                // The ids are gathered first because leaving edit mode triggers onToggle, which
                // clears all checks and with them checkedPosition.
                mAdapter.toggle()//在异步执行任务之前退出编辑模式
                lifecycleScope.launch(Dispatchers.IO) {
                    //从数据库删除选中项
                    val dramas =
                        AppDataBase.getInstance().myChasDramaDao().findByIdsReturnData(ids)
                    if (dramas != null) {
                        AppDataBase.getInstance().myChasDramaDao().deleteItems(dramas)
                        withContext(Dispatchers.Main) {
                            // chasList was already filtered above, so the adapter simply receives
                            // the remaining rows, and an empty result brings back the placeholder
                            // layout.
                            mAdapter.models = chasList
                            if (chasList.isEmpty())
                                setEditModeShow(false)
                            Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
