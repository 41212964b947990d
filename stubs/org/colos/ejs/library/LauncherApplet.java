// Stand-in for the EJS launcher applet.
package org.colos.ejs.library;

import java.awt.Frame;
import javax.swing.*;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }
  public void captureWindow(Model model, String name) {
    setContentPane(((RootPaneContainer) model._getView().getComponent(name)).getContentPane());
  }
}
