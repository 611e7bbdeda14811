package brameno.exoplayerview.model;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A video to play: its streams (the first one plays first), subtitles and the position to start
 * at, in milliseconds.
 */
@Getter
@AllArgsConstructor
public class VideoItem {
    private String title;
    private String subTitle;
    private ArrayList<SimpleVideoStream> videoStreams;
    private ArrayList<SimpleSubtitle> subtitles;
    private String displayLink;
    private long lastPlayPosition;
}
