import controlP5.ControlP5;

import ddf.minim.AudioPlayer;
import ddf.minim.Minim;
import ddf.minim.analysis.FFT;

import java.util.ArrayList;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

//CATFISH!CATFISH!
//Game instructions:
////Use key control to play the game
////Keys: W = up, A = left, S = down, D = right
////Avoid the shark and fish that are bigger than yours, eat fish that are smaller than yours
//Special Features:
//1. Can adjust the color of your fish
//2. Can adjust the amount of fish in the water
//3. Can add a shark to the game but the shark is enemy to everyone!
////On the shark: before its value 'live' = 0, it won't die, and will obtain 3 lives. 
////Once you hit the shark for the total of 3 times, the shark dies. Keep in mind, you'll 
////lose 1 life each time the shark eats you.
//4. Have both a start and an instruction screen
//5. Can continue playing the game after you finish it(so you can beat your score!)
//6. Fun Stuff: 
////The text will pulsate to the music
public class Assignment_5 extends PApplet {

  class GeneralFish {
    float fishX, fishY;//fishX and fishY are the x and y coordinates of the fish
    float velX, velY;//velX and velY are the x and y velocities of the fish
    float fishSize;//fish's size
    float inc;//for sine function
    int col1, col2, col3;//color properties of the fish
    boolean angle;
    boolean collided;

    //fish constructor
    GeneralFish() {
      fishX = random(width);//randomly selects a coordinate of fishX
      fishY = random(height);//randomly selects a coordinate of fishY
      // random(2) gives 0 up to under 2, so every fish starts moving right or standing still.
      velX = random(2);//randomly selects a fish velocity
      velY = random(2);
      fishSize = random(0.3f, 0.6f);//randomly selects a fish size
      col1 = color(random(255), random(255), random(255));//randomly selects a color for the outline
      col2 = color(random(255), random(255), random(255));//randomly selects a color for the fish's body
      col3 = color(random(255), random(255), random(255));//randomly selects a color for the fish's body
      inc = 0.02f;
    }

    //fish behavior upon each frame
    public void update() {
      fishX += velX;//controls fishX movement
      // inc rises 0.01 per frame, so the vertical sway repeats about every 628 frames (2π / 0.01).
      fishY += velY * sin(inc);//controls fishY movement
      inc += 0.01f;//gives the fish a sine behavior
    }

    //drawing the fish
    public void drawMe() {
      pushMatrix();
      translate(fishX, fishY);//translate to fishX and fishY coors
      if ( velX < 0) {
        // rotateY needs a 3D renderer, which setup provides with the OpenGL renderer.
        rotateY(PI);//flip the image if fish is moving to the left
      }
      scale(fishSize);
      stroke(col1);
      strokeWeight(2);
      fill(col2);//color fill
      //fish
      curve(-85, 150, -65, 0, 65, 0, 85, 150);
      curve(-85, -150, -65, 0, 65, 0, 85, -150);
      strokeWeight(1);
      line(10, 0, -65, 0);
      line(10, -10, -50, -10);
      line(10, 10, -50, 10);
      line(10, 10, 0, -15);
      line(0, 15, -10, -15);
      line(-10, 15, -20, -15);
      line(-20, 15, -30, -15);
      line(-30, 15, -40, -15);
      line(-40, 15, -50, -10);
      line(-50, 10, -58, -8);
      //mouth
      stroke(col1);
      strokeWeight(2);
      fill(col2);//color fill
      curve(65, -15, 15, -15, 15, 15, 65, 15);
      //tail
      fill(col2);//color fill 
      triangle(-85, -20, -65, 0, -85, 20);
      line(-65, 0, -85, -10);
      line(-65, 0, -85, 0);
      line(-65, 0, -85, 10);
      //fin
      stroke(col1);
      fill(col1);//color fill
      curve(10, 30, -50, -10, 30, -16, 20, 150);
      curve(30, -30, -5, 14, 5, 18, 120, -70);
      //gill
      stroke(col1);
      noFill();//no fill
      curve(-150, -3, 60, -3, -5, -40, 85, -40);
      curve(-150, -3, 60, 3, -5, 40, 85, 40);
      //eye
      noStroke();
      //white part of the eye
      fill(255);
      ellipse(40, -8, 10, 10);
      //black part of the eye
      fill(0);
      ellipse(40, -8, 5, 5);
      //eyebrow
      fill(col3);//color fill
      ellipse(60, 0, 5, 10);
      popMatrix();
    }

