import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

//starts the game as main does and draws its frames one at a time for a test
public class Game {

  //reads a pixel of the frame the sketch draws, once it has drawn it
  public static class PixelReader {
    Assignment_5 sketch;
    int x, y, seen;

    public void draw() {
      seen = sketch.get(x, y);
    }
  }

  static Assignment_5 start() {
    Assignment_5 sketch = new Assignment_5();
    PApplet.runSketch(new String[]{"--present", "--window-color=#666666", "--stop-color=#cccccc", "Assignment_5"}, sketch);
    waitFor(() -> sketch.frameCount >= 2);//setup done and draw reached
    sketch.noLoop();
    int seen;
    do {//lets a frame under way finish
      seen = sketch.frameCount;
      sketch.delay(100);
    } while (seen != sketch.frameCount);
    return sketch;
  }

  //stops the sketch without the System.exit of exit()
  static void stop(Assignment_5 sketch) {
    sketch.dispose();
    sketch.getSurface().setVisible(false);
  }

  static void frames(Assignment_5 sketch, int n) {
    for (int i = 0; i < n; i++) {
      int count = sketch.frameCount;
      sketch.redraw();
      waitFor(() -> sketch.frameCount > count);
    }
  }

  //a press, and a release, of the left button at x, y
  static void click(Assignment_5 sketch, int x, int y) {
    sketch.postEvent(new MouseEvent(null, 0, MouseEvent.PRESS, 0, x, y, PApplet.LEFT, 1));
    sketch.postEvent(new MouseEvent(null, 0, MouseEvent.RELEASE, 0, x, y, PApplet.LEFT, 1));
  }

  static void key(Assignment_5 sketch, int action, char key) {
    sketch.postEvent(new KeyEvent(null, 0, action, 0, key, key));
  }

  //the colour at x, y once the next frame is drawn
  static int pixel(Assignment_5 sketch, int x, int y) {
    PixelReader reader = new PixelReader();
    reader.sketch = sketch;
    reader.x = x;
    reader.y = y;
    sketch.registerMethod("draw", reader);
    frames(sketch, 1);
    sketch.unregisterMethod("draw", reader);
    return reader.seen;
  }

  static void waitFor(BooleanSupplier done) {
    long end = System.currentTimeMillis() + 30000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("the sketch stopped drawing");
      }
      LockSupport.parkNanos(5000000);
    }
  }
}
