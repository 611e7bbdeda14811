package brameno.exoplayerview.model;

import com.google.android.exoplayer2.upstream.DataSource;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One stream of a video (a resolution), with the data source factory that reads it.
 */
@Getter
@AllArgsConstructor
public class SimpleVideoStream {
    private String mediaFormat;
    private String label;
    private String url;
    private DataSource.Factory upstreamFactory;
}
