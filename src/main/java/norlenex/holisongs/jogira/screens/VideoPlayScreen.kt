/*
 * Shows one category's videos: a YouTube player at the top, then the current title, a banner ad
 * and a scrolling list of the category's videos. Tapping a row changes selectedPos and
 * selectedItemPath; the path is a key of the DisposableEffect, which either initializes the player
 * or loads the new video into it. Favourite taps reach pendingFavVideo, and its LaunchedEffect
 * toggles the favourite through the view model, shows a toast and reloads favAllVideoList, which
 * sets each row's heart icon. The player view, player and fullscreen flag are remembered here and
 * shared with the listener, the back handler and the lifecycle hooks.
 */
package norlenex.holisongs.jogira.screens

import android.content.pm.ActivityInfo
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import norlenex.holisongs.jogira.MainActivity
import norlenex.holisongs.jogira.R
import norlenex.holisongs.jogira.db.entity.FavouritesEntity
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.model.VideosModel
import norlenex.holisongs.jogira.ui.theme.accentColor
import norlenex.holisongs.jogira.ui.theme.accentLightColor
import norlenex.holisongs.jogira.ui.theme.primaryDarkColor
import norlenex.holisongs.jogira.ui.theme.primaryDarkLightColor
import norlenex.holisongs.jogira.utils.AdsManager
import norlenex.holisongs.jogira.utils.AutoResizeText
import norlenex.holisongs.jogira.utils.FontSizeRange
import norlenex.holisongs.jogira.utils.LoadingDialog
import norlenex.holisongs.jogira.utils.OnLifecycleEvent
import norlenex.holisongs.jogira.utils.Utils
import norlenex.holisongs.jogira.viewmodels.PlayVideoViewModel

