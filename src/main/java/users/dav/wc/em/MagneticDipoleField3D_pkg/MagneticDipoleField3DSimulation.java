/*
 * Links the model, the simulation and the main view, then sets the run pacing, resets the model,
 * builds the description page and applies the locale. setViewLocale pushes titles, texts, images,
 * formats and tooltips onto named view elements before delegating to the base class. initMoodle
 * builds a Moodle connection only when the applet supplies every required parameter.
 */
package users.dav.wc.em.MagneticDipoleField3D_pkg;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class MagneticDipoleField3DSimulation extends Simulation {
  private MagneticDipoleField3DView mMainView;

  public MagneticDipoleField3DSimulation(MagneticDipoleField3D model, String _viewName, Frame _viewParent, java.net.URL _viewCodebase, final boolean auto) {
    videoUtil = new VideoUtil();
    // System.getProperty returns null when "osp_ejs" is unset, so equals throws; the catch treats
    // that case as not running under EJS.
    try {setUnderEjs(System.getProperty("osp_ejs").equals("true"));} catch(Exception exc) {setUnderEjs(false);}
    setCodebase(_viewCodebase);
    setModel(model);
    // The model's back-references are filled in directly, so the applet's _getSimulation and
    // _getView calls return these objects.
    model._simulation = this;
    mMainView = new MagneticDipoleField3DView(this, _viewName, _viewParent);
    model._view = mMainView;
    setView(mMainView);
    // Only in applet mode is the "drawingFrame" window handed to the applet to capture.
    if(model._isApplet()) {
      model._getApplet().captureWindow(model,"drawingFrame");
    }
    setFPS(20);
    // Display runs at 20 frames per second, with as many model steps per frame as the model
    // prefers.
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches reset the model and leave autoplay off; they differ only in whether autoplay
    // is cleared before or after the reset.
    if(auto) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // The description page is 679 by 297 in a scroll pane; the panel is then rebuilt so the new
    // page appears.
    addDescriptionPage("Magnetic Dipole Field", 679, 297, true/*scrollPane*/);
    recreateDescriptionPanel();

    // An applet "locale" parameter takes precedence; otherwise the current locale item is
    // reapplied so the view texts get set.
    if(model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
    else setLocaleItem(getLocaleItem(), false);
  }

  /**
   * A single window name is listed, the same one getMainWindow returns.
   */
  public List<String> getWindowsList() {
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("drawingFrame");
    return windowsList;
  }

  public String getMainWindow() { return "drawingFrame"; }

  protected void setViewLocale() {
    // The size string is width,height, giving a 531 by 491 window.
    mMainView.getConfigurableElement("drawingFrame").setProperty("title", "Magnetic Dipole Fields").setProperty("size", "531,491");
    mMainView.getConfigurableElement("sidePanel");
    mMainView.getConfigurableElement("rotationSlider");
    mMainView.getConfigurableElement("controlPanel");
    mMainView.getConfigurableElement("buttonsPanel");
    mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    mMainView.getConfigurableElement("eraseButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif");
    mMainView.getConfigurableElement("centerPanel");
    mMainView.getConfigurableElement("dipolePanel");
    mMainView.getConfigurableElement("dipoleLabel").setProperty("text", " |m| = ");
    // Pattern "0.0#" shows one or two decimals, so 1.5 displays as "1.5" and 1.234 as "1.23".
    mMainView.getConfigurableElement("dipoleField").setProperty("format", "0.0#").setProperty("size", "0,24").setProperty("tooltip", "dipole moment");
    mMainView.getConfigurableElement("nbPanel");
    mMainView.getConfigurableElement("nbLabel").setProperty("text", " N = ");
    // Pattern "0" shows the grid size as a whole number.
    mMainView.getConfigurableElement("nbField").setProperty("format", "0").setProperty("size", "0,24").setProperty("tooltip", "B field grid size");
    mMainView.getConfigurableElement("checkPanel");
    mMainView.getConfigurableElement("showFieldCheck").setProperty("text", "Field").setProperty("tooltip", "Show the field vectors");
    mMainView.getConfigurableElement("showLinesCheck").setProperty("text", "Lines").setProperty("tooltip", "Show the field lines");
    mMainView.getConfigurableElement("drawingPanel3D");
    mMainView.getConfigurableElement("northPole");
    mMainView.getConfigurableElement("southPole");
    mMainView.getConfigurableElement("fieldLinesGroup");
    mMainView.getConfigurableElement("fieldline_handle_marker");
    mMainView.getConfigurableElement("positiveFieldlineTrail");
    mMainView.getConfigurableElement("negativeFieldlineTrail");
    mMainView.getConfigurableElement("group3D");
    mMainView.getConfigurableElement("vectorField");
    mMainView.getConfigurableElement("plane3D");
    mMainView.getConfigurableElement("rotationY3D");
    // The base class is called last, after these element properties are set.
    super.setViewLocale();
  }

  public LauncherApplet initMoodle() {
    LauncherApplet moodleApplet = super.initMoodle();
    if(moodleApplet!=null) {
      // All six parameters must be non-null; if any is missing, no connection is made, but the
      // applet is still returned.
      if(moodleApplet.getParameter("moodle_upload_file")!=null &&
          moodleApplet.getParameter("ejsapp_id")!=null &&
          moodleApplet.getParameter("user_id")!=null &&
          moodleApplet.getParameter("context_id")!=null &&
          moodleApplet.getParameter("language")!=null &&
          moodleApplet.getParameter("username")!=null)
        moodle = new MoodleConnection(moodleApplet, this);
    }

    return moodleApplet;
  }
}
