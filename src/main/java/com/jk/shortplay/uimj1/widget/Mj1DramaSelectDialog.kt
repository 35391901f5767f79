/*
 * Presents a drama's episodes as a four-column grid in a bottom sheet so the viewer can jump to
 * one. The episode list is built from the drama's total, and the grid highlights the episode being
 * watched. A tap hands the chosen episode number to the caller's listener and then closes the
 * sheet. After the sheet is shown, setCurrentWatch can move the highlight by reassigning the
 * grid's models.
 */
package com.jk.shortplay.uimj1.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.dp.DPDrama
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jk.shortplay.R
import com.jk.shortplay.bean.DramaListBean
import com.jk.shortplay.util.VipUtil
import com.rallalio.baselib.action.OnItemClickListener
import com.rallalio.baselib.base.BaseApp
import com.rallalio.baselib.base.BaseBottomSheetDialog
import com.rallalio.baselib.extend.clearAllDrawable
import com.rallalio.baselib.extend.setLeftDrawable

class Mj1DramaSelectDialog(
    private var dramaData: DPDrama, private val clickListener: OnItemClickListener
) : BaseBottomSheetDialog() {

    /**
     * One-based number of the episode being watched, while grid positions are zero-based, so the
     * highlighted and scrolled-to position is this minus one; for example, episode 5 maps to
     * position 4.
     */
    private var currentWatchIndex = dramaData.index

    /**
     * Built once at construction from the drama passed in, and reused by setCurrentWatch to rebind
     * the grid.
     */
    private val dramaList: ArrayList<DramaListBean> = createDramaList()

    fun setCurrentWatch(index: Int) {
        currentWatchIndex = index
        // If the dialog or the grid's adapter does not exist yet, this call only stores the index,
        // and onCreateDialog reads it later.
        dialog?.findViewById<RecyclerView>(R.id.rvDramaList)?.let { rv ->
            if (rv.adapter != null) {
                // Reassigning the models makes the cells bind again, so onBind moves the highlight
                // to the new index.
                rv.models = dramaList
                rv.scrollToPosition(currentWatchIndex - 1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.StyleBottomSheetDialogBg)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val dialogView = LayoutInflater.from(BaseApp.getContext())
            .inflate(R.layout.dialog_mj1_select_drama, null)
        dialog.setContentView(dialogView)
        dialogView.findViewById<ImageView>(R.id.btClose).setOnClickListener { dismiss() }

        dialogView.findViewById<TextView>(R.id.tvTitle).text = dramaData.title
        // Status 0 is shown as a finished drama with its total count; any other status shows the
        // total as the latest episode so far.
        dialogView.findViewById<TextView>(R.id.tvIndex).text =
            if (dramaData.status == 0) String.format("已完结共%d集", dramaData.total) else String.format("更新至%d集", dramaData.total)

        dialogView.findViewById<RecyclerView>(R.id.rvDramaList).apply {
            grid(4).setup {
                addType<DramaListBean>(R.layout.item_mj1_drama_select_list)

                // Without VIP, positions 0 and 1 stay unlocked, so position 2 (episode 3) is the
                // first locked cell.
                onBind {
                    //前两集免费，其余需开通会员解锁
                    if (!VipUtil.isVip(BaseApp.getContext()) && modelPosition > 1) findView<ImageView>(R.id.ivLock).visibility =
                        View.VISIBLE
                    else findView<ImageView>(R.id.ivLock).visibility = View.INVISIBLE

                    // Cells are recycled, so both branches set the text, drawable and background;
                    // without the else branch a reused cell would keep the watch icon.
                    if (modelPosition == currentWatchIndex - 1) {
                        findView<TextView>(R.id.tvIndex).apply {
                            // The current episode shows only the watch icon in place of its
                            // number.
                            text = ""
                            setLeftDrawable(
                                ResourcesCompat.getDrawable(
                                    this.resources, R.mipmap.ic_watch, null
                                )
                            )
                        }
                        findView<FrameLayout>(R.id.itemLayout).setBackgroundResource(R.drawable.shape_strffc300_radius15)
                    } else {
                        findView<TextView>(R.id.tvIndex).apply {
                            text = this@onBind.getModel<DramaListBean>().index.toString()
                            clearAllDrawable()
                        }
                        findView<FrameLayout>(R.id.itemLayout).setBackgroundResource(R.drawable.shape_323232_radius15)
                    }
                }

                onClick(R.id.itemLayout) {
                    // Passes the one-based episode number from the model, not the adapter
                    // position.
                    clickListener.onItemClick(itemView, getModel<DramaListBean>().index)
                    dismiss()
                }
            }.models = createDramaList()
            // Brings the current episode into view when the sheet opens.
            scrollToPosition(currentWatchIndex - 1)
        }

        return dialog
    }

    private fun createDramaList(): ArrayList<DramaListBean> {
        val list = ArrayList<DramaListBean>()
        // 显示数量=dramaData.total
        for (i in 1..dramaData.total) {
            list.add(DramaListBean(i, dramaData.coverImage))
        }
        return list
    }
}
