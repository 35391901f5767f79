package com.jk.shortplay

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.dp.DPSdk
import com.jk.fufeicommon.utils.Storage
import com.jk.shortplay.bean.MyChasDramaBean
import com.jk.fufeicommon.livedata.FufeiCommonHttpRequest
import com.jk.fufeicommon.utils.FufeiCommonBilling
import com.jk.shortplay.db.AppDataBase
import com.jk.shortplay.db.dao.MyChasDramaDao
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
        resetStatic(EventBus::class.java, null, "defaultInstance")
        resetStatic(AppDataBase::class.java, null, "instance")
        resetStatic(DPSdk::class.java, DPSdk, "catalogue")
        FufeiCommonBilling.acceptPayments = false
        FufeiCommonHttpRequest.configResource = "/fufeicommon_config.json"
    }

    override fun after() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // The database stays open, as the app never closes it: closing it while a page's IO
        // coroutine is still opening it deadlocks Room (close and open take the same two locks in
        // turn). The next test's before() gives the app a new one.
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

    /**
     * A later launch: consent was given, so the process starts the SDKs (MyApp) and the loading
     * screen opens the main screen after its three seconds.
     */
    fun openMain(): MainActivity {
        Storage.saveBoolean(app, "privacy", true)
        app.onCreate()
        idle()
        val load = launch()
        await { shadowOf(load).peekNextStartedActivity() != null }
        return next(load) as MainActivity
    }

    /** Room refuses the main thread, as the screens' IO coroutines do not use it. */
    fun <T> dao(block: MyChasDramaDao.() -> T): T {
        var result: Result<T>? = null
        Thread { result = runCatching { AppDataBase.getInstance().myChasDramaDao().block() } }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    /** Chases the drama with this id, as the screens store it. */
    fun chase(id: Long, index: Int = 1) = dao {
        insert(MyChasDramaBean().apply {
            this.id = id
            data = drama(id, index)
        })
    }

    fun chasedIds() = dao { getAll().map { it.dramaId } }

    fun screenshot(activity: Activity, name: String) = screenshot(activity.window.decorView, name)

    fun screenshot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }

    /** A drama of the stand-in's catalogue at the given episode. */
    fun drama(id: Long, index: Int = 1) = DPSdk.catalogue().first { it.id == id }.copy(index)

    /** Signs in through the sign-in screen that [from] opened. */
    fun signIn(from: Activity) {
        val login = next(from)
        val form = login.window.decorView
        form.findAll(EditText::class.java).single().setText("13800001234")
        form.withText("登录").performClick()
        idle()
    }
}

/** The views below this one, depth first. */
fun <V : View> View.findAll(type: Class<V>): List<V> {
    val found = ArrayList<V>()
    if (type.isInstance(this)) found.add(type.cast(this)!!)
    if (this is ViewGroup) (0 until childCount).forEach { found.addAll(getChildAt(it).findAll(type)) }
    return found
}

fun View.withText(text: String): View = findAll(TextView::class.java).first { it.text.toString() == text }

/** Lays a list out so that its rows exist. */
fun RecyclerView.layOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

fun RecyclerView.row(position: Int): View = layOut().findViewHolderForAdapterPosition(position)!!.itemView
