/*
 * Builds the home screen: a top bar with a favourites button and an overflow menu, an
 * auto-advancing banner slider, an ad banner slot and a list of video categories. Two effects
 * collect the view model's banners and vidCategories flows and copy each ApiState into local state
 * holders, which decide whether spinners, content or an empty message are drawn. The screen is
 * left only through onNavigateRequired, with a "VideoPlay/<encoded JSON playlist>/<index>" route
 * built for both favourites and tapped banners. A banner tap first runs an interstitial ad flow,
 * and a dialog is shown while that ad loads. ImageSlider draws the pager, and lerp computes its
 * per-page scale and fade.
 */
package norlenex.holisongs.jogira.screens

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.google.gson.Gson
import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.R
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.model.VideosModel
import norlenex.holisongs.jogira.ui.theme.accentColor
import norlenex.holisongs.jogira.ui.theme.accentLightColor
import norlenex.holisongs.jogira.ui.theme.primaryDarkColor
import norlenex.holisongs.jogira.ui.theme.primaryLightColor
import norlenex.holisongs.jogira.utils.AdsManager
import norlenex.holisongs.jogira.utils.ApiState
import norlenex.holisongs.jogira.utils.AutoResizeText
import norlenex.holisongs.jogira.utils.FontSizeRange
import norlenex.holisongs.jogira.utils.LoadingDialog
import norlenex.holisongs.jogira.utils.MyDropDownMenu
import norlenex.holisongs.jogira.utils.ProgressIndicatorLoading
import norlenex.holisongs.jogira.utils.Utils
import norlenex.holisongs.jogira.viewmodels.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.math.absoluteValue

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomeScreen(onNavigateRequired: (String) -> Unit) {

    // The view model is scoped by Hilt to the current navigation entry, so both flows below keep
    // their last state while this screen stays on the back stack.
    val viewModel: HomeViewModel = hiltViewModel()
    val context = LocalContext.current
    // The cast throws if the screen is hosted by any other activity; the activity is needed to
    // finish the app, show toasts and pass to AdsManager and Utils.
    val activity = context as MainActivity
    // Holds the banner videos that feed the slider and the playlist built when a banner is tapped.
    val bannersList = remember {
        mutableStateOf(ArrayList<VideosModel>())
    }
    // Holds the categories drawn by the LazyColumn; it keeps its previous contents when a later
    // response reports an error.
    val vidCategoriesList = remember {
        mutableStateOf(ArrayList<VidCatModel>())
    }
    // While true, a 200dp spinner is drawn in place of the slider.
    val bannerVisibility = remember {
        mutableStateOf(false)
    }
    // While true, a spinner replaces the category list; both collectors write it, so whichever
    // flow emitted last decides what is shown.
    val videoVisibility = remember {
        mutableStateOf(false)
    }
    // Set by the heart icon and reset by the favourites effect, which is keyed on this value and
    // so runs once per tap.
    val viewFavs = remember {
        mutableStateOf(false)
    }
    // Guards the AndroidViewBinding update block, which runs again on recomposition, so the banner
    // ad is requested only once.
    val homeBannerLoaded = remember {
        mutableStateOf(false)
    }
    val bannerFailed = remember {
        mutableStateOf(false)
    }
    // Drives the LoadingDialog at the end of the screen while the interstitial ad reports that it
    // is loading.
    val showAdsLoading = remember {
        mutableStateOf(false)
    }

    // Back finishes the whole activity instead of popping the navigation back stack, so this
    // screen acts as the app's root.
    BackHandler(enabled = true) {
        activity.finish()
    }
    // A constant key starts the collector once when the screen enters composition; recomposition
    // does not restart it, and leaving composition cancels it.
    LaunchedEffect(key1 = true) {
        viewModel.banners.collect { value ->
            when (value) {
                is ApiState.Empty -> {}

                is ApiState.Loading -> {
                    // A banners request in progress shows both spinners, because the categories
                    // area waits on it too.
                    videoVisibility.value = true
                    bannerVisibility.value = true
                }

                is ApiState.Failure -> {
                    videoVisibility.value = false
                    bannerVisibility.value = false
                }

                is ApiState.Success -> {
                    // A null message also takes this branch, because null?.is_error is null and
                    // not "0"; that is what lets the next steps read value.message without a safe
                    // call. return@collect ends handling of this emission only, and collection
                    // continues.
                    if (value.message?.is_error != "0") {
                        videoVisibility.value = false
                        bannerVisibility.value = false
                        return@collect
                    }
                    // A fresh list is assigned rather than the old one changed in place, since the
                    // state only notices a new value; null banners give an empty list, which hides
                    // the slider.
                    bannersList.value = value.message.banners?.let { ArrayList(it) } ?: ArrayList()
                    bannerVisibility.value = false
                    videoVisibility.value = false
                }
            }
        }
    }
    // Collects categories for the screen's lifetime in the same way as the banners collector
    // above.
    LaunchedEffect(key1 = true) {
        viewModel.vidCategories.collect { value ->
            when (value) {
                is ApiState.Empty -> {}

                is ApiState.Loading -> {
                    videoVisibility.value = true
                }

                is ApiState.Failure -> {
                    videoVisibility.value = false
                }

                is ApiState.Success -> {
                    // Only "0" replaces the list; any other value keeps the old one, yet the
                    // spinner is still cleared below.
                    if (value.message?.is_error == "0") {
                        val list = ArrayList(value.message.vid_categories!!)
                        vidCategoriesList.value = list
                    }
                    videoVisibility.value = false
                }
            }
        }
    }
    // Keyed on viewFavs.value, so this reruns on every change, including the reset to false at the
    // end, which returns at once.
    LaunchedEffect(viewFavs.value) {
        if (!viewFavs.value) {
            return@LaunchedEffect
        }
        // The favourites are wrapped as a "Favourites" category so the player receives the same
        // VidCatModel shape as a category or the banners.
        val favList = viewModel.getFavVideos()
        if (!favList.isNullOrEmpty()) {
            val vidList = ArrayList<VideosModel>()
            for (vid in favList) {
                vidList.add(
                    VideosModel(
                        "Favourites", vid.title, vid.link
                    )
                )
            }
            val videoItem = VidCatModel("Favourites", vidList)
            val vidListStr = Gson().toJson(videoItem)
            // The JSON holds characters such as slashes and braces that would split or break the
            // route's path segments, so it is percent-encoded. For example, three favourites give
            // "VideoPlay/<encoded list of 3>/0", which starts playback at the first one.
            val encodeList = Uri.encode(vidListStr)
            val index = "0"
            val videoItemStr = "VideoPlay/$encodeList/$index"
            onNavigateRequired(videoItemStr)
        } else {
            Toast.makeText(activity, "No Favourite Videos Found!", Toast.LENGTH_SHORT).show()
        }
        // Resetting lets the next tap change the key from false to true again; without it, a
        // second tap would not rerun the effect.
        viewFavs.value = false
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryDarkColor), horizontalAlignment = Alignment.CenterHorizontally

    ) {
        // Fixed 54dp title bar; the weighted title takes the free width and pushes the two icons
        // to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .background(accentColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

                Text(
                    text = stringResource(R.string.app_name),
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(start = 14.dp),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.main_font)),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall
                )

            Image(
                imageVector = Icons.Default.Favorite,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp, end = 8.dp)
                    .size(28.dp)
                    .clickable {
                        // Only raises the flag; the effect keyed on viewFavs does the lookup and
                        // navigation.
                        viewFavs.value = true
                    },
                colorFilter = ColorFilter.tint(Color.White)
            )

            // The menu items hand the activity to the Utils helpers, which do the actual share,
            // rate, store and privacy actions.
            MyDropDownMenu(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp, end = 8.dp)
                    .size(28.dp),
                content = {
                    DropdownMenuItem(
                        text = {
                            Text(text = "Share App")
                        },
                        onClick = {
                            Utils.shareApp(activity)
                        }
                    )

                    DropdownMenuItem(
                        text = {
                            Text(text = "Rate Us")
                        },
                        onClick = {
                            Utils.rateApp(activity)
                        }
                    )

                    DropdownMenuItem(
                        text = {
                            Text(text = "More Apps")
                        },
                        onClick = {
                            Utils.moreApps(activity)
                        }
                    )

                    DropdownMenuItem(
                        text = {
                            Text(text = "Privacy Policy")
                        },
                        onClick = {
                            Utils.openPrivacyPolicy(activity)
                        }
                    )
                }
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            // The spinner takes precedence over content, and when the list is empty the slider is
            // omitted without any placeholder.
            if (bannerVisibility.value) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressIndicatorLoading(size = 50.dp, color = Color.White)
                }
            } else if (bannersList.value.size > 0) {
                // pos is the tapped page index, which becomes the playlist start index in the
                // route.
                ImageSlider(onNavigateRequired, bannersList.value) { pos ->
                    AdsManager.showInterstitialAdWithLoading(activity,
                        object : AdsManager.AdsCallback{
                            // Navigation happens once the ad flow ends, dismissed or failed, so a
                            // missing ad never blocks it; loadingStatus shows the loading dialog
                            // until then.
                            override fun onAdDismissed() {
                                openBanner()
                            }

                            override fun onAdFailedToLoad() {
                                openBanner()
                            }

                            private fun openBanner() {
                                // Open the tapped banner inside a playlist made of all banners
                                val videoItem = VidCatModel("Banners", bannersList.value)
                                // bannersList.value is read when the ad flow ends, not when the
                                // banner was tapped. For example, tapping the third banner builds
                                // "VideoPlay/<encoded Banners list>/2".
                                val encodeList = Uri.encode(Gson().toJson(videoItem))
                                onNavigateRequired("VideoPlay/$encodeList/$pos")
                            }

                            override fun loadingStatus(loading: Boolean) {
                                // The same flag can be cleared by dismissing the dialog, which
                                // only hides it here.
                                showAdsLoading.value = loading

                            }

                        })

                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // If bannerFailed becomes true, the ad view leaves the layout and the category list
            // moves up into its space.
            if (!bannerFailed.value) {
                AndroidViewBinding(
                    factory = BannerAdsInflater,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    update = {
                        // Load the banner only once per composition lifetime
                        if (!homeBannerLoaded.value) {
                            // The flag is set before the load call, so any recomposition that runs
                            // while the ad loads skips the request.
                            homeBannerLoaded.value = true
                            AdsManager.loadBannerAd(activity,
                                adContainer,
                                BannerAdsCallback(bannerFailed))
                        }
                    }

                )
            }
            // The Box takes the remaining height through weight, so the spinner is centred in the
            // space below the ad slot.
            if (videoVisibility.value)  {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    ProgressIndicatorLoading(size = 70.dp, color = Color.White)
                }
            } else if (vidCategoriesList.value.size > 0) {
                LazyColumn() {
                    // Each row receives the category at its position.
                    items(vidCategoriesList.value.size, itemContent = { position ->
                        VidCategoryItem(onNavigateRequired, vidCategoriesList.value[position])
                    })
                }
            }
            else {
                // Shown when nothing is loading and the category list is empty, whether from a
                // failure, an error response or an empty result.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "No Videos Found",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 14.dp),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.main_font)),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleSmall
                    )
                    Image(
                        imageVector = Icons.Default.HourglassEmpty,
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 12.dp, end = 8.dp)
                            .size(28.dp),
                        colorFilter = ColorFilter.tint(Color.White)

                    )

                }
            }
        }

    }
    // Drawn outside the Column so it overlays the whole screen, and only while showAdsLoading is
    // true.
    LoadingDialog(showDialog = showAdsLoading.value, onDismissRequest = {
        showAdsLoading.value = false
    })
}

