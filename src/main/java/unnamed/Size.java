package unnamed;

/**
 * Stores a 2D size
 */
public final class Size {
  private int width;
  private int height;

  /**
   * Creates a new Size object with default values
   */
  public Size() {}

  /**
   * Creates a new Size object with the specified
   * width and height values
   */
  public Size(final int width, final int height) {
    this.width = width;
    this.height = height;
  }

  public final void setWidth(final int width) {
    this.width = width;
  }

  public final void setHeight(final int height) {
    this.height = height;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }

  public final String toString() {
    return "width = " + width + " height = " + height;
  }


  public final int hashCode() {
    // Width and height both feed the hash, so equal sizes hash alike. For example, 1x2 gives
    // 71*214+2 = 15196.
    final int result = 71 * (213 + width) + height;
    return result;
  }


  public final boolean equals ( final Object obj ) {
        if ((obj instanceof Size) && (((Size) obj).width == width) && (((Size) obj).height == height)) {
            return true;
        }
    return false;
  }
} // Size
