package youtube.model;

import brameno.library.network.model.BaseGson;

/**
 * One item of a video playlist, kept by ListVideoPlayer.
 */
public class VideoItem extends BaseGson {
}
