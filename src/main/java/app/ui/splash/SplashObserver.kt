/*
 * After each change, whatever its value, waits 300 ms, then opens the main screen and finishes the
 * splash activity.
 */
package app.ui.splash

import android.arch.lifecycle.Observer
import android.os.Handler
import com.zalvirio.truck.ui.main.MainActivity
import com.zalvirio.truck.ui.splash.SplashActivity

class SplashObserver<T>(private val activity: SplashActivity) : Observer<T> {

    override fun onChanged(t: T?) {
        Handler().postDelayed({
            MainActivity.start(activity)
            activity.finish()
        }, 300)
    }
}