    //walls detection 
    public void walls() {
      //right border
      if (fishX + 65*fishSize > width) {
        fishX = width - 65*fishSize;//changes direction
      }
      //left border
      if (fishX - 65*fishSize <0) {
        fishX = 65*fishSize;//changes direction
      }
      //bottom border
      if (fishY + 27*fishSize > height) {
        fishY = height - 27*fishSize;//changes direction
      }
      //top border
      if (fishY - 27*fishSize < 0) {
        fishY = 27*fishSize;//changes direction
      }
    }

    //destroy the fish
    public void destroy(ArrayList list) {
      list.remove(this);
    }

    //collision detection 
    public boolean detectCollision(GeneralFish other) {
      // 65 and 15 are unscaled half-lengths of body and mouth, scaled by each fishSize; fish of
      // size 0.4 and 0.5 collide when under 58.5 px apart.
      if (dist(fishX, fishY, other.fishX, other.fishY) < 65*fishSize + 65*other.fishSize || dist(fishX, fishY, other.fishX, other.fishY) < 15*fishSize + 15*other.fishSize) {
        return true;//returns true if collision occurs
      }
      else return false;//otherwise returns false
    }

    //bounce away when collided 
    public void bounce(EnemyFish other) {
      if (dist(fishX, fishY, other.fishX, other.fishY) < 65*fishSize + 65*other.fishSize || dist(fishX, fishY, other.fishX, other.fishY) < 15*fishSize + 15*other.fishSize) {
        // The angle points from other towards this fish; this fish moves away along it and other
        // the opposite way, both at speed 1.
        float angle = atan2(fishY - other.fishY, fishX - other.fishX);//finds out the angle between the two objects
        velX = 1.0f*cos(angle);//changes direction
        velY = 1.0f*sin(angle);//changes direction
        other.velX = 1.0f*cos(angle - PI);//changes direction
        other.velY = 1.0f*sin(angle - PI);//changes direction
      }
    }

    //detects head on collision
    public boolean checkHeadOn(GeneralFish other) {
      // Head on means the x velocities have opposite signs; if either is exactly 0 the product is
      // 0 and it never counts.
      if (velX*other.velX < 0) {//if velocities are opposite 
        return true;
      }
      else return false;
    }

    //draw an eclipse at the colliding position indicating that something has died here
    public void drawTraces(GeneralFish other) {
      strokeWeight(5);
      stroke(other.col2);
      noFill();
      ellipse(other.fishX, other.fishY, 50, 50);
      ellipse(other.fishX, other.fishY, 75, 75);
      ellipse(other.fishX, other.fishY, 100, 100);
    }
  }

  class PlayerFish extends GeneralFish {
    float speed = 5;//controls the speed of the avatar fish

    //avatar fish's constructor
    PlayerFish() {
      fishSize = 0.4f;//sets fish size
      // Colors are read from the sliders at construction; draw() reapplies col1 and col2 every
      // frame during play.
      col1 = color(r1, g1, b1);//outline color 
      col2 = color(r2, g2, b2);//body color
      col3 = color(150, 0, 0);//eyebrow color
    }

    //player can eat the enemy fish when the collision if head on instead of side on
    public void eat(EnemyFish other) {
      // Eating needs all three: bigger, overlapping and moving in opposite x directions. Scoring
      // happens before growth, so the ratios use the size the player had when it ate: a 0.5 player
      // eating a 0.48 fish scores 40, since 0.48 is above 0.475, then grows to 0.55.
      if (fishSize > other.fishSize && detectCollision(other) && checkHeadOn(other)) {
        other.destroy(enemyFish);//destroy the other fish
        if (other.fishSize > 0.95f * fishSize) {
          score += 40;//scores 40 pts
        }
        if (other.fishSize > 0.5f*fishSize && other.fishSize < 0.95f*fishSize) {
          score += 20;//scores 20 pts
        }
        if (other.fishSize < 0.5f*fishSize) {
          score += 10;//scores 10 pts
        }
        // Growth stops once size reaches 2, so the largest size is just under 2.2.
        if (fishSize < 2) {
          fishSize = fishSize*1.1f;//avatar grows
        }
      }
    }

