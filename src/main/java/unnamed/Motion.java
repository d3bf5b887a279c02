package unnamed;

/**
 * A value that moves from one number to another over a duration. Time advances only through
 * step; the value stays at the start until the start time is reached, and at the end after it.
 */
public final class Motion
{

    private Motion(int from, int to, int duration, boolean spline)
    {
        this.from = from;
        this.to = to;
        this.duration = duration;
        this.spline = spline;
    }

    public static Motion createLinear(int from, int to, int duration)
    {
        return new Motion(from, to, duration, false);
    }

    /**
     * Eases in and out: slow at both ends, fastest in the middle.
     */
    public static Motion createSpline(int from, int to, int duration)
    {
        return new Motion(from, to, duration, true);
    }

    public final void setStartTime(long l)
    {
        startTime = l;
    }

    public final void step(int ms)
    {
        time += ms;
    }

    public final long getValue()
    {
        if(time <= startTime)
        {
            return from;
        }
        if(duration <= 0 || time - startTime >= duration)
        {
            return to;
        }
        long elapsed = time - startTime;
        if(spline)
        {
            // smoothstep, 3t^2 - 2t^3, in whole numbers
            long t = (elapsed * 1000L) / duration;
            long eased = (3L * t * t * 1000L - 2L * t * t * t) / 1000000L;
            return from + ((long)(to - from) * eased) / 1000L;
        }
        return from + ((long)(to - from) * elapsed) / duration;
    }

    private final int from;
    private final int to;
    private final int duration;
    private final boolean spline;
    private long startTime;
    private long time;
}
