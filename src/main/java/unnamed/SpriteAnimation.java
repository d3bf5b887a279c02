/*
 * Provides the current image of an animated sprite: either a fixed image or, after setFrameGrid,
 * one frame of a grid cut from that image, chosen by the value of xMotion. The image can be given
 * directly or loaded by name from a ResourceLoader on the first getFrame call. update advances
 * xMotion, yMotion and any of the four extra motions that were set. The setMotion methods replace
 * a motion with a linear or spline one built by createMotion. Width and height are only stored and
 * returned.
 */
package unnamed;

public final class SpriteAnimation {
    private ImageAsset image;
    private ImageAsset[] frames;
    Motion xMotion, yMotion, motionC, motionD, motionE, motionF;
    /**
     * frameDelay stays -1 until setFrameGrid runs, and while it is negative getFrame returns the
     * whole image.
     */
    private int frameDelay = -1, frameWidth, frameHeight;
    /**
     * true means the frames match the current grid; setFrameGrid sets it false so that the next
     * getFrame cuts the image again.
     */
    private boolean framesSliced = true;
    private String imageName;
    private ResourceLoader imageSource;
    private int width = -1, height = -1;

    private SpriteAnimation() {
    }


    /**
     * Both motions get equal start and end values and a start time of Long.MAX_VALUE, and the
     * image is loaded later.
     */
    public static SpriteAnimation create(final String imagePath,
            final ResourceLoader source,
            final int verticalSpeed,
            final int horizontalSpeed) {
        final SpriteAnimation out = new SpriteAnimation();
        out.imageName = imagePath;
        out.imageSource = source;
        out.xMotion = Motion.createLinear(
                verticalSpeed, verticalSpeed, 1);
        out.xMotion.setStartTime(Long.MAX_VALUE);
        out.yMotion = Motion.createLinear(
                horizontalSpeed,
                horizontalSpeed, 1);
        out.yMotion.setStartTime (Long.MAX_VALUE);
        return out;
    }

    public static SpriteAnimation create(final ImageAsset img,
            final int verticalSpeed,
            final int horizontalSpeed) {
        final SpriteAnimation out = new SpriteAnimation();
        out.image = img;
        out.xMotion = Motion.createLinear(verticalSpeed, verticalSpeed,
                1 );
        out.xMotion.setStartTime( Long.MAX_VALUE);
        out.yMotion = Motion.createLinear
                (horizontalSpeed, horizontalSpeed, 1);
        out.yMotion.setStartTime(Long.MAX_VALUE);
        return out;
    }

    /**
     * This only records the grid; the cutting waits for getFrame, which loads the image first.
     */
    public final void setFrameGrid(final int width, final int height,
            final int delay_) {
        frameWidth = width;
        frameHeight = height;
        frameDelay = delay_;
        framesSliced = false;
    }


    final ImageAsset getFrame() {
        // The image is loaded lazily. A null result returns null and keeps the source for another
        // try, and after a success the source is dropped so that loading runs once.
        if(image == null && imageSource != null) {
            image = imageSource.getImage(imageName);
            if(image == null) {
                return null;
            }
            imageSource = null;
        }

        if(frameDelay >= 0) {
            // split the image into a grid of frames, row by row
            if(!framesSliced) {
                // Whole frames across times whole frames down. For example, a 96x64 image with
                // 32x32 frames gives 96/32*(64/32) = 6.
                frames = new
                        ImageAsset[image.getWidth() / frameWidth *
                		(image.getHeight() / frameHeight)];

                int frameSourceX = 0;
                int frameSourceY = 0;

                // Frames are cut left to right and wrap when the next one would pass the right
                // edge: at width 96 with 32-wide frames, x runs 0, 32, 64, then back to 0 one row
                // down.
                for(int i = 0; i < frames.length; i++) {
                    frames[i] = image.subImage(frameSourceX,
                            frameSourceY,
                            frameWidth, frameHeight, true);
                    frameSourceX += frameWidth;
                    if(frameSourceX + frameWidth >
                            image.getWidth ()) {
                        frameSourceX = 0;
                        frameSourceY += frameHeight;
                    }
                }

                // on real devices, the frames are properly
                // cropped and thus are independent of the source
                // image already
                if(System.getProperty("microedition.platform"
                        ) != null) {
                    image = null;
                }
                framesSliced = true;
            }

            // The frame index is xMotion's value divided by the delay, modulo the frame count,
            // clamped into range: value 250, delay 100 and 6 frames give 2. A delay of 0 is
            // treated as 1, and a negative value gives frame 0.
            final long xPos = xMotion.getValue();
            final int frameCount = Math.max(1, frames.length);
            final int frameIndex = Math.min(Math.max(0,
                    (int)((xPos / Math.max(1, frameDelay)) %
                            frameCount)), frameCount -1);

            return frames[frameIndex];
        } else {
            return image;
        }
    }