    //player can hit the shark when not colliding head on
    public void eat(Shark other) {
      // The range is 150 scaled shark units plus 65 scaled player units: 105 + 26 = 131 px at
      // sizes 0.7 and 0.4. This runs every frame, so each frame spent in range while not head on
      // removes another life.
      if (dist(fishX, fishY, other.fishX, other.fishY) < 150*other.fishSize + 65*fishSize) {
        if (!checkHeadOn(other)) {
          // fill() reads an int of 255 with no alpha as a grey level, so the shark draws white
          // until its timer resets the color.
          other.bodyColor = 255;//shark's body changes color
          other.live -=1;//loses 1 out of the 3 lives
          other.velX *= -1;//changes direction
        }
      }
    }

    //movement of the fish
    public void moveUp() {//move up
      // Moves 5 px per frame while the key is held; walls() then clamps the result.
      fishY -= speed;
    }
    public void moveDown() {//move down 
      fishY += speed;
    }
    public void moveLeft() {//move left
      // The avatar never calls update(), so velX only sets its facing and the head-on checks;
      // these lines make its sign match the key held.
      if (velX >0) {//change direction if moving to the right
        velX *= -1;
      }
      fishX -= speed;//move left
    }
    public void moveRight() {//move right 
      if (velX < 0) {//change direction if moving to the left
        velX += speed;
      }
      fishX += speed;//move right
    }
  }

  class Shark extends EnemyFish {

    int live = 3;//shark has 3 lives before it dies
    int timer = 50;
    int bodyColor, eyeColor;//shark's properties
    //shark's constructor
    Shark() {
      bodyColor = color(139, 180, 227);//shark's initial body color
      eyeColor = color(176, 0, 17);//shark's initial eye color
      fishSize = 0.7f;//sets shark's size
    }
    //shark's constructor
    Shark(float X) {
      bodyColor = color(139, 180, 227);//shark's initial body color
      eyeColor = color(176, 0, 17);//shark's initial eye color
      fishSize = 0.7f;//sets shark's size
      fishX = X;//location of where the shark will appear
      // velX comes from random(2) and is never negative, so a shark spawned at the right edge is
      // reversed to swim inward. The exact comparison holds because playGame passes width itself.
      if (fishX == width && velX >0) {
        velX *= -1;//change direction when fish is near the right border ==> means that the fish is located on the right-hand side
      }
    }

    //update function (sets timer)
    public void update() {
      // timer starts at 50 and reloads to 100, so the first color reset comes after 50 frames and
      // later ones every 100, hit or not.
      timer -= 1;
      fishX += velX;//controls fishX movement
      fishY += velY * sin(inc);//controls fish Y movement
      inc += 0.01f;
      if (timer == 0) {//when the timer runs out shark's body returns to normal
        bodyColor = color(139, 180, 227);//sets body color back to normal
        timer = 100;//resets timer
      }
    }

    //drawMe function
    public void drawMe() {
      pushMatrix();
      translate(fishX, fishY);
      // The shark's head is drawn on the negative x side, so it is flipped when moving right, the
      // opposite of the fish.
      if (velX >0) {
        rotateY(PI);
      }
      scale(fishSize);
      fill(bodyColor);
      strokeWeight(2);
      stroke(0);
      //Tail
      curve(-200, 500, -200, 0, 200, 0, 1000, 500);
      curve(-200, -500, -200, 0, 200, 0, 1000, -500);
      curve(-180, -30, -180, 20, -100, 10, -150, 20);
      line(-96, 20, -106, -5);
      triangle(200, 0, 250, 50, 270, -100);//Fin
      //shark skin
      line(-60, -30, -50, 0);
      line(-50, 0, -60, 30);
      line(-50, -30, -40, 0);
      line(-40, 0, -50, 30);
      line(-40, -30, -30, 0);
      line(-30, 0, -40, 30);
      //Eyebrow
      fill(eyeColor);
      line(-150, -30, -110, -40);
      curve(-150, -90, -150, -30, -110, -40, -110, -100);
      //Teeth
      //upperteeth
      fill(bodyColor);
      beginShape();
      curveVertex(-80, -62);
      curveVertex(-80, -62);
      curveVertex(-50, -110);
      curveVertex(-30, -62);
      curveVertex(-40, -62);
      endShape(CLOSE);
      //lower teeth
      beginShape();
      curveVertex(-70, 50);
      curveVertex(-70, 50);
      curveVertex(-10, 110);
      curveVertex(-30, 50);
      curveVertex(-30, 50);
      endShape();
      popMatrix();
    }

