/*
 * Each test starts a fresh sketch with its loop stopped, clicks the settings controls at fixed
 * points through Game.click, then checks the fields those controls write or draws frames and reads
 * pixels. A control sets the sketch field of its own name, so a click changes that field at once,
 * while the avatar, enemy fish and shark only take the new values in a frame drawn after the start
 * toggle.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//clicks on the settings screen's controls, where setup() placed them
class ControlsTest {
  Assignment_5 sketch;

  @BeforeEach
  void startGame() {
    sketch = Game.start();
  }

  @AfterEach
  void stopGame() {
    Game.stop(sketch);
  }

  @Test
  void startToggleBeginsPlayAndHidesTheControls() {
    Game.click(sketch, 150, 212);
    assertTrue(sketch.start);
    assertEquals(sketch.backgroundImage.get(150, 212), Game.pixel(sketch, 150, 212));//the background image
    // The click falls on the instructions toggle yet leaves the field false, since hidden controls
    // ignore mouse events.
    Game.click(sketch, 150, 262);//the hidden instructions toggle
    assertFalse(sketch.instructions);
  }

  @Test
  void instructionsToggleShowsTheKeyControls() {
    assertEquals(sketch.color(0), Game.pixel(sketch, 647, 300));
    Game.click(sketch, 150, 262);
    assertTrue(sketch.instructions);
    assertEquals(sketch.color(255), Game.pixel(sketch, 647, 300));//the box of W = UP
  }

  @Test
  void colourSlidersRecolourTheSampleAndTheAvatar() {
    Game.click(sketch, 110, 567);//r1 halfway
    Game.click(sketch, 160, 647);//r2 at its end
    // Half of the 0 to 255 range is 127.5, which the slider rounds to 128.
    assertEquals(128, sketch.r1);
    assertEquals(255, sketch.r2);
    assertEquals(sketch.color(255, 0, 0), Game.pixel(sketch, 430, 605));//the sample fish's body
    Game.click(sketch, 150, 212);
    Game.frames(sketch, 1);
    assertEquals(sketch.color(128, 0, 0), sketch.avatar.col1);
    assertEquals(sketch.color(255, 0, 0), sketch.avatar.col2);
  }

  @Test
  void amountSliderSetsHowManyEnemyFishSwim() {
    Game.click(sketch, 200, 507);
    assertEquals(8, sketch.amount_of_enemy_fish);
    Game.click(sketch, 150, 212);
    Game.frames(sketch, 1);
    assertEquals(8, sketch.enemyFish.size());
  }

  @Test
  void sharkToggleBringsTheSharkIntoPlay() {
    Game.click(sketch, 200, 732);
    assertTrue(sketch.have_shark);
    Game.click(sketch, 150, 212);
    Game.frames(sketch, 2);
    assertEquals(48, sketch.shark.timer);//updated once a frame
  }
}