/**
 * Shows one page per banner with a centred indicator underneath; tapping a page reports its index
 * through onBannerClick.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImageSlider(onNavigateRequired: (String) -> Unit, bannersList: List<VideosModel>, onBannerClick: (position: Int) -> Unit,) {

    // Starts on the first page; the same state drives the pager, the auto-advance loop and the
    // indicator.
    val pagerState = rememberPagerState(0)

    // Auto-advance the slider, wrapping back to the first page
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) keeps this loop alive across recompositions, and it ends only when
        // the slider leaves composition, which cancels the suspended delay.
        while (true) {
            // Gives the loop a cancellation point before each wait.
            yield()
            delay(2600)
            // Wraps around; with four banners on page 3, (3 + 1) % 4 moves to page 0. The slider
            // is only shown when the list is non-empty, so the page count is at least one.
            val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
            pagerState.animateScrollToPage(nextPage)
        }
    }

    Column(modifier = Modifier, horizontalAlignment = Alignment.Start

    ) {
        HorizontalPager(
            count = bannersList.size,
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, top = 8.dp),
            modifier = Modifier
                .height(200.dp)
                .fillMaxWidth(),
            state = pagerState,
        ) { page ->
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        // The page's distance from the current scroll position, measured in pages;
                        // taking the absolute value makes pages on either side fade and shrink
                        // alike.
                        val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue
                        // Fraction runs from 1 at the centre down to -1 at two pages away, and
                        // lerp extrapolates below the start. For example, offset 0.5 gives scale
                        // 0.925, and offset 2 gives 0.85 - 0.15 = 0.7.
                        lerp(
                            start = 0.85f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 2f)
                        ).also { scale ->
                            scaleX = scale
                            scaleY = scale
                        }
                        // Clamped to one page, so alpha goes from 1 at the centre to 0.5 at one
                        // page away or more; offset 0.5 gives 0.75.
                        alpha = lerp(
                            start = 0.5f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        )

                    }
                    .clip(RoundedCornerShape(8.dp))
                    .background(accentColor)
                    .clickable {
                        // Reports only the index; the caller decides what the tap does.
                        onBannerClick(page)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The image is fetched asynchronously from the URL that
                // Utils.getYouTubeThumbnailUrl builds from the banner's link, and it is stretched
                // to fill the card.
                AsyncImage(
                    model = Utils.getYouTubeThumbnailUrl(bannersList[page].link),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // The title sits on a half-transparent strip at the bottom of the card, with a
                // font between 14sp and 18sp and at most two lines.
                AutoResizeText(
                    text = bannersList[page].title,
                    fontSizeRange = FontSizeRange(14.sp, 18.sp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(accentLightColor.copy(alpha = 0.5f))
                        .padding(start = 6.dp, end = 6.dp, top = 2.dp, bottom = 2.dp),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.main_font)),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }

        // Shares pagerState with the pager, so its dots follow both swipes and the auto-advance.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(10.dp),
            activeColor = accentColor,
            inactiveColor = primaryLightColor,
        )
    }
}

@Preview
@Composable
fun PreviewHome() {
    // Renders the screen with a navigation callback that does nothing.
    HomeScreen {}
}

/**
 * Linear interpolation without clamping: fraction 0 gives start, 1 gives stop, and values outside
 * 0 to 1 extrapolate beyond them.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return start + (stop - start) * fraction
}
