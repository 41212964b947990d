// Stand-in for the EJS simulation.
package org.colos.ejs.library;

import java.net.URL;
import javax.swing.*;
import org.colos.ejs.library.utils.*;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private int stepsPerDisplay;
  private LocaleItem localeItem;
  private final JFrame description = new JFrame();
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    view.update();
  });

  public void setUnderEjs(boolean underEjs) {}
  public void setCodebase(URL codebase) {}
  /**
   * Autoplay is ignored here, whereas EJS starts a simulation with autoplay set running as soon as
   * it is ready.
   */
  public void setAutoplay(boolean autoplay) {}
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.update();
  }
  public void addDescriptionPage(String page, int width, int height, boolean scrollPane) {
    JEditorPane pane = new JEditorPane();
    try { pane.setPage(getClass().getResource(Model.link)); } catch (Exception e) { pane.setText(e.toString()); }
    description.setTitle(Model.title);
    description.add(new JScrollPane(pane));
    description.setSize(width, height);
  }
  public void recreateDescriptionPanel() { description.setVisible(true); }
  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean unused) {
    localeItem = item;
    setViewLocale();
  }
  protected void setViewLocale() {}
  public LauncherApplet initMoodle() { return model._getApplet(); }
  public void onExit() {
    pause();
    description.dispose();
  }
}
