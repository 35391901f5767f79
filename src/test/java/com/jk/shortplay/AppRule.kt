package com.jk.shortplay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.dp.DPSdk
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest
import com.jk.fufeicommon.utils.FufeiCommonBilling
import com.jk.shortplay.db.AppDataBase
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Runs each test on a fresh app: the process-wide singletons the app keeps (EventBus, the database,
 * the drama SDK, the billing stand-in) start over, as they would in a new process.
 */
class AppRule : ExternalResource() {
    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp
    private val controllers = ArrayList<ActivityController<*>>()

    override fun before() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        resetStatic(EventBus::class.java, null, "defaultInstance")
        resetStatic(AppDataBase::class.java, null, "instance")
        resetStatic(DPSdk::class.java, DPSdk, "catalogue")
        FufeiCommonBilling.acceptPayments = false
        FufeiCommonHttpRequest.configResource = "/fufeicommon_config.json"
    }

    override fun after() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun resetStatic(owner: Class<*>, target: Any?, name: String) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(target, null)
    }

    /** What the launcher starts: the manifest's MAIN/LAUNCHER activity. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    inline fun <reified T : Activity> start(extras: Intent.() -> Unit = {}): T =
        start(Intent(app, T::class.java).apply(extras)) as T

    /** Follows the activity that [from] started last, as the system would. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!)

    fun resume(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    fun idle(time: Duration = Duration.ofMillis(50)) {
        shadowOf(Looper.getMainLooper()).idleFor(time)
    }

    /** Lets background work (the database, IO coroutines) finish and its answers arrive. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            idle()
        }
    }

    fun settle() {
        repeat(10) {
            Thread.sleep(20)
            idle()
        }
    }

    /** Starts the drama SDK, as the consent path does in the main process. */
    fun startSdk() {
        DPSdk.init(app)
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }

    fun <V : View> Activity.view(id: Int): V = findViewById(id)
}