    /**
     * This step tolerates null because the optional motions C to F stay null until their setters
     * run.
     */
    private static void advance(final Motion m, final int ms) {
        if(m != null) {
            m.step(ms);
        }
    }

    /**
     * xMotion and yMotion are stepped directly because both create methods always set them.
     */
    final void update(final int ms) {
        xMotion.step(ms);
        yMotion.step (ms);
        advance(motionC, ms);
        advance(motionD, ms);
        advance(motionE, ms);
        advance(motionF, ms);
    }


    public final void setXMotion(final int first,
            final int lastFrame,
            final int delay_, final int frameFrom, final int frameTo) {
        xMotion = createMotion(first, lastFrame, delay_, frameFrom, frameTo);
    }

    public final void setYMotion(final int first,
            final int lastFrame, final int delay_,
            final int frameFrom, final int frameTo) {
        yMotion = createMotion(first, lastFrame, delay_, frameFrom, frameTo);
    }

    public final void setMotionC(final int first,
            final int lastFrame,
            final int delay_, final int frameFrom, final int frameTo) {
        motionC = createMotion(first, lastFrame, delay_, frameFrom, frameTo);
    }

    public final void setMotionF(final int first,
            final int lastFrame,
            final int delay_, final int frameFrom, final int frameTo) {
        motionF = createMotion(first, lastFrame, delay_, frameFrom, frameTo);
    }

    public final void setMotionD(final int first,
            final int lastFrame,
            final int delay_, final int frameFrom, final int frameTo) {
        motionD = createMotion(first, lastFrame, delay_, frameFrom, frameTo);
    }

    public final void setMotionE(final int first,
            final int lastFrame,
            final int delay_, final int frameFrom, final int frameTo) {
        motionE = createMotion(first, lastFrame, delay_, frameFrom, frameTo);
    }


    /**
     * Type 1 builds a linear motion, type 2 a spline, and any other value throws
     * IllegalArgumentException. The third argument is delay_ plus lastFrame and the start time is
     * lastFrame: lastFrame 100 with delay_ 300 gives 400 and a start of 100.
     */
    private static Motion createMotion(final int first, final int lastFrame,
            final int delay_, final int frameFrom, final int frameTo) {
        Motion m;

        switch(first) {
        case 1:
            m = Motion.createLinear(frameFrom, frameTo,
            		delay_ + lastFrame);
            break;

        case 2:
            m = Motion.createSpline(frameFrom, frameTo, delay_ +
                    lastFrame);
            break;

        default:
            throw new
            		IllegalArgumentException("Motion type: " + first);
        }

        m.setStartTime(lastFrame);

        return m;
    }


    public final int getWidth() {
        return width;
    }

    public final void setWidth(final int width_) {
        this.width = width_;
    }


    public final int getHeight() {
        return height;
    }

    public final void setHeight(final int height_) {
        this.height = height_;
    }

}
