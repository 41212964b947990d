// Stand-in for the EJS view: the 3D drawing is not rendered.
package org.colos.ejs.library;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public abstract class View {
  private final Map<String, Component> elements = new HashMap<>();

  protected <T extends Component> T add(String name, T element) { elements.put(name, element); return element; }
  public Component getComponent(String name) { return elements.get(name); }
  public Element getConfigurableElement(String name) { return new Element(elements.get(name)); }
  public abstract void update();

  public record Element(Component component) {
    public Element setProperty(String property, String value) {
      // Any property other than these four is silently ignored here, whereas EJS elements accept
      // many more.
      switch (property) {
        case "title" -> ((Frame) component).setTitle(value);
        case "text" -> { if (component instanceof JLabel label) label.setText(value); else ((AbstractButton) component).setText(value); }
        case "image", "imageOff" -> ((AbstractButton) component).setIcon(new ImageIcon(View.class.getResource(value)));
        case "imageOn" -> ((AbstractButton) component).setSelectedIcon(new ImageIcon(View.class.getResource(value)));
      }
      return this;
    }
  }
}