    //walls detection 
    public void walls() {
      //right border
      if (fishX - 200*fishSize > width) {
        // alive (60, from EnemyFish) counts frames beyond an edge; 200 and 50 are the shark's
        // unscaled half extents. Only playGame acts on it, once it drops below 0.
        alive --;
      }
      //left border
      if (fishX + 200*fishSize < 0) {
        alive --;
      }
      //bottom border
      if (fishY - 50*fishSize > height) {
        alive --;
      }
      //top border
      if (fishY + 50*fishSize < 0) {
        alive -- ;
      }
    }

    //die function
    public void die() {
      //shark has 3 lives
      if (live <= 0) {

        fill(255);
        bodyColor = 255;//shark's body turns white
        // The skeleton uses screen coordinates, outside the scaled drawMe transform.
        beginShape();//white shark skeleton
        vertex(fishX - 150, fishY);
        vertex(fishX - 130, fishY -100);
        vertex(fishX - 100, fishY -80);
        vertex(fishX, fishY -90);
        vertex(fishX + 150, fishY - 30);
        vertex(fishX + 150, fishY + 50);
        vertex(fishX, fishY + 50);
        vertex(fishX - 100, fishY + 80);
        endShape(CLOSE);

        fill(eyeColor);
        line(fishX - 150, fishY - 30, fishX - 110, fishY - 40);
        curve(fishX - 150, fishY - 90, fishX - 150, fishY - 30, fishX - 110, fishY - 40, fishX -110, fishY - 100);

        // With velX at 0 and fishY rising 5 px per frame, the skeleton sinks past the bottom,
        // where walls() counts alive down until playGame replaces the shark.
        velX = 0;//shark stops moving
        fishY += 5;

        if (live == 0) {
          score += 400;//player scores 400 pts
          lives += 1;//player gets 1 life
          live --;//pays only once while the skeleton sinks
        }
      }
    }

    //shark can eat the player only in close range and on a head on collision
    public boolean eat(PlayerFish other) {
      if (dist(fishX, fishY, other.fishX, other.fishY) < 150*fishSize) {//if they are in a close range
        if (checkHeadOn(other)) {//can only be eaten on head on collision
          return true;//player dies
        }
      }
      return false;
    }

    //bounce away when collided
    public void bounce(EnemyFish other) {
      if (dist(fishX, fishY, other.fishX, other.fishY) < 200*fishSize + 65*other.fishSize || dist(fishX, fishY, other.fishX, other.fishY) < 15*fishSize + 15*other.fishSize) {
        float angle = atan2(fishY - other.fishY, fishX - other.fishX);
        velX = 1.0f*cos(angle);//changes velocity direction 
        velY = 1.0f*sin(angle);//changes velocity direction 
        other.velX = 1.0f*cos(angle - PI);//changes velocity direction 
        other.velY = 1.0f*sin(angle - PI);//changes velocity direction 
      }
    }
  }

  class EnemyFish extends GeneralFish {

    int alive = 60;//frames an enemy fish may spend off screen before it is removed

    //spawn the enemy fish at a random position
    EnemyFish() {
      super();
    }
    //respawn the enemy fish from left or from right
    EnemyFish(float X) {
      super();
      fishX = X;//location of where the fish will appear
      // As for the shark: fish placed at exactly width are turned to swim inward.
      if (fishX == width && velX >0) {
        velX *= -1;//change direction when fish is near the right border ==> means that the fish is located on the right-hand side
      }
    }

