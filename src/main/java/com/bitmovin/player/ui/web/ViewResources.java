package com.bitmovin.player.ui.web;

/**
 * Resource ids and layouts used by the player view.
 */
public final class ViewResources {
  private ViewResources() {
    // Private constructor to avoid instantiating it, but still provide access to the internal classes
  }

  /**
   * These fields are not final, so callers read the current value instead of a constant copied
   * into their code when it was compiled.
   */
  public static final class id {
    public static int ad_container = 0x7f0a0048;
    public static int bmp_content_frame = 0x7f0a0072;
    public static int bmp_shutter = 0x7f0a0073;
    public static int poster_image = 0x7f0a02a6;

    private id() {
      // Private constructor to avoid instantiation of the class.
    }
  }

  public static final class layout {
    public static int view_bitmovin_player = 0x7f0d010c;

    private layout() {
      // Private constructor to avoid instantiation of the class.
    }
  }
}
