/*
 * Sets up the dipole-field model as a browser applet. The static block switches off the optional
 * tools before any instance exists. init() registers where resources are searched for and builds
 * the model, with or without the parent frame. It then caches the model's simulation and view. The
 * _reset, _initialize and stop callbacks pass straight through to the model and its simulation.
 */
package users.dav.wc.em.MagneticDipoleField3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Magnetic Dipole Field 3D
 *
 */
public class MagneticDipoleField3DApplet extends LauncherApplet {

  // static block to avoid loading the optional tools
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    // Add the applet search path
    ResourceLoader.addAppletSearchPath("/users/dav/wc/em/");
    // Three search paths are added, relative to the applet codebase and to the working directory,
    // so resources resolve however the applet is hosted.
    ResourceLoader.addSearchPath(getCodeBase()+"users/dav/wc/em/");
    ResourceLoader.addSearchPath("users/dav/wc/em/");
    MagneticDipoleField3D._addHtmlPageInfo("Magnetic Dipole Field", "_default_", "Magnetic Dipole Field", "/users/dav/wc/em/MagneticDipoleField3D/MagneticDipoleField3D.html");

    // With a parent frame, the model gets the window name "drawingFrame" and that frame; otherwise
    // both are null.
    if(getParentFrame()!=null) {
      _model= new MagneticDipoleField3D("drawingFrame", getParentFrame(), getCodeBase(), this ,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model= new MagneticDipoleField3D(null, null, getCodeBase(), this, null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This must run after _simulation is assigned in both branches above, because it is called on
    // that field.
    _simulation.initMoodle();
  }
  public void _reset() {((MagneticDipoleField3D) _model)._reset(); }
  public void _initialize() {((MagneticDipoleField3D) _model)._initialize(); }
  /**
   * Stopping the applet only signals the simulation to exit; the model itself is not reset.
   */
  public void stop() { _model.getSimulation().onExit(); } // call when applet is stopped

}
