/*
 * Drives app start from the loading screen: the consent dialog on first launch, the main screen it
 * opens, and the category list that main intent carries for each config the server answers with.
 * NATIVE graphics mode lets the rule's screenshots render real pixels. The first test prints each
 * screenshot's path while walking the pages. The last three point FufeiCommonHttpRequest at a
 * resource that can't be read, that isn't a config object, or that has a category without ids.
 * Each expects the main screen to open anyway, with no categories.
 */
package com.jk.shortplay

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.bytedance.sdk.dp.DPSdk
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.bean.DramaAllTypeBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun firstLaunchAgreesAndOpensMainWithTheConfigCategories() {
        val load = rule.launch()
        // On a first launch the consent dialog shows at once, and its positive button stores
        // privacy as true.
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        println("screen: " + rule.screenshot(load, "1-loading"))
        println("screen: " + rule.screenshot(consent.window!!.decorView, "2-consent"))
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The loading screen waits three seconds before it opens the main screen.
        rule.await { shadowOf(load).peekNextStartedActivity() != null }
        assertTrue(Storage.getBoolean(rule.app, "privacy"))
        // Consent starts the drama SDK in this same launch, so the pages get their data.
        assertTrue(DPSdk.isInitSuccess())

        // rule.next turns the recorded start into the running main activity.
        val main = rule.next(load) as MainActivity
        val types = main.intent.getParcelableArrayListExtra<DramaAllTypeBean>("DramaTypeList")!!
        assertEquals(listOf("推荐", "都市", "逆袭", "古装", "甜宠", "重生"), types.map { it.title })
        rule.settle()
        println("screen: " + rule.screenshot(main, "3-main-short-video"))
        main.binding.bottomNavigation.selectedItemId = R.id.home
        rule.settle()
        // The continue-watching dialog appears only after a drama was watched, so the capture is
        // null-safe.
        ShadowDialog.getLatestDialog()?.let { println("screen: " + rule.screenshot(it.window!!.decorView, "4-continue-watching")) }
        println("screen: " + rule.screenshot(main, "5-main-home"))
        main.binding.bottomNavigation.selectedItemId = R.id.mine
        rule.settle()
        println("screen: " + rule.screenshot(main, "6-main-mine"))
        // The main screen offered the VIP welcome page on opening (not VIP, VIP switch on).
        val welcome = rule.next(main)
        rule.settle()
        println("screen: " + rule.screenshot(welcome, "7-vip-welcome"))
    }

    @Test
    fun refusingTheConsentCloses() {
        val load = rule.launch()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        rule.idle()
        assertTrue(load.isFinishing)
        assertFalse(Storage.getBoolean(rule.app, "privacy"))
    }

    @Test
    fun aLaterLaunchSkipsTheConsent() {
        val main = rule.openMain()
        // Once consent is stored, no dialog shows and the main intent still carries all six
        // categories.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(6, main.intent.getParcelableArrayListExtra<DramaAllTypeBean>("DramaTypeList")!!.size)
    }

    /** The categories that the main screen gets when the config server answers with [resource]. */
    private fun categoriesFrom(resource: String): List<DramaAllTypeBean> {
        // The resource is set before the main screen opens so that the config request reads it.
        FufeiCommonHttpRequest.configResource = resource
        return rule.openMain().intent.getParcelableArrayListExtra<DramaAllTypeBean>("DramaTypeList")!!
    }

    @Test
    fun aConfigThatCantBeReadStillOpensMain() {
        assertEquals(0, categoriesFrom("/missing.json").size)
    }

    @Test
    fun aConfigThatIsNoConfigObjectStillOpensMain() {
        // JSON, but an array where the config object belongs.
        assertEquals(0, categoriesFrom("/dp_catalogue.json").size)
    }

    @Test
    fun categoriesThatCantBeReadAreNotHandedOnInPart() {
        // The second category has no ids.
        assertEquals(0, categoriesFrom("/config_category_without_ids.json").size)
    }
}
