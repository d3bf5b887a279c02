/*
 * Contract for work done through a Painter that reports completion.
 */
package unnamed;

public interface Animated{
  void process(Painter painter);
  boolean isDone();
}