@Composable
fun VideoPlayScreen(onNavigateRequired: (String, Boolean) -> Unit, data: VidCatModel, selected: Int) {
    val viewModel: PlayVideoViewModel = hiltViewModel()
    val selectedPos = remember { mutableStateOf(selected) }

    val lifecycleOwner = LocalLifecycleOwner.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The cast requires MainActivity as the host; the activity is used for screen orientation,
    // toasts, sharing and the ad helpers.
    val context = LocalContext.current as MainActivity


    // While true, the header, title, banner and list are left out of composition, so only the
    // player stays on screen.
    val fullscreenVal = remember { mutableStateOf(false) }
    val pendingFavVideo: MutableState<VideosModel?> = remember { mutableStateOf(null) }
    // Set by the AndroidView factory below; the back handler's `!!` relies on it being set
    // whenever fullscreen is on.
    val stVideoPlayer = remember { mutableStateOf<YouTubePlayerView?>(null) }
    // Stays null until the player exists, so play, pause and video switching are skipped until
    // then.
    val stPlayer = remember { mutableStateOf<YouTubePlayer?>(null) }
    // A key of the player effect, so replacing this link is what switches the playing video.
    val selectedItemPath = remember { mutableStateOf(data.videos[selectedPos.value].link) }
    val favAllVideoList: MutableState<ArrayList<FavouritesEntity>> = remember {
        mutableStateOf(
            arrayListOf()
        )
    }
    val isBannerLoaded = remember { mutableStateOf(false) }
    val isBannerError = remember { mutableStateOf(false) }
    val showLoadingDialogForAd = remember { mutableStateOf(false) }
    // Only passed on to SelectVideoAction and not read anywhere else in this function.
    val videoItemClickCount = remember { mutableStateOf(0) }

    // Runs once on entry, with null, to load the favourites, then again each time a video is
    // queued for toggling.
    LaunchedEffect(pendingFavVideo.value) {
        pendingFavVideo.value?.let { video ->
            when (viewModel.addToFav(video)) {
                true -> Toast.makeText(context, "Added Successfully", Toast.LENGTH_SHORT).show()
                false -> Toast.makeText(context, "Removed Successfully", Toast.LENGTH_SHORT).show()
            }
            // Clearing the value lets a second tap on the same video count as a change again. It
            // also restarts this effect with null, and that run only reloads the list.
            pendingFavVideo.value = null
        }
        favAllVideoList.value = ArrayList(viewModel.getFavVideos())
    }

    // Also catches the top-bar arrow's press, because that press goes through backDispatcher,
    // where this handler is registered.
    BackHandler {
        when (fullscreenVal.value) {
            true -> {
                fullscreenVal.value = false
                // Shrinks the player view back to its wrapped size before the orientation is
                // forced back to portrait.
                stVideoPlayer.value!!.wrapContent()
                context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            false -> {
                onNavigateRequired.invoke("Home", true)
            }
        }
    }


    // Re-runs whenever selectedItemPath changes. The first run initializes the player, and later
    // runs only load the new video into the ready player, or wait for it to become ready.
    DisposableEffect(context, selectedItemPath.value) {
        // controls(1) keeps the player's own on-screen controls enabled.
        val options = IFramePlayerOptions.Builder().controls(1).build()
        // On ready it installs the custom player UI with its fullscreen toggle, then loads the
        // path read at that moment, so a video picked during initialization is the one loaded.
        val videoListener = PlayerListener(stPlayer, stVideoPlayer, context, fullscreenVal, selectedItemPath)
        when {
            // Player already initialized: just switch the video
            (stPlayer.value != null) && (stVideoPlayer.value != null) -> {
                if (selectedItemPath.value.isNotEmpty()) {
                    // The link must contain a video id that Utils.extractVideoId can read, or the
                    // `!!` throws; the 0f starts playback at the beginning.
                    stPlayer.value?.loadVideo(Utils.extractVideoId(selectedItemPath.value)!!, 0f)
                }
            }

            // Initialized (automatic initialization already off) but not ready yet: this run's
            // listener waits for the same ready callback instead of initializing the view again.
            stVideoPlayer.value?.enableAutomaticInitialization == false -> {
                stVideoPlayer.value?.addYouTubePlayerListener(videoListener)
            }

            else -> {
                // The library only allows a manual initialize call once automatic initialization
                // is off. Switching it off here also marks the view as initialized for the branch
                // above on later runs.
                stVideoPlayer.value?.enableAutomaticInitialization = false
                stVideoPlayer.value?.initialize(videoListener, options)
            }
        }
        // The effect must end with this cleanup result. It is built from this run's listener and
        // the view holder and runs before the next run or when the screen leaves.
        PlayerListenerDisposer(videoListener, stVideoPlayer)
    }

    // The player follows the screen: it resumes with it and pauses with it, and before the player
    // exists both calls do nothing.
    OnLifecycleEvent { owner, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                stPlayer.value?.play()
            }

            Lifecycle.Event.ON_PAUSE -> {
                stPlayer.value?.pause()
            }

            else -> {

            }
        }
    }

    // The header and the list appear only outside fullscreen, but the player view is always in the
    // tree, so toggling fullscreen keeps the same view and the same playback.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryDarkColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!fullscreenVal.value) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background(accentColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The click area is the inner 24dp square, because the 32dp box loses 4dp on each
                // side to padding before clip and clickable.
                Image(
                    imageVector = Icons.Default.ArrowBackIos,
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 12.dp, end = 4.dp)
                        .size(32.dp)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            // The back press runs once the ad is dismissed or fails to load, so
                            // leaving the screen waits for the interstitial flow to finish.
                            AdsManager.showInterstitialAdWithLoading(context, BackPressAdsCallback(showLoadingDialogForAd, backDispatcher))
                        },
                    colorFilter = ColorFilter.tint(Color.White)
                )
                AutoResizeText(
                    text = data.category, fontSizeRange = FontSizeRange(16.sp, 20.sp), modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(end = 10.dp), fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.main_font)), style = MaterialTheme.typography.titleSmall, color = Color.White
                )
            }
        }

        // The factory runs once per view. It publishes the view for the effect and the back
        // handler and registers it as a lifecycle observer, so it also receives the owner's
        // lifecycle events itself.
        AndroidView(factory = { context ->
            YouTubePlayerView(context).also { youTubePlayerView ->
                stVideoPlayer.value = youTubePlayerView
                lifecycleOwner.lifecycle.addObserver(youTubePlayerView)
            }
        }, modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(4.dp)
            .clip(RoundedCornerShape(5.dp)))
        if (!fullscreenVal.value) {
            // This reads selectedPos, so the title changes as soon as another row is selected.
            Text(
                text = data.videos[selectedPos.value].title, modifier = Modifier
                    .padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 2.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .padding(start = 8.dp, top = 5.dp, end = 8.dp, bottom = 8.dp), color = accentColor, fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.main_font)), textAlign = TextAlign.Start, style = MaterialTheme.typography.titleSmall
            )
            // A failed load sets isBannerError through the callback, and the banner is then
            // removed from composition.
            if (!isBannerError.value) {
                AndroidViewBinding(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(), factory = BannerAdsInflater, update = {
                    if (!isBannerLoaded.value) {
                        isBannerLoaded.value = true
                        AdsManager.loadBannerAd(context, adContainer, BannerAdsCallback(isBannerError))
                    }
                })
            }
            LazyColumn {
                items(count = data.videos.size) { item ->
                    data.videos.apply {
                        // A row shows a filled heart when favAllVideoList contains an entity built
                        // from this title, this link and null, so the match depends on how
                        // FavouritesEntity compares for equality.
                        VideoItem2(video = this[item], favAllVideoList.value.contains(FavouritesEntity(this[item].title, this[item].link, null)), onShareClick = {
                            Utils.shareApp(context, this[item].location, this[item].link)
                        }, onFavClick = AddToFavoriteAction(data, item, context, pendingFavVideo, showLoadingDialogForAd),
                            onItemClick = SelectVideoAction(item, data, context, videoItemClickCount, selectedPos, selectedItemPath, showLoadingDialogForAd))
                    }
                }
            }
        }
    }
    // Drawn at screen level so it can cover the whole screen; any of the ad actions can show it
    // through showLoadingDialogForAd.
    LoadingDialog(showDialog = showLoadingDialogForAd.value, onDismissRequest = {
        showLoadingDialogForAd.value = false
    })
}

