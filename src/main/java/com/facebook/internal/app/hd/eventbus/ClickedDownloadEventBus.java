/*
 * Event carrying the FilePlayer whose download was clicked, with Lombok accessors and an
 * all-fields constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import com.facebook.ads.model.FilePlayer;

import brameno.library.network.model.BaseGson;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ClickedDownloadEventBus extends BaseGson {
    private FilePlayer filePlayer;
}
