/*
 * Runs work for the display loop in one of two shapes, chosen by the constructor. A screen job
 * either shows a screen, or waits for a popup to appear and then dispatches a listener. The other
 * shape is a Runnable paired with a mode number. Modes 0 and 2 pair up through
 * DisplayManager.eventLock, mode 1 captures a task's runtime failure, and mode 4 is a worker loop
 * fed by the static queue that enqueue fills. done and getFailure let other threads read the
 * outcome after run.
 */
package unnamed;

import java.util.Vector;

final class BackgroundTask
    implements Runnable
{

    /**
     * Screen-job form: with a null listener, run only shows the screen; otherwise the screen must
     * be a PopupScreen, because run casts it to one before waiting for it.
     */
    public BackgroundTask(BorderPanel screen, ScreenListener screenListener, boolean flag)
    {
        done = false;
        job = screen;
        listener = screenListener;
        blocking = flag;
    }

    /**
     * Runnable form; i selects the case in run's switch, and any value other than 0 to 4 only sets
     * done.
     */
    public BackgroundTask(Runnable runnable, int i)
    {
        done = false;
        task = runnable;
        mode = i;
    }

    public final RuntimeException getFailure()
    {
        return failure;
    }

    public final boolean isDone()
    {
        return done;
    }

    public final void run()
    {
        if(job != null)
        {
            if(listener == null)
            {
                // Returns at once, so done stays false on this path.
                DisplayManager.getInstance().show(job, blocking);
                return;
            }
            PopupScreen popup = (PopupScreen)job;
            // Waits up to 40 ms per pass on eventLock and then rechecks; an interrupt is swallowed
            // and the polling goes on.
            while(!popup.isShowing())
            {
                try
                {
                    synchronized(DisplayManager.eventLock)
                    {
                        DisplayManager.eventLock.wait(40L);
                    }
                }
                catch(InterruptedException interruptedexception) { }
            }

            job.getDispatcher().dispatch(listener);
        }
        else
        {
            switch(mode)
            {
            case 1:
                try
                {
                    // A RuntimeException is kept for getFailure instead of escaping, and done is
                    // still set after the switch.
                    task.run();
                }
                catch(RuntimeException runtimeexception)
                {
                    failure = runtimeexception;
                }
                break;

            case 0:
                // done is set before notify, so a thread woken on eventLock already sees it; if
                // the task throws, neither step happens.
                task.run();
                done = true;
                synchronized(DisplayManager.eventLock)
                {
                    DisplayManager.eventLock.notify();
                }
                break;

            // Polls every 10 ms until the task it wraps, a BackgroundTask, is done.
            case 2:
                while(!((BackgroundTask)task).isDone()) 
                {
                    synchronized(DisplayManager.eventLock)
                    {
                        try
                        {
                            DisplayManager.eventLock.wait(10L);
                        }
                        catch(InterruptedException interruptedexception1)
                        {
                            interruptedexception1.printStackTrace();
                        }
                    }
                }
                break;

            case 3:
                DisplayManager.getInstance().processEvents();
                break;

            case 4:
                Runnable runnable;
                do
                {
                    runnable = null;
                    synchronized(lock)
                    {
                        if(pending.size() > 0)
                        {
                            runnable = (Runnable)pending.elementAt(0);
                            pending.removeElementAt(0);
                        } else
                        {
                            try
                            {
                                // Counts this worker as idle while it waits, so enqueue does not
                                // start another thread. wait releases lock, which lets enqueue add
                                // work in the meantime.
                                waitingWorkers++;
                                lock.wait();
                                waitingWorkers--;
                            }
                            catch(InterruptedException interruptedexception2)
                            {
                                interruptedexception2.printStackTrace();
                            }
                        }
                    }
                    // Runs the task outside lock, so enqueue and other workers are not held up; an
                    // exception thrown from it ends this worker's loop.
                    if(runnable != null)
                        runnable.run();
                } while(true);
            }
        }
        // Reached by every path except the listener-less screen job, which returned earlier, and
        // mode 4, whose loop does not end normally.
        done = true;
    }

    static void enqueue(Runnable runnable)
    {
        synchronized(lock)
        {
            // A new worker is started only when none is idle and fewer than maxThreads exist;
            // otherwise the task waits in pending. For example, with three busy workers a fourth
            // task stays queued until one of them finishes.
            if(waitingWorkers == 0 && threadCount < maxThreads)
            {
                threadCount++;
                (new Thread(new BackgroundTask(null, 4), (new StringBuffer()).append("invokeAndBlock").append(threadCount).toString())).start();
            }
            // notify wakes one idle worker, and workers always take from the front of the queue,
            // so tasks start in the order they were added.
            pending.addElement(runnable);
            lock.notify();
        }
    }

    /**
     * pending, waitingWorkers and threadCount are read and changed under this lock.
     */
    private static final Object lock = new Object();
    private static Vector pending = new Vector();
    private static int threadCount = 0;
    private static int maxThreads = 3;
    private static int waitingWorkers = 0;
    private boolean done;
    private Runnable task;
    private int mode;
    private RuntimeException failure;
    private BorderPanel job;
    private ScreenListener listener;
    private boolean blocking;

}
