/*
 * Checks the drawing and runtime toolkit on a started app: Painter's offset, clip, colour
 * arithmetic, alpha fills, bitmap and native text and image anchors; SpriteAnimation's frame grid
 * and motions; ObservableVector's observers; Transition's layout of list views; and
 * BackgroundTask's worker pool and run modes. painter() draws onto a fresh 20 by 20 image held in
 * img and at reads one pixel of that image back, so each check must read its pixels before the
 * next painter() call replaces the image.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.Test;

public class ToolkitTest {
    /**
     * W is also what every untouched pixel of a new mutable image reads as, so an assert for W
     * means nothing was drawn there.
     */
    static final int R = 0xFF0000, G = 0x00FF00, B = 0x0000FF, W = 0xFFFFFF;
    /**
     * The six cell colours that cells cycles through; frame i of a cell grid shows C[i].
     */
    static final int[] C = {R, G, B, 0xFFFF00, 0x00FFFF, 0xFF00FF};
    Image img;

    @BeforeClass
    public static void start() throws Exception {
        AppHarness.start("Ali;Hassan;;0101234567");
    }

    Painter painter() {
        img = Image.createImage(20, 20);
        return new Painter(img.getGraphics());
    }

    int at(int x, int y) {
        int[] p = new int[1];
        img.getRGB(p, 0, 1, x, y, 1, 1);
        // The mask drops the alpha byte so pixels compare with plain RGB constants.
        return p[0] & W;
    }

    /** w x h image of 2x2 cells coloured C[0], C[1].. row by row; with clear, each cell's lower row is transparent. */
    static ImageAsset cells(int w, int h, boolean clear) {
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int x = i % w, y = i / w;
            // Cell index is (y / 2) * (w / 2) + x / 2, wrapped at 6: in a 4 pixel wide image,
            // pixel (2, 0) is cell 1 and takes G, and pixel (0, 2) is cell 2 and takes B.
            px[i] = clear && y % 2 == 1 ? 0 : 0xFF000000 | C[(y / 2 * (w / 2) + x / 2) % 6];
        }
        return new ImageAsset(Image.createRGBImage(px, w, h, true));
    }

    /**
     * Draws frame at the origin of a fresh image and returns the top-left pixel, which is the
     * colour of the frame's first cell.
     */
    int colour(ImageAsset frame) {
        painter().drawImage(frame, 0, 0);
        return at(0, 0);
    }

    @Test
    public void painterDrawsAtItsOffsetWithinItsClip() {
        Painter p = painter();
        // After translate(2, 3), fillRect(0, 0, 2, 2) covers pixels x 2..3, y 3..4, so (3, 4) is
        // filled while (1, 3) and (4, 3) just outside stay white; getColor returns only the RGB
        // part of the ARGB value given to setColor.
        p.translate(2, 3);
        p.setColor(0xFF336699);
        assertEquals(0x336699, p.getColor());
        p.fillRect(0, 0, 2, 2);
        assertEquals(0x336699, at(3, 4));
        assertEquals(W, at(1, 3));
        assertEquals(W, at(4, 3));
        // The clip is also given in translated coordinates, so only pixel (3, 4) can change: a 20
        // by 20 fill then turns just that pixel red, and (2, 3) keeps the earlier colour.
        p.setClip(1, 1, 1, 1);
        p.setColor(R);
        p.fillRect(-2, -3, 20, 20);
        assertEquals(R, at(3, 4));
        assertEquals(0x336699, at(2, 3));
        assertEquals(1, p.getClipWidth());
        // getWidth is the display width less the x offset of 2, not the width of the image.
        assertEquals(DisplayManager.getInstance().getWidth() - 2, p.getWidth());
    }

    @Test
    public void brightenAndDarkenClampEachChannel() {
        Painter p = painter();
        p.setColor(0xF01020);
        p.brighten(32);
        assertEquals(0xFF3040, p.getColor());
        p.setColor(0x102030);
        p.darken(32);
        assertEquals(0x000010, p.getColor());
        p.fillRect(0, 0, 1, 1);
        assertEquals(0x000010, at(0, 0));
    }

    @Test
    public void drawAlphaFillsAtItsAlphaAndRestoresThePrevious() {
        Painter p = painter();
        p.translate(1, 1);
        p.setColor(R);
        p.setAlpha(200);
        // An alpha byte of 0 leaves the white pixel; 0x80 changes (2, 2) inside the translated 2
        // by 2 area but not (3, 3) outside it, and afterwards the painter's own alpha is 200
        // again.
        p.drawAlpha(0, 0, 2, 2, (byte) 0);
        assertEquals(W, at(1, 1));
        p.drawAlpha(0, 0, 2, 2, (byte) 0x80);
        assertNotEquals(W, at(2, 2));
        assertEquals(W, at(3, 3));
        assertEquals(200, p.getAlpha());
        // Puts alpha back to 255, the value the other tests draw with.
        p.setAlpha(255);
    }

    @Test
    public void stringsDrawInANativeOrABitmapFont() {
        Painter p = painter();
        p.translate(1, 1);
        // The font image is 4 by 2: cell 0 is red and cell 1 green, each with a transparent lower
        // row, and the character string "ab" maps 'a' to the red cell and 'b' to the green one.
        BitmapFontFace f = new BitmapFontFace(cells(4, 2, true), "ab");
        // Four characters of 2 pixels each give 8, so '?', which is not in the font's character
        // string, still takes 2 pixels.
        assertEquals(8, f.stringWidth("ba?a"));
        p.setFont(f);
        // From offset (1, 1): 'b' paints G at x 1..2, 'a' paints R at x 3..4, '?' leaves x 5..6
        // white and the last 'a' paints R at x 7..8; row 2 stays white because the cells' lower
        // rows are transparent.
        p.drawString("ba?a", 0, 0);
        assertEquals(G, at(1, 1));
        assertEquals(G, at(2, 1));
        assertEquals(R, at(3, 1));
        assertEquals(W, at(5, 1));
        assertEquals(R, at(8, 1));
        assertEquals(W, at(1, 2));
        assertEquals(W, at(0, 1));
        p = painter();
        // With the default native font every drawn pixel must lie right of column 0 and below row
        // 4, that is at or past the (1, 5) offset, and at least one pixel must be drawn.
        p.translate(1, 5);
        p.drawString("W", 0, 0);
        int drawn = 0;
        for (int i = 0; i < 400; i++) {
            if (at(i % 20, i / 20) != W) {
                drawn++;
                assertTrue(i % 20 > 0 && i / 20 > 4);
            }
        }
        assertTrue(drawn > 0);
    }

    @Test
    public void imagesDrawAtTheOffsetOnlyWithAnchorZero() {
        Painter p = painter();
        p.translate(2, 2);
        // With offset (2, 2) the image lands at (3, 2): (3, 2) is image pixel (0, 0), red, and (6,
        // 3) is image pixel (3, 1) in cell 1, green.
        p.drawImage(cells(4, 2, false), 1, 0);
        assertEquals(R, at(3, 2));
        assertEquals(G, at(6, 3));
        assertEquals(W, at(2, 2));
        // An opaque black 1 by 1 image drawn with anchor 1 does not show at offset position (7,
        // 7).
        p.drawImage(Image.createRGBImage(new int[] {-1 << 24}, 1, 1, false), 5, 5, 1);
        assertEquals(W, at(7, 7));
    }

    @Test
    public void spritePicksTheGridFrameFromItsMotion() {
        // The 6 by 4 sheet holds six 2 by 2 cells, three a row, and before a grid is set the whole
        // sheet is the frame.
        ImageAsset sheet = cells(6, 4, false);
        SpriteAnimation s = SpriteAnimation.create(sheet, 0, 0);
        assertSame(sheet, s.getFrame());
        s.setFrameGrid(2, 2, 100);
        s.setXMotion(1, 0, 600, 0, 600);
        // Elapsed time adds up over calls: 250 ms shows frame 2, 350 ms frame 3, and at 650 ms,
        // past the motion's 600, the grid is back at frame 0.
        s.update(250);
        assertEquals(C[2], colour(s.getFrame()));
        s.update(100);
        assertEquals(C[3], colour(s.getFrame()));
        s.update(300);
        assertEquals(C[0], colour(s.getFrame()));
    }

    @Test
    public void frameGridTakesDelayZeroAndAPartialRow() {
        // A 5 pixel tall sheet has a partial third row of cells; with a frame delay of 0 getFrame
        // still answers, here with frame 4, the second cell of the second row.
        SpriteAnimation s = SpriteAnimation.create(cells(6, 5, false), 0, 0);
        s.setFrameGrid(2, 2, 0);
        s.setXMotion(1, 0, 0, 4, 4);
        assertEquals(C[4], colour(s.getFrame()));
    }

    @Test
    public void motionTypesAreLinearSplineOrRejected() {
        SpriteAnimation s = SpriteAnimation.create(cells(2, 2, false), 0, 0);
        s.setXMotion(2, 100, 900, 0, 1000);
        s.setYMotion(1, 100, 900, 0, 1000);
        s.setMotionC(1, 0, 10, 0, 10);
        // After 350 ms in all the linear y motion reads 250 while the type 2 x motion over the
        // same range reads only 156, and after 1100 ms x reaches its end value 1000.
        s.update(100);
        assertEquals(0, s.xMotion.getValue());
        s.update(250);
        assertEquals(156, s.xMotion.getValue());
        assertEquals(250, s.yMotion.getValue());
        assertEquals(10, s.motionC.getValue());
        s.update(750);
        assertEquals(1000, s.xMotion.getValue());
        try {
            // Motion type 3 is rejected with IllegalArgumentException.
            s.setMotionD(3, 0, 0, 0, 0);
            fail();
        } catch (IllegalArgumentException e) {
        }
    }

    @Test
    public void observersHearTheOldAndNewIndex() {
        ObservableVector v = new ObservableVector();
        Vector<String> heard = new Vector<>();
        Listener2D l = (o, n) -> heard.add(o + ">" + n);
        v.addObserver(l);
        // Setting the same index again still notifies, as "2>2"; after removeObserver the change
        // to 5 is not heard but is still stored.
        v.setIndex(2);
        v.setIndex(2);
        v.removeObserver(l);
        v.setIndex(5);
        assertEquals("[0>2, 2>2]", heard.toString());
        assertEquals(5, v.getIndex());
    }

    /**
     * Two items of heights 10 and 20 in a 50 by 40 view.
     */
    static ContactListView list() {
        ContactListView v = new ContactListView(new ListLayout(2));
        v.setBounds(0, 0, 50, 40);
        for (int h = 10; h <= 20; h += 10) {
            ViewItem i = new ViewItem();
            i.setPreferredHeight(h);
            v.addItem(i);
        }
        return v;
    }

    @Test
    public void setItemsLaysOutContactListViews() {
        ContactListView a = list(), b = list();
        Transition w = new Transition() {
            public boolean isDone() { return true; }
            public void process(Painter p) { }
        };
        w.setItems(a, b);
        assertEquals(10, a.getItemAt(1).y);
        assertEquals(50, a.getItemAt(1).width);
        assertEquals(10, b.getItemAt(1).y);
        w.setItems(new ViewItem(), null);
        assertSame(w, w.configure(true));
    }

    @Test
    public void enqueuedJobsRunOnAtMostThreeWorkers() throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        Set<String> names = ConcurrentHashMap.newKeySet();
        AtomicInteger ran = new AtomicInteger();
        for (int i = 0; i < 4; i++) {
            // Every job blocks on gate, and the 100 ms sleep after each enqueue gives it time to
            // start, so only three of four have run before the gate opens; the fourth then runs on
            // one of the same three threads.
            BackgroundTask.enqueue(() -> {
                names.add(Thread.currentThread().getName());
                ran.incrementAndGet();
                try {
                    gate.await();
                } catch (InterruptedException e) {
                }
            });
            Thread.sleep(100);
        }
        assertEquals(3, ran.get());
        gate.countDown();
        AppHarness.await("the fourth job", () -> ran.get() == 4);
        assertEquals(3, names.size());
    }

    @Test
    public void modesRunAndNotifyStoreFailuresPollAndServiceRepaints() throws Exception {
        Object lock = DisplayManager.eventLock;
        boolean[] ran = {false};
        BackgroundTask t = new BackgroundTask(() -> ran[0] = true, 0);
        long begun = System.currentTimeMillis();
        // The thread is started while holding eventLock and wait releases it, so a mode 0 task
        // that runs its job and notifies eventLock wakes this wait well before the 5000 ms limit.
        synchronized (lock) {
            new Thread(t).start();
            lock.wait(5000);
            assertTrue(ran[0] && t.isDone() && System.currentTimeMillis() - begun < 4000);
        }
        RuntimeException boom = new IllegalStateException();
        // In mode 1 the job's exception does not escape run; it is kept as getFailure and the task
        // still counts as done.
        t = new BackgroundTask(() -> { throw boom; }, 1);
        t.run();
        assertSame(boom, t.getFailure());
        assertTrue(t.isDone());
        BackgroundTask job = new BackgroundTask(() -> { }, 0);
        // A mode 2 task wrapping job keeps running while job is not done and ends once job has
        // run; the daemon flag keeps a poller that never ends from holding the JVM open.
        Thread poller = new Thread(new BackgroundTask(job, 2));
        poller.setDaemon(true);
        poller.start();
        poller.join(200);
        assertTrue(poller.isAlive());
        job.run();
        poller.join(2000);
        assertFalse(poller.isAlive());
        boolean[] painted = {false};
        DisplayManager.getInstance().setAnimation(new Animated() {
            public void process(Painter p) {
                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                }
                painted[0] = true;
            }
            public boolean isDone() { return true; }
        });
        // Mode 3 with no job returns only after the pending animation has been painted, even
        // though its process takes 300 ms.
        new BackgroundTask(null, 3).run();
        assertTrue(painted[0]);
    }
}