    //draw the fish without stripes
    public void drawMe() {
      pushMatrix();
      translate(fishX, fishY);
      if ( velX < 0) {
        rotateY(PI);
      }
      scale(fishSize);
      stroke(col1);
      strokeWeight(2);
      fill(col2);
      ellipse(0, 0, 100, 70);
      //mouth
      stroke(col1);
      strokeWeight(2);
      fill(col2);
      curve(65, -15, 15, -15, 15, 15, 65, 15);
      //tail
      fill(col2);
      triangle(-85, -20, -50, 0, -85, 20);
      //fin
      curve(30, -30, -5, 14, 5, 18, 120, -70);
      //eye
      noStroke();
      //white part of eye
      fill(255);
      ellipse(40, -8, 10, 10);
      //black part of eye
      fill(0);
      ellipse(40, -8, 5, 5);
      //eyebrow
      fill(col3);
      ellipse(45, 0, 5, 10);
      popMatrix();
    }

    //destroy function when walls collide
    public void walls() {
      //right border
      if (fishX - 65*fishSize > width) {
        alive --;
      }
      //left border
      if (fishX + 65*fishSize < 0) {
        alive --;
      }
      //bottom border
      if (fishY - 15*fishSize > height) {
        alive --;
      }
      //top border
      if (fishY + 30*fishSize < 0) {
        alive -- ;
      }
      // Removal shrinks enemyFish below the target, which makes playGame spawn a replacement at an
      // edge.
      if (alive < 0) {
        enemyFish.remove(this);//removes the fish from array
        destroy(enemyFish);
      }
    }

    //can eat player when the player's size is smaller than theirs
    public boolean eat(PlayerFish other) {
      if (fishSize > other.fishSize && detectCollision(other) && checkHeadOn(other)) {//can only be eaten on head on
        return true;//player dies
      }
      else
        return false;
    }
  }


  Minim minim;
  AudioPlayer song;//create a minim file
  FFT fft;//create a minim fft

  ControlP5 controlP5;//cp5

  boolean start, instructions;//2 boolean parameters for cp5
  boolean have_shark;//for cp5
  float size;

  //rgb parameters for our fish
  int r1, g1, b1;
  int r2, g2, b2;

  PImage backgroundImage;//loads a background
  PFont imagine;//loads a font

  //ArrayList for enemy fish
  ArrayList enemyFish = new ArrayList();

  //all the fish objects
  PlayerFish avatar;
  Shark shark;
  //all the boolean variables of keyPressed
  boolean up, down, left, right;

  int amount_of_enemy_fish = 1;//inital amount of fish in the water
  //player's original score and lives
  int score;
  int lives = 5;
  //random color for the pulsating circles
  int c = color(random(255), random(255), random(255));

  //all the properties of the game
  boolean gameOver = false;
  Texts txt;

  //controls the fish
  public void keyPressed() {
    // Only lowercase keys match, so with caps lock the fish does not move. Holding opposite keys
    // cancels out, since both moves run each frame.
    if (key == 'w') {
      up = true;
    }
    if (key == 's') {
      down = true;
    }
    if (key == 'a') {
      left = true;
    }
    if (key == 'd') {
      right = true;
    }
  }

  public void keyReleased() {
    if (key == 'w') {
      up = false;
    }
    if (key == 's') {
      down = false;
    }
    if (key == 'a') {
      left = false;
    }
    if (key == 'd') {
      right = false;
    }
  }

  //respawn function
  public PlayerFish respawn () {
    return new PlayerFish();
  }


  public void settings() {
    size(1024, 768, "processing.opengl.PGraphicsOpenGL");//set size of the canvas 
  }

