/*
 * Starts the sketch once and checks what setup leaves: a looping song, its FFT, one enemy fish,
 * the starting avatar, a shark and the drawn title. Stop runs in finally, so a failing assertion
 * still closes the window.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest {

  @Test
  void setupLoadsTheGameAndDrawRuns() {
    Assignment_5 sketch = Game.start();
    try {
      assertTrue(sketch.song.isLooping());
      assertEquals(sketch.song.bufferSize(), sketch.fft.timeSize());//FFT sized from the song
      // The band width is the sample rate over the FFT size, for example 44100 / 1024 ≈ 43.07 Hz.
      assertEquals(sketch.song.sampleRate() / sketch.song.bufferSize(), sketch.fft.getBandWidth(), 0.01f);
      assertEquals(1, sketch.enemyFish.size());
      assertEquals(0.4f, sketch.avatar.fishSize);
      assertNotNull(sketch.shark);
      assertEquals(sketch.color(255), Game.pixel(sketch, 446, 70));//the intro's title stays
    }
    finally {
      Game.stop(sketch);
    }
  }
}
