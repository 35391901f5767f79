/*
 * Robolectric tests of the drama detail screen, each opened with a catalogue drama at a chosen
 * episode. They cover moving between episodes with the bottom picker and the next control. They
 * cover the gate on episode 3: sign-in first, then the unlock dialog, then the fall back to a free
 * episode. They also cover chasing, whose stored episode follows playback until the chase is
 * removed.
 */
package com.jk.shortplay

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jk.fufeicommon.activity.FufeiCommonLoginActivity
import com.jk.shortplay.ui.activity.ShortPlayDetailActivity
import com.jk.shortplay.uimj1.widget.Mj1DramaSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @get:Rule
    val rule = AppRule()

    @Before
    fun sdk() = rule.startSdk()

    private fun open(id: Long, index: Int): ShortPlayDetailActivity {
        // The drama goes into the key_drama extra, the same way the screens pass it.
        val detail = rule.start<ShortPlayDetailActivity> { putExtra("key_drama", rule.drama(id, index)) }
        rule.settle()
        return detail
    }

    private fun pick(detail: ShortPlayDetailActivity, episode: Int) {
        detail.binding.bottomLayout.performClick()
        rule.idle()
        val picker = detail.supportFragmentManager.fragments.filterIsInstance<Mj1DramaSelectDialog>().single()
        // Rows are zero-based, so episode n sits in row n - 1.
        picker.dialog!!.findViewById<RecyclerView>(R.id.rvDramaList).row(episode - 1).findViewById<android.view.View>(R.id.itemLayout).performClick()
        rule.settle()
    }

    private fun nextEpisode(detail: ShortPlayDetailActivity) {
        // The next-episode control is found by its text in the player container.
        detail.findViewById<android.view.View>(R.id.fl_container).withText("下一集").performClick()
        rule.settle()
    }

    @Test
    fun opensAtItsEpisodeAndThePickerMovesEpisodes() {
        val detail = open(1006, 2)
        assertEquals("第2集", detail.binding.tvIndex.text)
        assertEquals("《凤归长安》·已完结共50集", detail.binding.tvIntroduce.text)
        pick(detail, 1)
        assertEquals("第1集", detail.binding.tvIndex.text)
        nextEpisode(detail)
        assertEquals("第2集", detail.binding.tvIndex.text)
    }

    @Test
    fun episodeThreeNeedsSignInThenVipAndPlayingStaysFree() {
        val detail = open(1006, 2)
        nextEpisode(detail)
        // The page moved to episode 3, but episode 2 goes on playing.
        assertEquals("第3集", detail.binding.tvIndex.text)
        // The label already shows 3 while the widget keeps playing episode 2.
        assertEquals(2, detail.dpWidget!!.currentDramaIndex)
        // Without sign-in, the login screen is the next activity started.
        assertEquals(FufeiCommonLoginActivity::class.java.name, shadowOf(detail).peekNextStartedActivity().component!!.className)

        // Signed in but not VIP: the unlock dialog; closing it falls back to a free episode.
        rule.signIn(detail)
        val unlock = ShadowDialog.getLatestDialog()
        assertTrue(unlock.isShowing)
        unlock.findViewById<android.view.View>(R.id.btClose).performClick()
        rule.settle()
        assertEquals("第1集", detail.binding.tvIndex.text)
        assertEquals("解锁失败，自动为您跳转免费剧集", ShadowToast.getTextOfLatestToast())

        // After the fall back, the widget plays episode 1.
        assertEquals(1, detail.dpWidget!!.currentDramaIndex)

        pick(detail, 3)
        // Picking the locked episode 3 again shows the unlock dialog, and episode 1 keeps playing.
        assertEquals(1, detail.dpWidget!!.currentDramaIndex)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun chaseStoresTheDramaAndFollowsPlaybackUntilRemoved() {
        val detail = open(1007, 1)
        detail.binding.btChasDrama.performClick()
        rule.await { rule.chasedIds() == listOf(1007L) }
        nextEpisode(detail)
        // The stored chase row follows playback to episode 2.
        rule.await { rule.dao { findById(1007) }.data!!.index == 2 }

        // A second tap on the same button removes the chase.
        detail.binding.btChasDrama.performClick()
        rule.await { rule.chasedIds().isEmpty() }
    }
}
