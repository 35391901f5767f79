/*
 * Configures a Window's status and navigation bars. It can make them transparent with content
 * drawn beneath, pick light or dark bar icons, and pad views by system insets. The Compat methods
 * use legacy window flags and systemUiVisibility bits; the others use WindowCompat and its insets
 * controller. The insets methods install a listener that rewrites all four paddings on every
 * insets dispatch and returns the insets unconsumed. Because of that, later calls on the same view
 * replace the earlier listener.
 */
package com.rallalio.baselib.util

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object SystemBarUtil {

    fun immersiveStatusBar(window: Window) {
        // Content then extends under the status bar, so views need top inset padding, for example
        // from setTopInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun immersiveStatusBarCompat(window: Window) {
        // 设置状态栏沉浸式效果
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 使用传统的方式设置状态栏的显示状态
        var newUiOptions = window.decorView.systemUiVisibility
        // LAYOUT_FULLSCREEN places content beneath the status bar. LAYOUT_STABLE keeps the
        // reported insets steady when bars show or hide.
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        newUiOptions = newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = newUiOptions
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarTextColor(window: Window, isBlack: Boolean) {
        // 设置状态栏内容的颜色（白色状态栏数据或深色状态栏数据）
        val decorView = window.decorView
        val windowInsetsController = WindowCompat.getInsetsController(window, decorView)
        // true makes the status bar icons dark for light backgrounds, so isBlack = true means
        // black icons.
        windowInsetsController.isAppearanceLightStatusBars = isBlack
    }

    fun setStatusBarLight(window: Window, isLight: Boolean) {
        // 设置状态栏样式
        val decorView = window.decorView
        val windowInsetsController = WindowCompat.getInsetsController(window, decorView)
        windowInsetsController.isAppearanceLightStatusBars = isLight

        // 始终重置状态栏颜色为黑色或白色
        if (isLight) {
            // 设置状态栏为白底黑字
            window.statusBarColor = Color.WHITE
        } else {
            // 清除状态栏沉浸式效果
            window.statusBarColor = Color.BLACK
        }
    }

    fun immersiveNavigationBar(window: Window) {
        // 设置系统导航栏沉浸式效果（API 29以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turns off the system scrim that would otherwise tint a transparent navigation bar.
            // The property only exists from API 29.
            window.isNavigationBarContrastEnforced = false
        }
        window.navigationBarColor = Color.TRANSPARENT
    }

    fun immersiveNavigationBarCompat(window: Window) {
        // 设置系统导航栏沉浸式效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // 使用传统的方式设置系统导航栏的显示状态
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val newUiOptions = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility =
            newUiOptions or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.navigationBarColor = Color.TRANSPARENT
    }

    fun setNavigationBarBtnColor(window: Window, light: Boolean) {
        // 设置系统导航栏内容的颜色（白色状态栏数据颜色或深色状态栏数据）
        val decorView = window.decorView
        val windowInsetsController = WindowCompat.getInsetsController(window, decorView)
        windowInsetsController.isAppearanceLightNavigationBars = light
    }

    fun setNavigationBarBtnColorCompat(window: Window, light: Boolean) {
        // 设置系统导航栏按钮颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val newUiOptions = window.decorView.systemUiVisibility
            // The light-navigation flag exists from API 26. Setting uses OR, and clearing uses AND
            // with the inverse, so other visibility bits are kept.
            window.decorView.systemUiVisibility =
                if (light) newUiOptions or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else newUiOptions and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    fun setBottomInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View?, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Left, top and right padding are overwritten with 0. A 48 px navigation bar gives a
            // bottom padding of 48.
            view.setPadding(
                0,
                0,
                0,
                insets.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
    }

    fun setTopInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View?, windowInsets: WindowInsetsCompat ->
            val bars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            view.setPadding(
                0,
                bars.top,
                0,
                0
            )
            windowInsets
        }
    }

    fun setTopAndBottomInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _: View?, windowInsets: WindowInsetsCompat ->
            val bars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            // The bottom comes from all system bars rather than only the navigation bar, and left
            // and right are reset to 0.
            view.setPadding(
                0,
                bars.top,
                0,
                bars.bottom
            )
            windowInsets
        }
    }
}
