/*
 * Event carrying the tmdb Image of a clicked backdrop; Lombok generates accessors and the
 * all-fields constructor.
 */
package com.facebook.internal.app.hd.eventbus;

import com.uwetrottmann.tmdb2.entities.Image;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BackdropClickedEventBus {
    private Image image;
}