  public void setup() {
    smooth();//set antialias

    controlP5 = new ControlP5(this);//create a controlP5 file

    minim = new Minim(this);
    song = minim.loadFile("Fireflies.mp3");//load a song file
    song.loop();//loops the song
    // The FFT must match the loaded song's buffer size and sample rate, so it is built after
    // loadFile.
    fft = new FFT(song.bufferSize(), song.sampleRate());//create an aptly sized FFT

    imagine = loadFont("imagine-font-65.vlw");
    txt = new Texts();//createFont needs the sketch's graphics
    // intro() uses the imagine font, so it must run after loadFont; it draws only once, here.
    txt.intro();

    // ControlP5 binds each controller to the sketch field with the same name, so "start",
    // "instructions" and "have_shark" set those booleans; renaming a field without its string
    // breaks the link.
    controlP5.addToggle("start", false, 100, 200, 100, 25);//on/off toggle
    controlP5.addToggle("instructions", false, 100, 250, 100, 25);//on/off toggle

    // Writes amount_of_enemy_fish (0 to 8, default 1). playGame refills the list up to this count,
    // and lowering it only stops the refilling.
    controlP5.addSlider("amount_of_enemy_fish", 0, 8, 1, 100, 500, 100, 15);//adjustable slider for enemy fish amount
    //rgb sliders for outline color
    controlP5.addSlider("r1", 0, 255, 0, 60, 560, 100, 15);//adjustable slider for red
    controlP5.addSlider("g1", 0, 255, 0, 60, 580, 100, 15);//adjustable slider for green
    controlP5.addSlider("b1", 0, 255, 0, 60, 600, 100, 15);//adjustable slider for blue
    //rgb sliders for body color
    controlP5.addSlider("r2", 0, 255, 0, 60, 640, 100, 15);//adjustable slider for red
    controlP5.addSlider("g2", 0, 255, 0, 60, 660, 100, 15);//adjustable slider for green
    controlP5.addSlider("b2", 0, 255, 0, 60, 680, 100, 15);//adjustable slider for blue
    //on/off toggle
    controlP5.addToggle("have_shark", false, 150, 720, 100, 25);//on/off toggle

    backgroundImage = loadImage("underwater2.jpg");//underwater background

    //creates starting amount of fish in the ocean
    for (int i=0; i < amount_of_enemy_fish; i++) {
      enemyFish.add(new EnemyFish());
    }

    //avatar fish
    avatar = respawn();
    //spawn in the shark
    shark = new Shark();
  }

  public void draw() {
    // Before start nothing clears the screen, so the intro drawn once in setup stays and only this
    // sample is repainted.
    drawSample(400, 600);//shows a sample fish

    if (start) {//if start is clicked on the cp5
      //play the game's state
      playGame();
      //displays player's current score and lives
      txt.displayInfo(score, lives);
      controlP5.hide();//hide the toggles

      //adjust avatar's color according to the sliders
      avatar.col1 = color(r1, g1, b1);					//outline color
      avatar.col2 = color(r2, g2, b2);					//body color
      //if game over
      if (lives <= 0) {
        txt.gameOver(score);//shows the game over screen
        // key holds the last key typed, so the reset fires as soon as lives hit 0 if 'r' was the
        // last key. It restores lives, score and shark lives, not the enemy fish or the avatar.
        if (key == 'r') {//if 'R' is pressed
          //restart standard value parameters
          //adjusts the value of each property to its original data
          shark.live = 3;
          lives = 5;
          score = 0;
        }
      }
    }
    //shows the instruction screen if the instructions are requested
    if (instructions) {
      txt.inst();
      // inst() clears to black, so the sample is drawn again on top.
      drawSample(400, 600);//shows a sample fish
    }
  }

