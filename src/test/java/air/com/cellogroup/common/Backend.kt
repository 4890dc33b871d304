package air.com.cellogroup.common

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket

/**
 * Starts the backend stand-in (stubs/backend.py) on this machine for the tests that reach it, once
 * per test run, and waits for answers that the app posts to the main looper.
 */
object Backend {
    /** The address the app reads (system property quanerex.server.url), so that runs can use other ports. */
    val BASE_URL: String = System.getProperty("quanerex.server.url", "http://localhost:8095/")
    val PORT = java.net.URL(BASE_URL).port

    /** Starts the stand-in on [port] with the command-line [options], unless one answers there already. */
    @Synchronized
    fun start(port: Int = PORT, vararg options: String) {
        if (reachable(port)) return
        val root = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "stubs/backend.py").isFile }
        val process = ProcessBuilder("python3", "stubs/backend.py", "--port", "$port", *options)
            .directory(root)
            .redirectErrorStream(true)
            .redirectOutput(File(root, if (port == PORT) "target/backend.log" else "target/backend-$port.log"))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 10_000
        while (!reachable(port)) {
            check(System.currentTimeMillis() < deadline) { "the backend stand-in did not start" }
            Thread.sleep(100)
        }
    }

    private fun reachable(port: Int) = try {
        Socket("localhost", port).close(); true
    } catch (e: Exception) {
        false
    }

    /** Runs the main looper until [done] holds, for at most twenty seconds. */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer in time" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
