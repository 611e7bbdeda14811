/*
 * Event carrying whether a movie is marked favorite; the field defaults to false.
 */
package com.facebook.internal.app.hd.eventbus;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class FavoriteMovixEventBus {

    private boolean favorite = false;

}
