// Stands in for the ControlP5 GUI library: the toggles and sliders the sketch adds, each bound to
// the sketch field of its own name, drawn after the sketch's draw() and worked with the mouse.
package controlP5;

import java.lang.reflect.Field;
import java.util.ArrayList;

import processing.core.PApplet;
import processing.event.MouseEvent;

public class ControlP5 {

  class Controller {
    String name;
    boolean toggle;//a toggle flips on a click, a slider takes the mouse x
    float min, max, value;
    float x, y, w, h;

    Controller(String name, boolean toggle, float min, float max, float value, float x, float y, float w, float h) {
      this.name = name;
      this.toggle = toggle;
      this.min = min;
      this.max = max;
      this.x = x;
      this.y = y;
      this.w = w;
      this.h = h;
      setValue(value);
    }

    boolean inside(int mx, int my) {
      return mx >= x && mx <= x + w && my >= y && my <= y + h;
    }

    //sets the value and writes it to the sketch field of the same name
    void setValue(float v) {
      value = PApplet.constrain(v, min, max);
      try {
        Field field = sketch.getClass().getDeclaredField(name);
        field.setAccessible(true);
        if (field.getType() == boolean.class) {
          field.setBoolean(sketch, value > 0);
        }
        else {//the sliders' fields are int
          field.setInt(sketch, Math.round(value));
        }
      }
      catch (ReflectiveOperationException e) {
        throw new RuntimeException("no field for controller " + name, e);
      }
    }

    void drawMe() {
      sketch.noStroke();
      sketch.fill(0, 45, 90);//background of the controller
      sketch.rect(x, y, w, h);
      sketch.fill(0, 170, 255);//active part
      if (toggle) {
        if (value > 0) {
          sketch.rect(x, y, w, h);
        }
      }
      else {
        sketch.rect(x, y, w * (value - min) / (max - min), h);
        sketch.fill(255);
        sketch.text(Math.round(value), x + 3, y + h / 2);//value inside the slider
      }
      sketch.fill(0);//clears the label's place, as nothing else repaints it before play
      sketch.rect(x + w, y, sketch.textWidth(name) + 10, h);
      sketch.fill(255);
      sketch.text(name, x + w + 5, y + h / 2);//label beside it
    }
  }

  PApplet sketch;
  ArrayList<Controller> controllers = new ArrayList<Controller>();
  boolean hidden;

  public ControlP5(PApplet sketch) {
    this.sketch = sketch;
    sketch.registerMethod("draw", this);
    sketch.registerMethod("mouseEvent", this);
  }

  public void addToggle(String name, boolean value, float x, float y, int w, int h) {
    controllers.add(new Controller(name, true, 0, 1, value ? 1 : 0, x, y, w, h));
  }

  public void addSlider(String name, float min, float max, float value, int x, int y, int w, int h) {
    controllers.add(new Controller(name, false, min, max, value, x, y, w, h));
  }

  public void hide() {
    hidden = true;
  }

  //called by the sketch after its draw()
  public void draw() {
    if (hidden) {
      return;
    }
    sketch.pushStyle();
    sketch.rectMode(PApplet.CORNER);
    sketch.textAlign(PApplet.LEFT, PApplet.CENTER);
    sketch.textSize(12);
    for (Controller c : controllers) {
      c.drawMe();
    }
    sketch.popStyle();
  }

  //called by the sketch for each mouse event
  public void mouseEvent(MouseEvent e) {
    if (hidden) {
      return;
    }
    for (Controller c : controllers) {
      if (c.inside(e.getX(), e.getY())) {
        if (c.toggle && e.getAction() == MouseEvent.PRESS) {
          c.setValue(1 - c.value);
        }
        if (!c.toggle && (e.getAction() == MouseEvent.PRESS || e.getAction() == MouseEvent.DRAG)) {
          c.setValue(c.min + (e.getX() - c.x) / c.w * (c.max - c.min));
        }
      }
    }
  }
}
