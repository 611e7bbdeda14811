package brameno.exoplayerview.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A side-loaded subtitle file; a null mime type is taken from the file extension.
 */
@Getter
@AllArgsConstructor
public class SimpleSubtitle {
    private String label;
    private String mimeType;
    private String url;
}
