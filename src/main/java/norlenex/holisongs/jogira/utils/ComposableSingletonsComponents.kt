/*
 * Keeps composable lambdas as properties of one object, so each lambda is built once when the
 * object initializes and every reader gets that same instance. Text here sets white color and the
 * main_font family directly rather than taking them from the theme. noInternetContent lays out an
 * image, a heading and a message, and noInternetScreen passes that same lambda as a full-size
 * Surface's content, so both show one layout.
 */
package norlenex.holisongs.jogira.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import norlenex.holisongs.jogira.R

internal object ComposableSingletonsComponents {
    /**
     * The RowScope receiver means it can only be invoked where a RowScope exists, such as a Row or
     * a Material3 Button's content slot.
     */
    val okayButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "Okay",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.main_font)),
            textAlign = TextAlign.Center
        )
    }

    /**
     * "More" is the content description read by accessibility services, and the bare Modifier
     * leaves the icon at its default size.
     */
    val moreIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.MoreVert,
            "More",
            tint = Color.White,
            modifier = Modifier
        )
    }

    /**
     * Children are centered on both axes within the full size, and gaps add up from Spacers plus
     * top padding, so the heading sits 20 + 20 = 40 dp below the image.
     */
    val noInternetContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box is 200 dp tall and full width, and ContentScale.Fit keeps the image's aspect
            // ratio inside it.
            Image(
                painter = painterResource(R.drawable.no_intrenet),
                contentDescription = null,
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
            Spacer(Modifier.height(20.dp))
            // Color, weight, family and letter spacing passed here override those in titleLarge,
            // and the style supplies the rest.
            Text(
                "Whoops!!",
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.main_font)),
                letterSpacing = 2.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            // With the message's 10 dp top padding, this gives 18 dp between heading and message.
            Spacer(Modifier.height(8.dp))
            // The 25 dp side padding keeps wrapped lines off the edges while TextAlign.Center
            // still centers each line.
            Text(
                "No Internet connection was found. Check your connection or try again.",
                modifier = Modifier
                    .padding(
                        start = 25.dp,
                        top = 10.dp,
                        end = 25.dp
                    )
                    .fillMaxWidth(),
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.main_font)),
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // Arrangement.Center centers the whole column including this spacer, so the visible
            // group sits 12 dp above true center.
            Spacer(Modifier.height(24.dp))
        }
    }

    /**
     * This must stay below noInternetContent, because object properties initialize top to bottom
     * and reading it earlier would see null.
     */
    val noInternetScreen: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = noInternetContent
        )
    }
}
