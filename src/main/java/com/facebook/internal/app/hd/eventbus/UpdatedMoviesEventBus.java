/*
 * Field-less type; Lombok @Data gives it only equals, hashCode and toString.
 */
package com.facebook.internal.app.hd.eventbus;

import lombok.Data;

@Data
public class UpdatedMoviesEventBus {
}
