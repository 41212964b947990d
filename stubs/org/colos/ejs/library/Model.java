// Stand-in for the EJS model.
package org.colos.ejs.library;

public abstract class Model {
  static String title, link;

  public static void _addHtmlPageInfo(String page, String locale, String title, String link) { Model.title = title; Model.link = link; }
  public Simulation getSimulation() { return _getSimulation(); }
  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract LauncherApplet _getApplet();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
}
