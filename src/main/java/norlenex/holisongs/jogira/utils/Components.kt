/*
 * Shared Compose pieces: self-shrinking text, a spinner and a dialog that holds it, an overflow
 * menu, a screen drawn by ComposableSingletonsComponents, and a bridge from the lifecycle to a
 * callback. AutoResizeText keeps its size and its draw flag in state keyed by the text, so a new
 * text restarts the fit from the range's max. MyDropDownMenu keeps its open flag locally.
 */
package norlenex.holisongs.jogira.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import norlenex.holisongs.jogira.ui.theme.accentColor
import norlenex.holisongs.jogira.ui.theme.primaryDarkColor

// The constant composable lambdas of this file are the committed ones in
// ComposableSingletonsComponents.

data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
)

/**
 * The font shrinks by this much per layout pass. With a range of 24sp to 12sp, the text is
 * measured at most thirteen times (24, 23, …, 12).
 */
private val fontSizeStep = 1.sp

/**
 * Shrinks the font from the range's max, a step at a time, until the text fits its lines or the
 * range's min is reached; the text is drawn only then.
 */
@Composable
fun AutoResizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    // Keyed on the text only, so a new fontSizeRange with the same text keeps the current size and
    // the draw flag.
    var fontSize by remember(text) { mutableStateOf(fontSizeRange.max) }
    // Stays false while sizes are being tried, so the oversized passes are never shown.
    var readyToDraw by remember(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = style,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize.value > fontSizeRange.min.value) {
                // Clamped so the last step lands exactly on min: from 12.5sp, with a 12sp min and
                // a 1sp step, it goes to 12sp, not 11.5sp.
                fontSize = maxOf(fontSize.value - fontSizeStep.value, fontSizeRange.min.value).sp
            } else {
                // Reached once the text fits or the size is at min; at min, text that still
                // overflows is drawn with an ellipsis.
                readyToDraw = true
            }
        },
    )
}

@Composable
fun ProgressIndicatorLoading(size: Dp, color: Color) {
    CircularProgressIndicator(modifier = Modifier.size(size), color = color)
}

/**
 * A spinner in a dialog, shown while an ad loads.
 */
@Composable
fun LoadingDialog(showDialog: Boolean, onDismissRequest: () -> Unit) {
    // Nothing is composed while the flag is false, so the dialog disappears as soon as it drops.
    if (showDialog) {
        val shape = RoundedCornerShape(12.dp)
        Dialog(onDismissRequest = onDismissRequest) {
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .background(primaryDarkColor, shape),
                contentAlignment = Alignment.Center
            ) {
                ProgressIndicatorLoading(size = 50.dp, color = accentColor)
            }
        }
    }
}

/**
 * The "More" icon; a tap opens a menu of content.
 */
@Composable
fun MyDropDownMenu(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Not keyed, so the open state survives recomposition but resets when the menu leaves the
    // composition.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        IconButton(onClick = { expanded = true }, content = ComposableSingletonsComponents.moreIcon)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }, content = content)
    }
}

@Composable
fun NoInternetScreen() {
    ComposableSingletonsComponents.noInternetScreen()
}

/**
 * Calls onEvent with each lifecycle event of the current lifecycle owner.
 */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Keeps the newest onEvent without restarting the effect, so a fresh lambda on each
    // recomposition doesn't re-register the observer.
    val eventHandler by rememberUpdatedState(onEvent)
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner: when the owner changes, the old observer is removed and a new one is
    // added to the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> eventHandler(owner, event) }
        // Adding an observer replays the events up to the lifecycle's current state, so onEvent
        // hears those too.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
