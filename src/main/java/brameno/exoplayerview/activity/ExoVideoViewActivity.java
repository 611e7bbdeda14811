/*
 * Plays a VideoItem in a full-screen activity that builds its views and player in code. play
 * stores the item in a static field before starting the activity, and onCreate reads it back.
 * prepare turns the current stream and all subtitles into one MediaItem and hands it to the player
 * at a given position. Both the first start and every stream switch go through prepare. The player
 * reports back through the Player.Listener callbacks: cues fill the bottom text, and the ended
 * state closes the screen.
 */
package brameno.exoplayerview.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.MimeTypes;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import brameno.exoplayerview.eventbus.PlayerLastPositionEventBus;
import brameno.exoplayerview.model.SimpleSubtitle;
import brameno.exoplayerview.model.SimpleVideoStream;
import brameno.exoplayerview.model.VideoItem;

/**
 * Full-screen ExoPlayer for a VideoItem: it starts the first stream at the item's last position
 * with the subtitles side-loaded (the first one shown). A tap pauses or resumes, the stream label
 * switches to the next stream at the same position. Each time the screen stops, the position is
 * posted as a PlayerLastPositionEventBus (0 once the video has ended).
 */
public class ExoVideoViewActivity extends Activity implements Player.Listener {
    // Handed over in memory: the streams hold data source factories, which an Intent cannot carry.
    private static VideoItem videoItem = null;

    /**
     * Null until onCreate builds it; onCreate can finish before that happens.
     */
    private SimpleExoPlayer player = null;
    private TextView subtitleView;
    private TextView streamView;
    /**
     * Index into the item's streams; prepare reads it, and the stream label advances it.
     */
    private int streamIndex = 0;

    public static void play(Activity activity, VideoItem item) {
        videoItem = item;
        activity.startActivity(new Intent(activity, ExoVideoViewActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare reads the stream at index 0, so an item without streams closes the screen at
        // once.
        if (videoItem == null || videoItem.getVideoStreams().isEmpty()) {
            finish();
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addText(root, Gravity.TOP | Gravity.START).setText(videoItem.getTitle());
        streamView = addText(root, Gravity.TOP | Gravity.END);
        subtitleView = addText(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The stream label has its own click listener, so taps on it switch streams and don't
        // toggle playback.
        root.setOnClickListener(v -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        streamView.setOnClickListener(v -> {
            // With 3 streams, index 2 becomes (2 + 1) % 3 = 0, back to the first.
            streamIndex = (streamIndex + 1) % videoItem.getVideoStreams().size();
            // Rebuilds the media item for the new stream, so the subtitles are added again, and
            // resumes where the old stream was.
            prepare(player.getCurrentPosition());
        });
        setContentView(root);

        player = new SimpleExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(surfaceView);
        player.addListener(this);
        prepare(videoItem.getLastPlayPosition());
        player.setPlayWhenReady(true);
    }

    private TextView addText(FrameLayout root, int gravity) {
        // 16 dp in pixels: at density 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(this);
        text.setTextColor(Color.WHITE);
        text.setShadowLayer(2, 1, 1, Color.BLACK);
        text.setPadding(padding, padding, padding, padding);
        root.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        return text;
    }

    private void prepare(long position) {
        SimpleVideoStream stream = videoItem.getVideoStreams().get(streamIndex);
        streamView.setText(stream.getLabel());
        List<MediaItem.Subtitle> subtitles = new ArrayList<>();
        for (SimpleSubtitle subtitle : videoItem.getSubtitles()) {
            // A given mime type wins over the one taken from the URL's ending.
            String mimeType = subtitle.getMimeType() != null ? subtitle.getMimeType() : subtitleMimeType(subtitle.getUrl());
            // The list is empty only for the first subtitle, so that one alone gets the default
            // flag and is shown; the language stays null.
            subtitles.add(new MediaItem.Subtitle(Uri.parse(subtitle.getUrl()), mimeType, null,
                    subtitles.isEmpty() ? C.SELECTION_FLAG_DEFAULT : 0, 0, subtitle.getLabel()));
        }
        MediaItem mediaItem = new MediaItem.Builder().setUri(stream.getUrl()).setSubtitles(subtitles).build();
        // The stream's own factory is used for the video and for the side-loaded subtitles alike,
        // replacing any earlier source at the given position.
        player.setMediaSource(new DefaultMediaSourceFactory(stream.getUpstreamFactory()).createMediaSource(mediaItem), position);
        player.prepare();
    }

    private static String subtitleMimeType(String url) {
        // Locale.ROOT makes ".VTT" match on any device locale; a URL ending in anything else, such
        // as a query string, falls through to SubRip.
        String path = url.toLowerCase(Locale.ROOT);
        if (path.endsWith(".vtt")) {
            return MimeTypes.TEXT_VTT;
        }
        if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return MimeTypes.TEXT_SSA;
        }
        return MimeTypes.APPLICATION_SUBRIP;
    }

    @Override
    public void onCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        for (Cue cue : cues) {
            if (cue.text != null) {
                // Texts of all cues are joined with newlines, and cues without text are skipped.
                // An empty list clears the view.
                text.append(text.length() > 0 ? "\n" : "").append(cue.text);
            }
        }
        subtitleView.setText(text);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            // After this, onStop reports position 0.
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses rather than releases, so a return to the screen can resume the same player.
        player.setPlayWhenReady(false);
        // An ended video reports 0, so the next play of the item starts from the beginning.
        long position = player.getPlaybackState() == Player.STATE_ENDED ? 0 : player.getCurrentPosition();
        EventBus.getDefault().post(new PlayerLastPositionEventBus(position));
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate finished before building the player.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
