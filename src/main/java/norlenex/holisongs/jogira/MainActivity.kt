/*
 * Hosts the app's Compose UI and switches between the navigation graph and a no-internet screen as
 * the default network comes and goes. A ConnectivityManager callback writes into a Compose state
 * that the root content reads, so each change recomposes the whole screen. The graph starts at a
 * splash route whose view model reads settings, then replaces it with Home. From Home, a video
 * route carries a category as JSON and an index in its path.
 */
package norlenex.holisongs.jogira

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import norlenex.holisongs.jogira.model.VidCatModel
import norlenex.holisongs.jogira.screens.HomeScreen
import norlenex.holisongs.jogira.screens.VideoPlayScreen
import norlenex.holisongs.jogira.ui.theme.primaryDarkColor
import norlenex.holisongs.jogira.utils.ApiState
import norlenex.holisongs.jogira.utils.ConnectionState
import norlenex.holisongs.jogira.utils.Constants
import norlenex.holisongs.jogira.utils.NoInternetScreen
import norlenex.holisongs.jogira.utils.ProgressIndicatorLoading
import norlenex.holisongs.jogira.viewmodels.SplashViewModel

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    private val connectivityManager by lazy { getSystemService(ConnectivityManager::class.java)!! }
    private val connectionState = mutableStateOf(ConnectionState.Available)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connectionState.value = ConnectionState.fromBoolean(true)
        }

        override fun onLost(network: Network) {
            connectionState.value = ConnectionState.fromBoolean(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeding from activeNetwork sets the state before the first composition instead of
        // waiting for the callback; with no active network the screen starts as Unavailable.
        connectionState.value = ConnectionState.fromBoolean(connectivityManager.activeNetwork != null)
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        setContent {
            MaterialTheme(colorScheme = darkColorScheme()) {
                // Reading the state here subscribes the root composition to it. Switching to
                // NoInternetScreen drops the NavHost and its remembered controller, so when the
                // network returns the graph starts again at the splash route.
                when (connectionState.value) {
                    ConnectionState.Available -> AppNavHost()
                    ConnectionState.Unavailable -> NoInternetScreen()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with the registration in onCreate; otherwise the callback object,
        // which refers to this activity, stays registered after the activity is destroyed.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

@Composable
private fun AppNavHost() {
    val navController = rememberNavController()
    // Because the splash is the start destination, every new graph reads settings before Home is
    // shown.
    NavHost(navController = navController, startDestination = Constants.SPLASH_NAV) {
        composable(Constants.SPLASH_NAV) {
            SplashScreen {
                // The splash leaves the back stack, so Back on Home closes the app.
                navController.navigate(Constants.HOME_NAV) {
                    popUpTo(Constants.SPLASH_NAV) { inclusive = true }
                }
            }
        }
        composable(Constants.HOME_NAV) {
            HomeScreen { route -> navController.navigate(route) }
        }
        composable("${Constants.VIDEO_PLAY_NAV}/{data}/{index}") { entry ->
            // Navigation hands the path's arguments on Uri-decoded.
            val data = Gson().fromJson(entry.arguments?.getString("data"), VidCatModel::class.java)
            // Route arguments without declared types arrive as strings. A missing index fails on
            // !!, and a non-numeric one throws NumberFormatException from toInt.
            val index = entry.arguments?.getString("index")!!.toInt()
            VideoPlayScreen({ route, leave ->
                // Leaving returns to the route already on the back stack instead of adding it again.
                if (leave) navController.popBackStack(route, false) else navController.navigate(route)
            }, data, index)
        }
    }
}

@Composable
private fun SplashScreen(onSettingsRead: () -> Unit) {
    val viewModel: SplashViewModel = hiltViewModel()
    val settings by viewModel.settings.collectAsState()
    // The effect restarts on each new settings value. Any other state falls to else and waits, so
    // the spinner stays until Success or Failure arrives.
    LaunchedEffect(settings) {
        when (val state = settings) {
            is ApiState.Success -> {
                // Settings are saved only from an ok response; Home opens either way.
                if (state.message?.is_error == "0") {
                    state.message.settings?.let { viewModel.saveSettings(it) }
                }
                // Navigation runs even when the response reports an error or carries no settings.
                onSettingsRead()
            }

            is ApiState.Failure -> onSettingsRead()
            else -> {}
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryDarkColor),
        contentAlignment = Alignment.Center
    ) {
        ProgressIndicatorLoading(size = 50.dp, color = Color.White)
    }
}