@Composable
fun VideoItem2(video: VideosModel, isFav: Boolean = false, onShareClick: () -> Unit, onFavClick: () -> Unit, onItemClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clickable {
                onItemClick.invoke()
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
    ) {
        // The 12dp start padding comes before clip and background, so the thumbnail itself is 140
        // − 12 = 128dp wide and the full row height.
        AsyncImage(model = Utils.getYouTubeThumbnailUrl(video.link), contentDescription = null, modifier = Modifier
            .width(140.dp)
            .fillMaxHeight()
            .padding(start = 12.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(accentColor), contentScale = ContentScale.FillBounds)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // The title gets 70% of the column height and the icon row 30%, and the text shrinks
            // from 18sp to 16sp to fit at most 3 lines.
            AutoResizeText(
                text = video.title, modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.7f)
                    .padding(start = 8.dp, top = 2.dp, end = 12.dp, bottom = 10.dp),
                fontWeight = FontWeight.Light,
                fontFamily = FontFamily(Font(R.font.main_font)),
                style = MaterialTheme.typography.titleSmall,
                color = accentLightColor,
                maxLines = 3,
                fontSizeRange = FontSizeRange(16.sp, 18.sp),
                textAlign = TextAlign.Start
            )
            Row(
                Modifier
                    .wrapContentWidth()
                    .weight(0.3f)
                    .padding(end = 12.dp)
                    .align(Alignment.End), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Image(
                    imageVector = Icons.Default.Share, contentDescription = "", modifier = Modifier
                        .padding(start = 12.dp, end = 8.dp)
                        .size(24.dp)
                        .clickable { onShareClick.invoke() }, colorFilter = ColorFilter.tint(accentColor)
                )
                Image(
                    imageVector = if (isFav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, contentDescription = "", modifier = Modifier
                        .padding(start = 12.dp, end = 8.dp)
                        .size(24.dp)
                        .clickable { onFavClick.invoke() }, colorFilter = ColorFilter.tint(accentColor)
                )
            }
        }
    }
    // The padding is applied before height and background, so the divider is a 2dp coloured band
    // in a 14dp-tall gap, inset 6dp from each side.
    Spacer(
        Modifier
            .fillMaxWidth()
            .padding(6.dp)
            .height(2.dp)
            .background(primaryDarkLightColor)
    )
}

@Preview
@Composable
fun PreviewVideoPlay() {
    // Builds the screen with an empty category, index 0 and a callback that does nothing.
    VideoPlayScreen(NoOpVideoCallback, VidCatModel("", arrayListOf()), 0)
}
