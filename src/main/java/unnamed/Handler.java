package unnamed;

/**
 * process takes a Painter; isDone reports whether the work is over.
 */
public interface Handler{
  void process(Painter painter);
  boolean isDone();
}
