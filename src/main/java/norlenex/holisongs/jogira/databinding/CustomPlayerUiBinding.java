/*
 * Binds the custom player controls layout. inflate loads the layout and passes its root to bind,
 * which looks up fourteen required child views by id and stores them in final fields. The lookup
 * stops at the first missing view and reports that view's resource name in a NullPointerException.
 * As a result, a returned binding has every field set. The root view must be a FrameLayout.
 */
package norlenex.holisongs.jogira.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBar;

import norlenex.holisongs.jogira.R;

public final class CustomPlayerUiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the only method ViewBinding requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final ImageView customActionLeftButton;

  @NonNull
  public final ImageView customActionRightButton;

  @NonNull
  public final View dropShadowBottom;

  @NonNull
  public final View dropShadowTop;

  @NonNull
  public final LinearLayout extraViewsContainer;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final TextView liveVideoIndicator;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final View panel;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView videoTitle;

  /**
   * The seek bar type comes from the player library; the generic result of findChildViewById is
   * cast to it on assignment in bind.
   */
  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no argument is
   * null.
   */
  private CustomPlayerUiBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout controlsContainer, @NonNull ImageView customActionLeftButton,
      @NonNull ImageView customActionRightButton, @NonNull View dropShadowBottom,
      @NonNull View dropShadowTop, @NonNull LinearLayout extraViewsContainer,
      @NonNull ImageView fullscreenButton, @NonNull TextView liveVideoIndicator,
      @NonNull ImageView menuButton, @NonNull View panel, @NonNull ImageView playPauseButton,
      @NonNull ProgressBar progress, @NonNull TextView videoTitle,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.customActionLeftButton = customActionLeftButton;
    this.customActionRightButton = customActionRightButton;
    this.dropShadowBottom = dropShadowBottom;
    this.dropShadowTop = dropShadowTop;
    this.extraViewsContainer = extraViewsContainer;
    this.fullscreenButton = fullscreenButton;
    this.liveVideoIndicator = liveVideoIndicator;
    this.menuButton = menuButton;
    this.panel = panel;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.videoTitle = videoTitle;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not generated from any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root rather than the
    // parent. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_player_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlayerUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. id
      // is reassigned before each lookup, so after a break it still holds the id that failed. For
      // example, if both panel and progress are absent, the break happens at panel and progress is
      // never looked up.
      id = R.id.controls_container;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast on assignment, so a view of the wrong class throws
      // ClassCastException instead of counting as missing.
      RelativeLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.custom_action_left_button;
      ImageView customActionLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionLeftButton == null) {
        break missingId;
      }

      id = R.id.custom_action_right_button;
      ImageView customActionRightButton = ViewBindings.findChildViewById(rootView, id);
      if (customActionRightButton == null) {
        break missingId;
      }

      id = R.id.drop_shadow_bottom;
      View dropShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowBottom == null) {
        break missingId;
      }

      id = R.id.drop_shadow_top;
      View dropShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowTop == null) {
        break missingId;
      }

      id = R.id.extra_views_container;
      LinearLayout extraViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraViewsContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.live_video_indicator;
      TextView liveVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoIndicator == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_seekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new CustomPlayerUiBinding((FrameLayout) rootView, controlsContainer,
          customActionLeftButton, customActionRightButton, dropShadowBottom, dropShadowTop,
          extraViewsContainer, fullscreenButton, liveVideoIndicator, menuButton, panel,
          playPauseButton, progress, videoTitle, youtubePlayerSeekbar);
    }
    // getResourceName returns a name of the form package:type/entry, so a missing panel gives a
    // message ending in id/panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
