package norlenex.holisongs.jogira

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onRoot
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command, not a test (`mvn test -Dtest=StartApp`): starts the app from
 * MainActivity with the sample data of stubs/ (or the file that -Dfirestore.data names), lets the
 * splash finish, prints the texts that Home shows and saves a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule(order = 0)
    val data = object : ExternalResource() {
        override fun before() {
            if (System.getProperty(FirebaseFirestore.DATA_FILE_PROPERTY) == null) {
                System.setProperty(FirebaseFirestore.DATA_FILE_PROPERTY, "stubs/firestore-sample.json")
            }
        }
    }

    @get:Rule(order = 1)
    val rule = appRule()

    @Test
    fun start() {
        rule.waitForHome()
        rule.waitForIdle()
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        println("Home shows:")
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
        val screenshot = File("target/home.png")
        val window = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
    }
}
