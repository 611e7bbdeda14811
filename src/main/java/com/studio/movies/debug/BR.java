package com.studio.movies.debug;

public class BR {
  public static final int _all = 0;
}