  //drawing the game states
  public void playGame() {
    image(backgroundImage, 0, 0);
    fft.forward(song.mix);//mix = compile the waves to fft from the array
    // Band 0 is the lowest frequency band; its amplitude sets the circle diameters and the title's
    // grey level each frame.
    float band = fft.getBand(0);
    noFill();
    strokeWeight(3);
    stroke(c);
    ellipse(710, 405, band, band);
    ellipse(730, 400, band, band);

    fill(band);
    textAlign(CENTER);
    textFont(imagine, 65);
    text("Catfish! Catfish!", width/2, height/2);//game name

    //movement behavior
    if (up) {//move up
      avatar.moveUp();
    }
    if (down) {//move down
      avatar.moveDown();
    }
    if (left) {//move left
      avatar.moveLeft();
    }
    if (right) {//move right
      avatar.moveRight();
    }

    //player fish behavior:detects if player collides with walls and update frame
    avatar.walls();
    avatar.drawMe();//draws the player fish

    if (have_shark) {//if the on/off toggle is clicked
      //shark behavior
      shark.drawMe();//draw the shark
      shark.update();//shark's frame update
      shark.walls();//detect if shark hits walls
      shark.die();//determines if shark is dead
      //if shark eats player 
      if (shark.eat(avatar)) {
        // drawTraces reads the eaten avatar's position and color, so it must run before respawn
        // replaces avatar.
        shark.drawTraces(avatar);//dies due to hitting the shark (head on collision)
        // A new PlayerFish starts at a random spot with size 0.4, dropping any growth.
        avatar = respawn();//player respawns once being eaten by the shark
        //shark goes back to original state
        shark.live = 3;//live restarts
        lives -= 1;//player loses 1 life
      }
      //if player eats shark
      avatar.eat(shark);
      // The new shark enters from a random side, after 61 frames beyond one edge.
      if (shark.alive < 0) {//if shark dies 
        if (random(0, 2) > 1) {//half chance to spawn from left
          shark = new Shark(0);
        }      
        else {//half chance to spawn from right
          shark = new Shark(width);
        }
      }
    }

    //if there are less fish than the standard amount and fish is dead
    while (enemyFish.size() < amount_of_enemy_fish) {//also when the last fish was eaten
      if (random(0, 2) > 1) {//adds fish from the left or right at a 50% chance
        enemyFish.add(new EnemyFish(0));
      }
      else {
        enemyFish.add(new EnemyFish(width));
      }
    }
    //controls the amount of fish in the ocean
    for (int i =0; i < enemyFish.size() ; i++) {
      EnemyFish other = (EnemyFish)enemyFish.get(i);
      other.drawMe();
      other.update();
      other.walls();
      //if fish eats player
      if (other.eat(avatar)) {
        other.drawTraces(avatar);//dies due to hitting the bigger fish (head on collision)
        avatar = respawn();//player respawns once being eaten by the fish
        lives--;//player loses 1 life
      }
      avatar.eat(other);//player can eat enemies if their own size is greater than other fish
      // Normally true right after avatar.eat removed other, since the refill above already ran
      // this frame.
      if (enemyFish.size() < amount_of_enemy_fish) {
        avatar.drawTraces(other);//marks where the eaten fish was
      }
      //enemy fish behavior related to shark and other fish
      for (int j=0; j<enemyFish.size(); j++) {
        EnemyFish otherFish = (EnemyFish)enemyFish.get(j);
        // Skipping i == j keeps a fish from bouncing off itself, where the distance is 0 and the
        // test always passes.
        if (i != j) {
          otherFish.bounce(other);
        }
      }
      if (have_shark) {//fish bounce off the shark only while it is in the game
        shark.bounce(other);
      }
    }
  }

  /**
   * Repeats PlayerFish.drawMe's shape with the slider colors read directly, so both must change
   * together; the eyebrow matches the player's fixed col3.
   */
  public void drawSample(int x, int y) {
    pushMatrix();
    translate(x, y);
    rectMode(CENTER);
    fill(128);
    noStroke();
    rect(0, 0, 200, 100);

    //outline color
    stroke(r1, g1, b1);
    strokeWeight(2);
    //body color
    fill(r2, g2, b2);
    curve(-85, 150, -65, 0, 65, 0, 85, 150);
    curve(-85, -150, -65, 0, 65, 0, 85, -150);
    strokeWeight(1);
    line(10, 0, -65, 0);
    line(10, -10, -50, -10);
    line(10, 10, -50, 10);
    line(10, 10, 0, -15);
    line(0, 15, -10, -15);
    line(-10, 15, -20, -15);
    line(-20, 15, -30, -15);
    line(-30, 15, -40, -15);
    line(-40, 15, -50, -10);
    line(-50, 10, -58, -8);
    //mouth
    stroke(r1, g1, b1);
    strokeWeight(2);
    fill(r2, g2, b2);
    curve(65, -15, 15, -15, 15, 15, 65, 15);
    fill(r2, g2, b2);
    triangle(-85, -20, -65, 0, -85, 20);
    line(-65, 0, -85, -10);
    line(-65, 0, -85, 0);
    line(-65, 0, -85, 10);
    //fin
    stroke(r1, g1, b1);
    fill(r1, g1, b1);
    curve(10, 30, -50, -10, 30, -16, 20, 150);
    curve(30, -30, -5, 14, 5, 18, 120, -70);

    //gill
    stroke(r1, g1, b1);
    noFill();
    curve(-150, -3, 60, -3, -5, -40, 85, -40);
    curve(-150, -3, 60, 3, -5, 40, 85, 40);

    //eye
    noStroke();
    fill(255);
    ellipse(40, -8, 10, 10);
    fill(0);
    ellipse(40, -8, 5, 5);
    fill(150, 0, 0);
    ellipse(60, 0, 5, 10);
    popMatrix();
  }

