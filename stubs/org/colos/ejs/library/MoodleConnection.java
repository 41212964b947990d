// Stand-in for the EJS Moodle connection: no server.
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {}
}
