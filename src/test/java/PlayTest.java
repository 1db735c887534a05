/*
 * Runs the game in play with a seeded random source, no enemy fish wanted, and the avatar and
 * shark set at known places. Each test then draws frames one at a time or calls eat directly, and
 * checks movement, eating, scores, lives, refills, bounces and the shark's life cycle. place()
 * overwrites position, size and velocity, and enemy() adds a fish to the list the frames update,
 * so a test decides which fish swim until a refill adds more.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import processing.event.KeyEvent;

//the game in play, with the fish placed by hand and the frames drawn one at a time
class PlayTest {
  Assignment_5 sketch;

  @BeforeEach
  void startPlaying() {
    sketch = Game.start();
    // The fixed seed makes any random placement during the frames repeat on every run.
    sketch.randomSeed(0);
    sketch.start = true;//as the start toggle sets it
    // With a target of zero and an empty list, refills add nothing unless a test raises the
    // target.
    sketch.amount_of_enemy_fish = 0;
    sketch.enemyFish.clear();
    place(sketch.avatar, 900, 700, 0.4f, 1);
    place(sketch.shark, 100, 100, 0.7f, 1);
  }

  @AfterEach
  void stopGame() {
    Game.stop(sketch);
  }

  void place(Assignment_5.GeneralFish fish, float x, float y, float size, float velX) {
    fish.fishX = x;
    fish.fishY = y;
    fish.fishSize = size;
    fish.velX = velX;
    // velY is zeroed so only velX moves the fish, and its sign gives the way the fish faces.
    fish.velY = 0;
  }

  Assignment_5.EnemyFish enemy(float x, float y, float size, float velX) {
    // EnemyFish is an inner class, so it is created through the sketch instance.
    Assignment_5.EnemyFish fish = sketch.new EnemyFish();
    place(fish, x, y, size, velX);
    sketch.enemyFish.add(fish);
    return fish;
  }

  @Test
  void heldKeysMoveTheAvatarInsideTheWindow() {
    place(sketch.avatar, 500, 400, 0.4f, 1);
    Game.key(sketch, KeyEvent.PRESS, 'w');
    // Two frames with 'w' held take fishY from 400 to 390, 5 px a frame.
    Game.frames(sketch, 2);
    assertEquals(390, sketch.avatar.fishY);
    Game.key(sketch, KeyEvent.RELEASE, 'w');
    Game.key(sketch, KeyEvent.PRESS, 'a');
    Game.frames(sketch, 1);
    assertEquals(390, sketch.avatar.fishY);
    assertEquals(495, sketch.avatar.fishX);
    assertTrue(sketch.avatar.velX < 0);//faces left
    Game.key(sketch, KeyEvent.RELEASE, 'a');
    Game.key(sketch, KeyEvent.PRESS, 'd');
    Game.frames(sketch, 1);
    assertEquals(500, sketch.avatar.fishX);
    assertTrue(sketch.avatar.velX > 0);
    // Past the right edge and above the top, one frame brings the avatar to x 1024 - 65 * 0.4 =
    // 998 and y 27 * 0.4 = 10.8.
    place(sketch.avatar, 1030, -3, 0.4f, 1);
    Game.frames(sketch, 1);
    assertEquals(1024 - 65 * 0.4f, sketch.avatar.fishX, 0.001f);//walls() keeps it in
    assertEquals(27 * 0.4f, sketch.avatar.fishY, 0.001f);
  }

  @Test
  void headOnWithASmallerFishEatsItAndANewOneEnters() {
    sketch.amount_of_enemy_fish = 1;
    place(sketch.avatar, 500, 400, 0.5f, 1);
    // 30 px ahead and swimming toward the avatar, a fish of 0.3 against the avatar's 0.5 is met
    // head on and is smaller.
    Assignment_5.EnemyFish eaten = enemy(530, 400, 0.3f, -1);
    Game.frames(sketch, 1);
    assertFalse(sketch.enemyFish.contains(eaten));
    // One meal scores 20 and grows the avatar by 0.05; the refill back to one fish comes a frame
    // later.
    assertEquals(20, sketch.score);
    assertEquals(0.55f, sketch.avatar.fishSize, 0.001f);
    Game.frames(sketch, 1);
    assertEquals(1, sketch.enemyFish.size());
  }

  @Test
  void eatingScoresBySizeBeforeGrowing() {
    place(sketch.avatar, 500, 400, 0.5f, 1);
    sketch.avatar.eat(enemy(530, 400, 0.48f, -1));//96% of the player
    assertEquals(40, sketch.score);
    assertEquals(0.55f, sketch.avatar.fishSize, 0.001f);
    // After the avatar has grown, prey of 0.3 and then 0.2 score 20 and 10, so the points fall as
    // the prey gets smaller.
    sketch.avatar.eat(enemy(530, 400, 0.3f, -1));
    assertEquals(60, sketch.score);
    sketch.avatar.eat(enemy(530, 400, 0.2f, -1));
    assertEquals(70, sketch.score);
    // At size 2 the avatar has reached its cap, and eating leaves its size unchanged.
    sketch.avatar.fishSize = 2;
    sketch.avatar.eat(enemy(530, 400, 0.2f, -1));
    assertEquals(2, sketch.avatar.fishSize);//grows no more
  }

  @Test
  void onlyASmallerFishMetHeadOnIsEaten() {
    place(sketch.avatar, 500, 400, 0.5f, 1);
    // Facing the same way as the avatar, this fish is not met head on; the other one is head on
    // but bigger.
    Assignment_5.EnemyFish sameWay = enemy(530, 400, 0.3f, 1);
    Assignment_5.EnemyFish bigger = enemy(530, 400, 0.6f, -1);
    sketch.avatar.eat(sameWay);
    sketch.avatar.eat(bigger);
    assertEquals(2, sketch.enemyFish.size());
    assertEquals(0, sketch.score);
  }

  @Test
  void aBiggerFishHeadOnEatsThePlayer() {
    sketch.amount_of_enemy_fish = 1;
    place(sketch.avatar, 500, 400, 0.5f, 1);
    Assignment_5.PlayerFish eaten = sketch.avatar;
    enemy(530, 400, 0.6f, -1);
    Game.frames(sketch, 1);
    // Being eaten costs one of the five lives and brings a fresh avatar at the starting size 0.4.
    assertEquals(4, sketch.lives);
    assertNotSame(eaten, sketch.avatar);
    assertEquals(0.4f, sketch.avatar.fishSize);
  }

  @Test
  void enemyFishAreRefilledFromAnEdge() {
    sketch.amount_of_enemy_fish = 3;
    enemy(300, 300, 0.4f, 1);
    Game.frames(sketch, 1);
    assertEquals(3, sketch.enemyFish.size());
    for (int i = 1; i < 3; i++) {
      // Indexes 1 and 2 hold the fish the refill appended after the hand-placed one at index 0.
      Assignment_5.EnemyFish fish = (Assignment_5.EnemyFish) sketch.enemyFish.get(i);
      // A new fish enters within 2 px of the 0 or the 1024 edge, and one entering on the right
      // heads left.
      assertTrue(fish.fishX < 2 || fish.fishX > 1022);
      assertTrue(fish.fishX < 2 || fish.velX <= 0);//swims inward
    }
  }

  @Test
  void aFishLongOffScreenIsReplaced() {
    sketch.amount_of_enemy_fish = 1;
    Assignment_5.EnemyFish gone = enemy(1200, 300, 0.4f, 1);
    // With alive at 1 the off-screen fish lasts one more frame, and within the next two it is
    // dropped and the refill restores one fish.
    gone.alive = 1;
    Game.frames(sketch, 1);
    assertTrue(sketch.enemyFish.contains(gone));
    Game.frames(sketch, 2);
    assertFalse(sketch.enemyFish.contains(gone));
    assertEquals(1, sketch.enemyFish.size());
  }

  @Test
  void overlappingFishBounceApart() {
    Assignment_5.EnemyFish left = enemy(300, 300, 0.4f, 1);
    Assignment_5.EnemyFish right = enemy(320, 300, 0.4f, 1);
    // Only 20 px apart at the same size, the two fish overlap, and one frame turns the left one
    // left and the right one right.
    Game.frames(sketch, 1);
    assertTrue(left.velX < 0);
    assertTrue(right.velX > 0);
  }

  @Test
  void fishBounceOffTheSharkOnlyWhileItIsInTheGame() {
    place(sketch.shark, 500, 400, 0.7f, 1);
    Assignment_5.EnemyFish fish = enemy(550, 400, 0.4f, -1);
    // Without the shark in the game the fish keeps velX -1, though it is only 50 px from the
    // shark; once have_shark is set, it turns away.
    Game.frames(sketch, 1);
    assertEquals(-1, fish.velX);
    sketch.have_shark = true;
    Game.frames(sketch, 1);
    assertTrue(fish.velX > 0);
  }

  @Test
  void theSharkEatsThePlayerHeadOnAndIsHurtFromBehind() {
    sketch.have_shark = true;
    place(sketch.shark, 500, 400, 0.7f, 1);
    place(sketch.avatar, 600, 400, 0.4f, 1);//behind it, swimming the same way
    // Hit from behind, the shark loses one of its 3 lives, turns white and reverses.
    sketch.avatar.eat(sketch.shark);
    assertEquals(2, sketch.shark.live);
    assertEquals(255, sketch.shark.bodyColor);
    assertEquals(-1, sketch.shark.velX);
    place(sketch.avatar, 550, 400, 0.4f, 1);//head on
    // A frame with the avatar at 550 costs the player a life and resets it to size 0.4, while the
    // shark's live is back at 3.
    Game.frames(sketch, 1);
    assertEquals(4, sketch.lives);
    assertEquals(0.4f, sketch.avatar.fishSize);
    assertEquals(3, sketch.shark.live);
  }

  @Test
  void aDeadSharkSinksPaysOnceAndIsReplaced() {
    sketch.have_shark = true;
    place(sketch.shark, 500, 400, 0.7f, 1);
    place(sketch.avatar, 900, 700, 0.4f, 1);//away from the sinking skeleton
    sketch.shark.live = 0;
    // Two frames after live reaches 0, the score is 400 and lives have risen once to 6, while the
    // body sinks from 400 to 410.
    Game.frames(sketch, 2);
    assertEquals(400, sketch.score);
    assertEquals(6, sketch.lives);
    assertEquals(410, sketch.shark.fishY);//sinks 5 px a frame
    Assignment_5.Shark dead = sketch.shark;
    // Moved to y 900 with alive at 0, the dead shark is swapped for a new one with 3 lives at an
    // edge.
    dead.fishY = 900;
    dead.alive = 0;
    Game.frames(sketch, 1);
    assertNotSame(dead, sketch.shark);
    assertEquals(3, sketch.shark.live);
    assertTrue(sketch.shark.fishX == 0 || sketch.shark.fishX == 1024);
  }

  @Test
  void gameOverThenRRestarts() {
    sketch.lives = 0;
    sketch.score = 120;
    sketch.shark.live = 1;
    // With no lives left, the next frame draws the game over screen, black at this point, and
    // keeps the score.
    assertEquals(sketch.color(0), Game.pixel(sketch, 500, 600));//the game over screen
    assertEquals(120, sketch.score);
    // 'r' restarts the game on the next frame: 5 lives, score 0 and a shark with 3 lives.
    Game.key(sketch, KeyEvent.PRESS, 'r');
    Game.frames(sketch, 1);
    assertEquals(5, sketch.lives);
    assertEquals(0, sketch.score);
    assertEquals(3, sketch.shark.live);
  }
}
