/*
 * Renders one video category as a header row, a horizontal strip of video cards and a divider
 * line, with a loading dialog alongside. Tapping "See More" or a card first runs AdsManager's
 * interstitial flow, and navigation happens only in the ad-dismissed or ad-failed callbacks. The
 * route carries the whole category, serialized by Gson and URI-encoded, plus a starting index. One
 * loadingState is shared by every ad callback and the dialog, so whichever ad request is in
 * progress drives the same dialog.
 */
package norlenex.holisongs.jogira.screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.gson.Gson
import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.R
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.model.VideosModel
import norlenex.holisongs.jogira.ui.theme.accentColor
import norlenex.holisongs.jogira.ui.theme.accentLightColor
import norlenex.holisongs.jogira.ui.theme.primaryDarkLightColor
import norlenex.holisongs.jogira.utils.AdsManager
import norlenex.holisongs.jogira.utils.AutoResizeText
import norlenex.holisongs.jogira.utils.FontSizeRange
import norlenex.holisongs.jogira.utils.LoadingDialog
import norlenex.holisongs.jogira.utils.Utils

@Composable
fun VidCategoryItem(
    onNavigateRequired: (route: String) -> Unit,
    data: VidCatModel
) {
    // The cast throws unless the composable is hosted inside MainActivity, because AdsManager is
    // given the activity itself.
    val activity = LocalContext.current as MainActivity
    // Remembered so it survives recomposition; it is set by the ads callbacks and read by
    // LoadingDialog below.
    val loadingState = remember{ mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxWidth()) {

        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {

            // weight(1f) gives the title all width left over after "See More" is measured, so the
            // link keeps its natural size at the right edge.
            AutoResizeText(
                text = data.category,
                modifier = Modifier
                    .weight(1f)
                    .align(CenterVertically)
                    .padding(start = 14.dp, end = 20.dp),
                color = Color.Black,
                fontSizeRange = FontSizeRange(
                    min = 17.sp,
                    max = 20.sp,
                ),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleSmall,
                fontFamily = FontFamily(Font(R.font.main_font)),
                maxLines = 1,
            )

            // Padding comes before clip and clickable, so only the inner area reacts to taps and
            // the ripple follows the 4dp rounded corners.
            Text(
                text = "See More",
                modifier = Modifier
                    .align(CenterVertically)
                    .padding(start = 10.dp, top = 6.dp, bottom = 6.dp, end = 14.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .clickable {
                        AdsManager.showInterstitialAdWithLoading(activity,object : AdsManager.AdsCallback{
                            override fun loadingStatus(isLoading: Boolean) {
                                super.loadingStatus(isLoading)
                                loadingState.value = isLoading
                            }

                            override fun onAdDismissed() {
                                // Uri.encode keeps the JSON's slashes and braces from being read
                                // as extra route segments; "See More" always starts playback at
                                // index 0.
                                val route = "VideoPlay/${Uri.encode(Gson().toJson(data))}/0"
                                onNavigateRequired(route)
                            }

                            override fun onAdFailedToLoad() {
                                // Same route as the dismissed case, so a failed ad still lets the
                                // user reach the videos.
                                val route = "VideoPlay/${Uri.encode(Gson().toJson(data))}/0"
                                onNavigateRequired(route)
                            }
                        })
                    },
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.titleSmall,
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.main_font))
            )

        }

        LazyRow(
            modifier = Modifier.padding(start = 10.dp)
        ) {
            // take keeps the first ten in order, so a card's index here equals its index in
            // data.videos; with fewer than ten videos all are shown, and an empty list shows no
            // cards.
            val list = data.videos.take(10)
            items(
                count = list.size,
                key = null,
            ) { index ->
                VideoItem(
                    video = list[index]
                ){
                    AdsManager.showInterstitialAdWithLoading(activity,object : AdsManager.AdsCallback{
                        override fun loadingStatus(isLoading: Boolean) {
                            super.loadingStatus(isLoading)
                            loadingState.value = isLoading
                        }

                        override fun onAdDismissed() {
                            navigateToVideo()
                        }

                        override fun onAdFailedToLoad() {
                            navigateToVideo()
                        }
                        private fun navigateToVideo(){
                            // For the third card, index is 2 and the route ends in "/2", pointing
                            // at data.videos[2] inside the same serialized category.
                            onNavigateRequired("VideoPlay/${Uri.encode(Gson().toJson(data))}/$index")
                        }
                    })
                }
            }
        }

        // Divider line
        Spacer(Modifier
            .fillMaxWidth()
            .padding(start = 6.dp, bottom = 6.dp, end = 6.dp)
            .height(2.dp)
            .background(primaryDarkLightColor))

    }

    // Placed outside the Column so it reflects loadingState no matter which tap started the ad;
    // dismissing it only clears the flag.
    LoadingDialog(showDialog = loadingState.value, onDismissRequest = {
        loadingState.value = false
    })
}

@Composable
fun VideoItem(
    video : VideosModel,
    onNavigateRequired : () -> Unit
){
    // Because clickable follows the 8dp end padding, the gap between cards does not respond to
    // taps.
    Column(modifier = Modifier
        .width(180.dp)
        .padding(end = 8.dp)
        .clickable {
            onNavigateRequired()
        }
    ) {

        // The 8dp vertical padding precedes clip and background, so the accent colour fills only
        // the 104dp-by-172dp image area and shows while the thumbnail loads or if it fails.
        AsyncImage(
            modifier = Modifier
                .height(120.dp)
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(color = accentColor),
            model = Utils.getYouTubeThumbnailUrl(video.link),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )

        // Titles get up to two lines within the 14sp to 16sp font range.
        AutoResizeText(
            text = video.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 3.dp,top = 1.dp,end = 3.dp, bottom = 10.dp),
            fontSizeRange = FontSizeRange(
                min = 14.sp,
                max = 16.sp,
            ),
            fontWeight = FontWeight.Normal,
            color = accentLightColor,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall,
            fontFamily = FontFamily(Font(R.font.main_font)),
            maxLines = 2,
        )
    }
}

@Composable
@Preview
fun ScreenPreview() {
    // Uses an empty category name and an empty video list, so only the header, divider and an
    // empty strip are drawn.
    VidCategoryItem(
        onNavigateRequired = {

        },
        data = VidCatModel(
            category = "",
            videos = arrayListOf()
        )
    )
}