  //texts 
  class Texts {
    PFont infoFont;

    PFont gameOverFont;

    Texts() {
      infoFont = createFont("LucidaGrande-48", 31, true);
      gameOverFont = createFont("LucidaGrande-48", 48, true);
    }

    //displays score and lives
    public void displayInfo(int score, int lives) {
      textAlign(LEFT);
      fill(255);
      textFont(infoFont);
      text("Score: " + score, 50, 50);
      text("Lives: " + lives, 50, 100);
    }

    //displays game over page
    public void gameOver(int finalScore) {
      background(0);
      textFont(gameOverFont);
      fill(255);
      textAlign(CENTER);
      text("GAME OVER", width/2, height/2);
      textFont(gameOverFont, 24);
      text("Final Score: " + finalScore, width/2, height/2 + 50);
      text("Press 'R' to restart", width/2, height/2 + 100);
    }

    //disaplays intro screen
    public void intro() {
      background(0);
      textFont(imagine);
      fill(255);
      textAlign(CENTER);
      text("Catfish! Catfish!", width/2, 100);//game title

      textFont(infoFont, 13);
      text("YOU NEED TO BE SMART TO SURVIVE IN THE OCEAN...", width/2 + 200, 115);//subtitle

      textFont(infoFont, 12);
      text("Created by: Alex Doe", width - 80, height - 20);//made by ___

      textFont(infoFont, 18);
      text("Settings: ", 100, 470);
      textAlign(LEFT);
      textFont(infoFont, 12);
      text("Change the color of your fish:", 60, 550);//textbox to set the colors
      text("Enable shark:", 60, 740);//shark 
    }

    //control
    public void inst() {
      background(0);
      //"Catfish! Catfish!"
      fill(255);
      textFont(imagine);
      textAlign(CENTER);
      text("Catfish! Catfish!", width/2, 100);
      //key control
      textFont(infoFont);
      textAlign(BASELINE);
      text("Key Control", width/2 + 100, 200);
      stroke(255);
      noFill();
      rectMode(CENTER);
      //up
      rect(width/2 + 185, 300, 100, 100);
      textFont(infoFont, 18);
      textAlign(CENTER);
      text("W = UP", width/2 + 185, 300);
      //down
      rect(width/2 + 185, 410, 100, 100);
      text("S = DOWN", width/2 + 185, 410);
      //right
      rect(width/2 + 295, 410, 100, 100);
      text("D = RIGHT", width/2 + 295, 410);
      //left
      rect(width/2 + 75, 410, 100, 100);
      text("A = LEFT", width/2 + 75, 410);
      //settings
      textFont(infoFont, 18);
      text("Settings: ", 100, 470);
      textAlign(LEFT);
      textFont(infoFont, 12);
      text("Change the color of your fish:", 60, 550);//textbox to set the colors
      text("Enable shark:", 60, 740);//texbox for shark
      //notes
      textFont(infoFont, 12);
      textAlign(RIGHT);
      text("Use the Key Control to control your fish and try to eat as many fish as you can.", width-50, height-200);
      text("You can kill the shark by biting its tail for 3 times. HAVE FUN!", width-50, height-150);
    }
  }

  public static void main(String[] args) {
    // The last argument must equal this class name for PApplet.main to launch it.
    PApplet.main(new String[]{"--present", "--window-color=#666666", "--stop-color=#cccccc", "Assignment_5"});
  }
}
