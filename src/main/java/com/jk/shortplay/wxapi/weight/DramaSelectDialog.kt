/*
 * Shows a bottom-sheet episode picker for one DPDrama as a three-column grid, with one cell per
 * episode from 1 to total. Episode numbers and currentWatchIndex are 1-based, while adapter
 * positions are 0-based, so the code subtracts one wherever they meet. Picking a cell reports the
 * episode number to the caller's OnItemClickListener and closes the sheet. setCurrentWatch can be
 * called before or after the view exists.
 */
package com.jk.shortplay.wxapi.weight

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jk.imageSlected.utils.UIUtils
import com.jk.shortplay.R
import com.jk.shortplay.bean.DramaListBean
import com.jk.shortplay.util.VipUtil
import com.rallalio.baselib.action.OnItemClickListener
import com.rallalio.baselib.base.BaseApp
import com.rallalio.baselib.base.BaseBottomSheetDialog

/**
 * 选集窗口
 */
class DramaSelectDialog(private var dramaData: DPDrama, private val clickListener: OnItemClickListener) : BaseBottomSheetDialog() {

    /**
     * This is the 1-based episode being watched. onBind reads it to place the "正在观看" highlight.
     */
    private var currentWatchIndex: Int = dramaData.index
    private val dramaList = createDramaList()

    /**
     * Before onCreateDialog has run, this only stores the index, which onCreateDialog then uses.
     * Afterwards it resets the models so every cell rebinds and the highlight moves.
     */
    fun setCurrentWatch(currentWatchIndex: Int){
        this.currentWatchIndex = currentWatchIndex
        dialog?.findViewById<RecyclerView>(R.id.rvDramaList)?.let {
            if (it.adapter != null) {
                it.setModels(dramaList)
                // For example, currentWatchIndex 5 scrolls to position 4.
                it.scrollToPosition(this.currentWatchIndex - 1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.StyleBottomSheetDialogBg)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val root = LayoutInflater.from(BaseApp.getContext()).inflate(R.layout.dialog_select_drama, null)
        dialog.setContentView(root)

        val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
        // A status of 0 gets the "已完结" (finished) title. Any other status gets "更新至" (updated to),
        // with total as the count in both cases.
        if (dramaData.status == 0){
            tvTitle.setText("《%s》·已完结共%d集".format(dramaData.title,dramaData.total))
        }else{
            tvTitle.setText("《%s》·更新至%d集".format(dramaData.title,dramaData.total))
        }
        val btClose = root.findViewById<ImageView>(R.id.btClose)
        btClose.setOnClickListener {
            dismiss()
        }
        val rvDramaList = root.findViewById<RecyclerView>(R.id.rvDramaList)
        // The grid has three columns. The adapter is filled from a fresh createDramaList() call at
        // the end of this setup block.
        rvDramaList.grid(3).setup {
            addType<DramaListBean>(R.layout.item_drama_select_list)
            onBind {
                val ivCover = findView<ImageView>(R.id.ivCover)
                Glide.with(BaseApp.getContext()).asBitmap().load(getModel<DramaListBean>().cover)
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(UIUtils.dp2px(BaseApp.getContext(), 7.0f))
                        )
                    )
                    .into(ivCover)
                // modelPosition values 0 and 1 are episodes 1 and 2, which stay unlocked for
                // everyone. For a non-VIP user, episode 3 (position 2) and later get the lock
                // layer and icon.
                if (!VipUtil.isVip(BaseApp.getContext()) && modelPosition>1){//非VIP且不是前两集
                    findView<View>(R.id.viewLayer).setBackgroundResource(R.drawable.shape_lock_layer)
                    findView<ImageView>(R.id.ivLock).visibility = View.VISIBLE
                }else{
                    findView<View>(R.id.viewLayer).setBackgroundResource(R.drawable.shape_unlock_layer)
                    findView<ImageView>(R.id.ivLock).visibility = View.INVISIBLE
                }
                // With currentWatchIndex 3, only position 2 shows "正在观看" in red. Every other cell
                // shows "第N集" in white.
                if (modelPosition == (currentWatchIndex - 1)){
                    findView<TextView>(R.id.tvIndex).apply {
                        setText("正在观看")
                        setTextColor(resources.getColor(com.jx.hotplay.R.color.red,null))
                    }
                }else{
                    findView<TextView>(R.id.tvIndex).apply {
                        setText("第${getModel<DramaListBean>().index}集")
                        setTextColor(resources.getColor(com.apm.applog.R.color.white,null))
                    }
                }
            }
            onClick(R.id.itemLayout){
                // The listener receives the 1-based episode number rather than the adapter
                // position, and the sheet then dismisses.
                clickListener.onItemClick(itemView,getModel<DramaListBean>().index)
                dismiss()
            }
        }.models = createDramaList()
        rvDramaList.scrollToPosition(currentWatchIndex - 1)
        return dialog
    }

   private fun createDramaList(): ArrayList<DramaListBean> {
        val list: ArrayList<DramaListBean> = ArrayList<DramaListBean>()
        // A total of 0 or less yields an empty list. Every episode shares the drama's single
        // coverImage.
        for (i in 1..dramaData.total) {
            list.add(DramaListBean(i, dramaData.coverImage))
        }
        return list
    }
}
